/*
 * Cold-start splash screen that gates startup on the privacy agreement, fetches configuration,
 * runs permission requests, loads a splash ad and then opens MainActivity. Without agreement it
 * shows the protocol dialog. Accepting that dialog records agreement and, after a 2.5 s delay and
 * a config request, runs init. With agreement already given, it fetches config after 2.5 s and
 * goes straight to startSplashCountdown. Most permission and dialog outcomes end in
 * startSplashCountdown, which the started flag lets run once; it starts a countdown and schedules
 * the ad load 300 ms later. The readyToJump flag, shared by jumpToMain and the pause and resume
 * callbacks, decides whether a jump opens MainActivity now or waits for a later call.
 */
package com.renmetor.master.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.comm.permission.PermissionRequest;
import com.renmetor.common.utils.CommonUtils;
import com.renmetor.common.utils.ContextUtils;
import com.renmetor.master.ads.AdHelper;
import com.renmetor.master.app.AppApplication;
import com.renmetor.master.app.ApplicationLoadHelper;
import com.renmetor.master.app.ConfigRequest;
import com.renmetor.master.base.BaseActivity;
import com.jalriria.component.regular.DialogHelper;
import com.jalriria.component.regular.ProtocolTextProvider;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.taldavik.dj.R;

import config.ConfigCallback;

import dialog.DialogCallback;
import dialog.DialogCallbackDefaults;

import launch.PermissionLauncher;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import codec.StringDecoder;

import policy.StartupPolicy;

import privacy.PrivacyHelper;

import stats.EventReporter;

import storage.AgreementChecker;
import storage.PreferenceStore;

import ad.SplashAdLoader;

import splash.CountdownTimer;
import splash.SplashConstants;

/**
 * 闪屏，广告，提前请求配置数据
 */
public class ASplashADActivity extends BaseActivity {
    public ImageView imageView;
    /**
     * Shared gate for jumpToMain: true means the next jumpToMain call navigates; onPause clears it
     * and onResume sets it.
     */
    public boolean readyToJump;
    public CountdownTimer countdown;
    /**
     * Lets startSplashCountdown do its work once, even though config, permission and dialog
     * callbacks all reach it.
     */
    public boolean started = false;
    public boolean splashShown = false;

    public ViewGroup container;
    public String text =  StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Built at field initialisation with this activity; it loads the ad into container, which is
     * null until initView assigns it.
     */
    public SplashAdLoader splashLoader = new SplashAdLoader(this);
    /**
     * Handle of the 300 ms ad timer, kept so onDestroy can cancel a load that is still pending.
     */
    public Disposable timerDisposable;

    /**
     * Sets up a borderless full-screen window: the fullscreen flag and no title bar, translucent
     * navigation with no layout limits on API 19+, and drawing into the short-edge display cutout
     * on API 28+. onCreate calls it before super.onCreate, since window features are generally
     * requested before content is set. Failures of the feature requests are only printed, so the
     * splash still opens.
     */
    public final void setupWindow() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }
    /**
     * Fired on the main thread by the timer from scheduleSplashAd; the tick value is ignored.
     */
    private void onTimerTick(Long aLong) throws Exception {
        loadSplashAd();
    }

    /**
     * Used after the user accepts the protocol. Success and failure both call init, so a failed
     * config request does not stop startup.
     */
    private void loadConfigThenInit() {
        ConfigRequest.getInstance().requestStasticConfig();
        ConfigRequest.getInstance().requestConfigData(ASplashADActivity.this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                init();
            }
            @Override
            public void onConfigFailed(int code) {
                init();
            }
        });
    }
    /**
     * Used when agreement was already given. Either outcome calls setReady and
     * startSplashCountdown, so startup continues without config on failure.
     */
    private void loadConfigThenShowMain() {
        ConfigRequest.getInstance().requestStasticConfig();
        ConfigRequest.getInstance().requestConfigData(ASplashADActivity.this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                setReady(true);
                startSplashCountdown();
            }
            @Override
            public void onConfigFailed(int code) {
                setReady(true);
                startSplashCountdown();
            }

        });
    }

    /**
     * Countdown callback. It navigates only when privacy is agreed. Setting readyToJump first
     * makes jumpToMain open MainActivity at once instead of only arming the jump.
     */
    private void onCountdownFinished(long unused) {
        if (SplashConstants.privacyState.isAgreed()) {
            readyToJump = true;
            jumpToMain();
        }
    }

    // The first call only arms the jump; the next one opens the main screen.
    public void jumpToMain() {
        if (this.readyToJump) {
            // Cancelling first keeps the countdown from calling back into onCountdownFinished
            // after navigation has started.
            CountdownTimer t = this.countdown;
            if (t != null) {
                t.cancel();
            }

            // While AgreementChecker reports blocking, MainActivity is not started and this
            // activity stays open. The flag is still cleared below, so the next call only re-arms.
            if (!AgreementChecker.isBlocking()) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
            this.readyToJump = false;
        } else {
            this.readyToJump = true;
        }
    }

    public final void loadSplashAd() {
        splashLoader.load(this, container);
    }

    public final void setReady(boolean ready) {
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_ad;
    }

    /**
     * Reached from config, permission and dialog callbacks. It clears AppApplication.isPermission
     * on every call. Only the first call, guarded by started, marks the app launched, starts a
     * countdown of AdHelper's splash delay and schedules the ad load.
     */
    public final void startSplashCountdown() {
        AppApplication.isPermission=false;
        if (!started) {
            started = true;
            Log.e(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));

            PreferenceStore.getInstance().putBoolean(SplashConstants.KEY_LAUNCHED, true);

            countdown = new CountdownTimer();
            countdown.start(AdHelper.INSTANCE.getSplashDeleyTime(), ASplashADActivity.this::onCountdownFinished);
            scheduleSplashAd();
        }
    }

    /**
     * Arms readyToJump and cancels the countdown without navigating. MainActivity then opens on
     * the next jumpToMain call or onResume, not when the countdown ends.
     */
    public void pauseCountdown() {
        readyToJump = true;
        if (countdown != null) {
            countdown.cancel();
        }
    }

    /**
     * Ad completion and skip both set readyToJump before calling jumpToMain, so either opens
     * MainActivity immediately.
     */
    public void onAdFinished() {
        readyToJump = true;
        jumpToMain();
    }

    public void onAdSkipped() {
        readyToJump = true;
        jumpToMain();
    }


    /**
     * Same effect as pauseCountdown: the jump is armed and the countdown no longer fires.
     */
    public void stopCountdown() {
        readyToJump = true;
        if (countdown != null) {
            countdown.cancel();
        }
    }

    @Override
    public void netError() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setupWindow();
        super.onCreate(savedInstanceState);
        // A stored 0, which is also the default when the key is absent, means no first-launch time
        // yet, so the current time is saved only on the first launch.
        if (PreferenceStore.getInstance().getLong(SplashConstants.KEY_FIRST_LAUNCH_TIME, 0L) == 0) {
            PreferenceStore.getInstance().putLong(SplashConstants.KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis());
        }
        StartupPolicy.enabled = false;
    }

    /**
     * Skips the dialog when the activity is already finishing.
     */
    public final void showProtocolIfAlive() {
        if (isFinishing()) {
            return;
        }
        showProtocolDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a result whose first permission equals the decoded name starts the countdown; other
        // results go only to the base class.
        if (permissions != null && permissions.length > 0) {
            if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(permissions[0])) {
                startSplashCountdown();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onDestroy() {
        // Both timers are stopped so that neither loads an ad nor jumps to MainActivity after this
        // activity is destroyed.
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed so the splash cannot be left by those keys; other keys go to
        // the base class.
        return (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
                ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that a jump requested while another screen is on top only arms. For example,
        // if the ad finishes while paused, jumpToMain sets readyToJump to true, and returning here
        // calls jumpToMain again, which navigates.
        readyToJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume readyToJump is still false, so nothing jumps. Later, true means a
        // jump was armed while paused, and it is completed now.
        if (readyToJump) {
            jumpToMain();
        }
        // Keeps the jump armed while in the foreground, so the next jumpToMain navigates at once.
        readyToJump = true;
    }

    public void scheduleSplashAd() {
        // Waits 300 ms, then loads the ad on the main thread, where it works with the container
        // views.
        timerDisposable = Observable.timer(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
    }

    /**
     * Shown when the protocol is declined. OK reopens the protocol dialog and Cancel finishes the
     * activity. The other callbacks pass the callback object itself to DialogCallbackDefaults.
     */
    public final void showDetainDialog() {
        OsDialogBean osDialogBean = new OsDialogBean();
        osDialogBean.isBlur = false;
        osDialogBean.isThemeHighLight = true;
        osDialogBean.cancel = getResources().getString(R.string.regular_protocal_naver);
        osDialogBean.ok = getResources().getString(R.string.regular_protocal_detain_back);
        osDialogBean.content = getResources().getString(R.string.regular_protocal_detain_content);
        osDialogBean.title = getResources().getString(R.string.regular_protocal_detain_title);

        DialogHelper.showDetainDialog(this, osDialogBean, new DialogCallback() {
            @Override public void onUserAgreementClick() {
                DialogCallbackDefaults.onUserAgreementClick(this);
            }
            @Override public void onPrivacyPolicyClick() {
                DialogCallbackDefaults.onPrivacyPolicyClick(this);
            }

            @Override public void onPermissionsDenied(List<String> list) {
                DialogCallbackDefaults.onPermissionsDenied(this, list);
            }
            @Override public void onPermissionsGranted(List<String> list) {
                DialogCallbackDefaults.onPermissionsGranted(this, list);
            }

            @Override
            public void onDismiss() {
                DialogCallbackDefaults.onDismiss(this);
            }

            @Override
            public void onOkClick(View view) {
                showProtocolDialog();
            }

            @Override
            public void onPermissionsNeverAsk(List<String> list) {
                DialogCallbackDefaults.onPermissionsNeverAsk(this, list);
            }

            @Override
            public void onCheckedChange(boolean isOk) {
                DialogCallbackDefaults.onCheckedChange(this, isOk);
            }

            @Override
            public void onCancelClick(View view) {
                finish();
            }
        });
    }

    /**
     * Agreement dialog. OK runs reportLaunch and Cancel moves on to the detain dialog. The text
     * links open the agreement and policy pages. Dismissal, permission grant and never-ask go
     * straight to startSplashCountdown, whose started guard absorbs repeated calls.
     */
    public final void showProtocolDialog() {
        OsDialogBean osDialogBean = new OsDialogBean();
        osDialogBean.isBlur = false;
        osDialogBean.cancel = getResources().getString(R.string.regular_protocal_disagree);
        osDialogBean.ok = getResources().getString(R.string.regular_protocal_agree_signin);
        osDialogBean.content = ProtocolTextProvider.getInstance().getText(R.string.regular_protocal_content);
        osDialogBean.title = ProtocolTextProvider.getInstance().getText(R.string.regular_protocal_title);
        osDialogBean.smallBackground = R.color.regular_white;
        osDialogBean.bigBackground = R.color.regular_white;

        DialogHelper.showProtocolDialog(this, osDialogBean, new DialogCallback() {
            @Override public void onUserAgreementClick() {
                PrivacyHelper.INSTANCE.openUserAgreement(ASplashADActivity.this);
            }
            @Override public void onPrivacyPolicyClick() {
                PrivacyHelper.INSTANCE.openPrivacyPolicy(ASplashADActivity.this);
            }

            @Override public void onPermissionsDenied(List<String> list) {
            }
            @Override public void onCheckedChange(boolean isOk) {
                DialogCallbackDefaults.onCheckedChange(this, isOk);
            }

            @Override
            public void onPermissionsGranted(List<String> granted) {
                startSplashCountdown();
            }

            @Override
            public void onDismiss() {
                startSplashCountdown();
            }

            @Override
            public void onOkClick(View view) {
                reportLaunch();
            }

            @Override
            public void onPermissionsNeverAsk(List<String> list) {
                startSplashCountdown();
            }

            @Override
            public void onCancelClick(View view) {
                showDetainDialog();
            }
        });
    }

    /**
     * Second step of the permission chain. Whether granted or denied, the splash countdown starts,
     * and each outcome reports its own event.
     */
    public final void requestStoragePermission() {
        PermissionRequest.with(StringDecoder.decode(new byte[]{},new byte[]{})).callback(new PermissionRequest.Callback() {
            @Override
            public void onGranted() {
                startSplashCountdown();
                EventReporter.report(StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void onDenied() {
                startSplashCountdown();
                EventReporter.report(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }).request();
    }

    @SuppressLint("WrongConstant")
    public void requestPermissions() {
        AppApplication.isPermission = true;
        PermissionRequest.with(StringDecoder.decode(new byte[]{},new byte[]{})).callback(new PermissionRequest.Callback() {
            @Override
            public void onGranted() {
                PermissionLauncher.launch(ASplashADActivity.this);
                Log.w(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
                requestStoragePermission();
                EventReporter.report(StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void onDenied() {
                Log.w(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
                requestStoragePermission();
                EventReporter.report(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.w(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}) + requestCode+StringDecoder.decode(new byte[]{},new byte[]{})+resultCode);
        // Request code 100 calls jumpToMain, which navigates only if the jump was already armed.
        switch (requestCode){
            case 100:
                jumpToMain();
                break;
        }
    }

    @Override
    public void initView() {
        CommonUtils.setStatusBar(this);
        imageView=(ImageView) findViewById(R.id.iv_center_img);
        container = findViewById(R.id.splash_container);
        // Users who already agreed get PermissionLauncher at once, then config and the countdown
        // after 2.5 s. Other users get a stored protocol state and the protocol dialog.
        if (SplashConstants.privacyState.isAgreed()) {
            PermissionLauncher.launch(ASplashADActivity.this);
            AppApplication.postDelay(() ->{
                loadConfigThenShowMain();
            },2500);
        } else {
            PreferenceStore.getInstance().putString(SplashConstants.KEY_PROTOCOL_STATE, StringDecoder.decode(new byte[]{},new byte[]{}));
            showProtocolIfAlive();
        }
        // KEY_LAUNCHED is set by startSplashCountdown and reportLaunch, so this branch runs only
        // on later launches.
        if (PreferenceStore.getInstance().getBoolean(SplashConstants.KEY_LAUNCHED, false)) {
            HashMap<String,String> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            map.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            map.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Either enters the permission chain, which reaches startSplashCountdown after both requests,
     * or starts the countdown directly.
     */
    public final void init(){
        if(StartupPolicy.needRequestPermission()){
            requestPermissions();
        }else{
            PermissionLauncher.launch(ASplashADActivity.this);
            startSplashCountdown();
        }
    }

    /**
     * Runs when the user accepts the protocol. It records agreement and launch, runs the
     * application load helper, then requests config after 2.5 s and calls init. Agreement is
     * stored first, so onCountdownFinished will navigate later.
     */
    public final void reportLaunch() {
        SplashConstants.privacyState.agree();
        PreferenceStore.getInstance().putBoolean(SplashConstants.KEY_LAUNCHED, true);
        ApplicationLoadHelper.getInstance().onCreate(ContextUtils.getContext(),this);
        setReady(true);
        AppApplication.postDelay(() ->{
            loadConfigThenInit();
        },2500);
    }

}
