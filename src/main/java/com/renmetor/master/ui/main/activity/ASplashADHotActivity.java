/*
 * Hot-start splash that sends a config request, routes to a decoded destination through
 * RouteHelper and finishes itself. initView reaches openHome twice, and the countdown and onResume
 * can reach it too. Once finish() has run, isFinishing() is true, so only the first call routes.
 * The countdown is cancelled in onDestroy.
 */
package com.renmetor.master.ui.main.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.base.comm.app.BaseApplication;
import com.renmetor.master.ads.AdHelper;
import com.renmetor.master.app.ConfigRequest;
import com.renmetor.master.base.BaseActivity;
import com.taldavik.dj.R;

import config.ConfigCallback;

import codec.StringDecoder;

import route.RouteHelper;

import splash.CountdownTimer;

public class ASplashADHotActivity extends BaseActivity {
    public ViewGroup container;
    /**
     * When true on resume, openHome runs. onPause clears it, while onResume and the countdown set
     * it.
     */
    public boolean finishAllowed;
    public CountdownTimer countdown;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // requestConfig already calls skipSplash, so this activity is finishing before the
        // container lookup and the countdown below.
        requestConfig();
        container=findViewById(R.id.splash_container);
        skipSplash();
        // The countdown still starts; its callback returns early in openHome once finishing, and
        // onDestroy cancels it.
        countdown = new CountdownTimer();
        countdown.start(AdHelper.INSTANCE.getSplashDeleyTime(), ASplashADHotActivity.this::onCountdownFinished);
    }

    private void onCountdownFinished(long t){
        finishAllowed = true;
        openHome();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_ad_hot;
    }

    @Override
    public void netError() {

    }

    public void openHome() {
        // After the first finish(), later calls from initView, the countdown or onResume do
        // nothing.
        if (isFinishing()) {
            return;
        }
        RouteHelper.open(StringDecoder.decode(new byte[]{},new byte[]{}));
        finish();
    }

    public final void skipSplash(){
        openHome();
    }
    @Override
    public void onDestroy() {
        if(countdown!=null){
            countdown.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        finishAllowed=false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Routes on resume only if finishAllowed was set after the last onPause, for example by
        // onCountdownFinished.
        if(finishAllowed){
            openHome();
        }
        finishAllowed=true;
    }
    /**
     * Both config callbacks are empty, and skipSplash runs right after the request is sent, so
     * navigation does not wait for the result. An exception from either call is only printed.
     */
    public final void requestConfig(){
        try {
            ConfigRequest.getInstance().requestConfigData(BaseApplication.sContext, new ConfigCallback() {
                @Override
                public void onConfigSuccess() {

                }
                @Override
                public void onConfigFailed(int code) {
                }
            });
            skipSplash();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
