/*
 * An RxJava observer for responses whose payload is a list. It shows an optional non-cancelable
 * loading dialog when subscribed and hides it again on completion or error. A BaseListResponse
 * with code 1 passes its rows to ResponseCallback.onSuccess, and every other code or transport
 * error becomes a fault message. The dialog can also request cancellation, which disposes the
 * subscription.
 */
package com.taldavik.dj.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.taldavik.dj.base.BaseListResponse;
import com.taldavik.dj.tab.LoadingDialog;
import com.taldavik.dj.utils.LogUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class OnSuccessListAndFaultSub extends DisposableObserver<BaseListResponse> implements ProgressCancelListener {
    private ResponseCallback mResponseCallback;
    private Context context;
    /**
     * Created only when showProgress is true. It is set to null after completion or an error, so
     * later dismiss calls on this instance do nothing.
     */
    private LoadingDialog progressDialog;
    private boolean showProgress = true;

    public OnSuccessListAndFaultSub(ResponseCallback listener, Context context) {
        this(listener, context, true);
    }

    /**
     * When showProgress is true, context must be able to host a LoadingDialog.
     * setCancelable(false) keeps the user from dismissing it, so it closes only through onComplete
     * or onError.
     */
    public OnSuccessListAndFaultSub(ResponseCallback onSuccess, Context context, boolean showProgress){
        this.mResponseCallback = onSuccess;
        this.context = context;
        this.showProgress = showProgress;
        if (showProgress){
            progressDialog = new LoadingDialog(context);
            progressDialog.setCancelable(false);
        }
    }

    /**
     * Skips showing when there is no context or the Activity is finishing, because showing a
     * dialog on a finishing Activity's window can fail.
     */
    private void showProgressDialog() {
        if (context == null) {
            return;
        }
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
        // DisposableObserver calls onStart once when the observer is subscribed, before any
        // onNext, so the dialog appears while the request is in flight.
        showProgressDialog();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        progressDialog = null;
    }

    @Override
    public void onNext(BaseListResponse t) {
        LogUtil.e("code:" + t.getCode());//是否处理通过
        LogUtil.e("msg:" + t.getMsg());
        LogUtil.e("data:" + t.getRows());
        // Only code 1 counts as success. Any other code reports msg, or an empty string when msg
        // is null or empty. For example, code 0 with a null msg ends in onFault("").
        if (t.getCode() == 1) {
            mResponseCallback.onSuccess(t.getRows());
        } else {
            if (!TextUtils.isEmpty(t.getMsg())) {
                mResponseCallback.onFault(t.getMsg());
            } else {
                mResponseCallback.onFault("");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // 可以在底层对所有异常进行统一处理
        try {
            // The specific network exceptions are checked first, and any other exception falls
            // through to a message built from e.getMessage(). For an HttpException the HTTP status
            // picks the text: 504, 404 and 401 have their own messages, and any other status, such
            // as 500, gets the generic failure text.
            if (e instanceof SocketTimeoutException) {
                mResponseCallback.onFault("-网络连接超时");
            } else if (e instanceof ConnectException) {
                mResponseCallback.onFault("-网络连接失败");
            } else if (e instanceof SSLHandshakeException) {
                mResponseCallback.onFault("-安全证书异常");
            } else if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                int code = httpException.code();
                if (code == 504) {
                    mResponseCallback.onFault("-网络异常，请检查您的网络状态");
                } else if (code == 404) {
                    mResponseCallback.onFault("-请求的地址不存在");
                } else if (code ==401){
                    mResponseCallback.onFault("未登录");
                }else {
                    mResponseCallback.onFault("-请求失败");
                }
            } else if (e instanceof UnknownHostException) {
                mResponseCallback.onFault("-域名解析失败");
            } else {
                mResponseCallback.onFault("-error:" + e.getMessage());
            }
        } catch (Exception e1) {
            // Exceptions thrown by the callback's onFault are printed here instead of escaping
            // onError.
            e1.printStackTrace();
        } finally {
            // The finally block runs on every error path, including a throwing callback, so the
            // dialog is always dismissed and released.
            Log.e("OnSuccessAndFaultSub", "error:" + e.getMessage());
            dismissProgressDialog();
            progressDialog = null;
        }
    }

    // Reads the stream line by line and joins the lines into one string
    public String decompress(InputStream is){
        // Stays empty if reading fails before the loop ends, so a failed read returns "" rather
        // than partial text.
        String str = "";
        try {
            StringBuilder sb = new StringBuilder();
            // Uses the platform default charset. readLine drops the line breaks, so "a\nb" comes
            // back as "ab".
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            str = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.e(str);
        return str;
    }



    @Override
    public void onCancelProgress() {
        // Disposing stops further callbacks to this observer. The isDisposed check leaves an
        // already disposed subscription as it is.
        if(!this.isDisposed()){
            dispose();
        }
    }
}
