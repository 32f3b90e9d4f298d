/*
 * Each request passes through onStart, then onNext with the parsed BaseResponse, then onComplete
 * or onError. The dialog is shown in onStart and dismissed and dropped in both end paths. onNext
 * forwards data to onSuccess through deliver only on code 1; deliver is protected, so subclasses
 * can change what is handed over. Any other code reaches onFault with the server's msg, and
 * onError turns transport failures into onFault with a message chosen by exception type or HTTP
 * status.
 */
package com.taldavik.dj.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.taldavik.dj.tab.LoadingDialog;
import com.taldavik.dj.utils.LogUtil;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

/**
 * Observer for single-object responses. It shows a loading dialog while the request runs and
 * delivers the data when code is 1. Every other outcome becomes onFault with a message.
 */
public class OnSuccessAndFaultSub extends DisposableObserver<BaseResponse> implements ProgressCancelListener {
    protected ResponseCallback mResponseCallback;
    private Context context;
    private LoadingDialog progressDialog;
    private boolean showProgress;

    public OnSuccessAndFaultSub(ResponseCallback listener, Context context) {
        this(listener, context, true);
    }

    public OnSuccessAndFaultSub(ResponseCallback listener, Context context, boolean showProgress) {
        this.mResponseCallback = listener;
        this.context = context;
        this.showProgress = showProgress;
        if (showProgress) {
            // Built only when showProgress is true; otherwise progressDialog stays null, and both
            // showing and dismissing do nothing.
            progressDialog = new LoadingDialog(context);
            progressDialog.setCancelable(false);
        }
    }

    private void showProgressDialog() {
        if (context == null) {
            return;
        }
        // A finishing activity is skipped here, so no dialog is shown on it. A context that is not
        // an Activity passes this check.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (showProgress && progressDialog != null) {
            progressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (showProgress && progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        // Dropping the reference after dismissal leaves later end callbacks no dialog to touch.
        progressDialog = null;
    }

    @Override
    public void onNext(BaseResponse t) {
        LogUtil.e("code:" + t.getCode());
        LogUtil.e("msg:" + t.getMsg());
        if (t.getCode() == 1) {
            deliver(t);
        } else {
            // A non-1 code with a null or empty msg gives onFault an empty string, never null.
            mResponseCallback.onFault(TextUtils.isEmpty(t.getMsg()) ? "" : t.getMsg());
        }
    }

    /**
     * Hands a successful response to the callback: its data.
     */
    protected void deliver(BaseResponse t) {
        mResponseCallback.onSuccess(t.getData());
    }

    @Override
    public void onError(Throwable e) {
        try {
            if (e instanceof SocketTimeoutException) {
                mResponseCallback.onFault("-网络连接超时");
            } else if (e instanceof ConnectException) {
                mResponseCallback.onFault("-网络连接失败");
            } else if (e instanceof SSLHandshakeException) {
                mResponseCallback.onFault("-安全证书异常");
            } else if (e instanceof HttpException) {
                // Only 504, 404 and 401 get their own messages. Any other status, such as 500,
                // falls to the generic failure message.
                int code = ((HttpException) e).code();
                if (code == 504) {
                    mResponseCallback.onFault("-网络异常，请检查您的网络状态");
                } else if (code == 404) {
                    mResponseCallback.onFault("-请求的地址不存在");
                } else if (code == 401) {
                    mResponseCallback.onFault("未登录");
                } else {
                    mResponseCallback.onFault("-请求失败");
                }
            } else if (e instanceof UnknownHostException) {
                mResponseCallback.onFault("-域名解析失败");
            } else {
                mResponseCallback.onFault("-error:" + e.getMessage());
            }
        } catch (Exception e1) {
            // An exception thrown by the callback itself is printed and swallowed, so the finally
            // block still logs and dismisses the dialog.
            e1.printStackTrace();
        } finally {
            Log.e("OnSuccessAndFaultSub", "error:" + e.getMessage());
            dismissProgressDialog();
            progressDialog = null;
        }
    }

    @Override
    public void onCancelProgress() {
        // Disposing cuts the link to the upstream request. The isDisposed check makes a repeated
        // cancel a no-op.
        if (!this.isDisposed()) {
            dispose();
        }
    }
}
