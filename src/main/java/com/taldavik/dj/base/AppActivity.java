/*
 * onCreate fixes the order every subclass relies on: content from getLayoutId, then the title
 * bar's listener, then the status bar, then initView to bind views and initData to start requests.
 * Subclasses register as click listener and call super.onClick, which is empty; they can override
 * isStatusBarEnabled or createStatusBarConfig. Work posted through post or postDelayed runs on the
 * main thread and is dropped in onDestroy, as is the loading dialog.
 */
package com.taldavik.dj.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.taldavik.dj.tab.LoadingDialog;

/**
 * Base of the app's activities: sets getLayoutId() as the content, the status bar, then initView()
 * and initData(); the title bar (its back closes the screen), toasts, a main-thread handler and the
 * loading dialog for its subclasses.
 */
public abstract class AppActivity extends AppCompatActivity implements View.OnClickListener, OnTitleBarListener {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ImmersionBar mImmersionBar;
    private LoadingDialog mDialog;
    private TitleBar mTitleBar;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: getTitleBar searches the content view, and initView binds to the root
        // this inflates.
        setContentView(getLayoutId());
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
        initView();
        initData();
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this).statusBarDarkFont(true);
    }

    /**
     * Built once, on the first call, by createStatusBarConfig: dark status bar icons by default.
     */
    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /** The TitleBar of the content view; null when the layout has none. */
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            // A miss is not cached, so without a title bar each call searches again.
            mTitleBar = obtainTitleBar(findViewById(android.R.id.content));
        }
        return mTitleBar;
    }

    /**
     * Depth-first in child order: the first TitleBar found wins, and the view itself is tested
     * before its children.
     */
    private static TitleBar obtainTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar titleBar = obtainTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void toast(@StringRes int id) {
        toast(getString(id));
    }

    public boolean post(Runnable r) {
        return mHandler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }

    public void showDialog() {
        // A finishing or destroyed activity cannot show a window, so the call is dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // One dialog per activity, built on first use; a second call while it shows does nothing.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
    }

    /** The title bar's back: closes the screen. */
    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes, so the dialog does not outlive the activity.
        hideDialog();
        // null removes every pending callback, such as InputSmsActivity's countdown, so none runs
        // on a destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
