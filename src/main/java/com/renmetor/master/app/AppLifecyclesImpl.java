/*
 * Supplies the startup steps that AppApplication hands off through the AppLifecycles interface.
 * attachBaseContext turns off logging and attaches helper contexts early. onCreate sets up WebView
 * directories, storage, activity registration and the RxJava error handler in every process; in
 * the main process only, it also configures logging, injection, permission dialogs and fragments,
 * then starts the module SDKs when the privacy policy counts as agreed. Static helpers post work
 * to the main thread.
 */
package com.renmetor.master.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.renmetor.common.utils.ContextUtils;
import com.renmetor.common.utils.SystemUtils;
import com.renmetor.master.app.injector.module.ApiModule;
import com.jalriria.component.regular.RegularResources;
import com.jalriria.component.regular.bean.OsRegularBean;
import com.taldavik.dj.R;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import h5.FragmentationConfig;

import j6.AppLog;

import l0.StringDecoder;

import p2.PreferenceStore;

import q.ActivityRegistry;

import s2.Logger;

import u.AppLifecycles;

import x3.ConfiguredLogger;
import x3.LogConfig;
import x3.RouteHelper;

import y.SplashConstants;

/**
 * ================================================
 * 展示 {@link AppLifecycles} 的用法
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {
  /**
   * Bound to the main Looper explicitly, so posted work runs on the UI thread whichever thread
   * calls post.
   */
  private static Handler sHandler = new Handler(Looper.getMainLooper());

  public static void post(Runnable runnable) {
    if (sHandler != null && runnable != null) {
      sHandler.post(runnable);
    }
  }

  public static void postDelay(Runnable runnable, long delayTime) {
    if (sHandler != null && runnable != null) {
      sHandler.postDelayed(runnable, delayTime);
    }
  }

  /**
   * Removes only pending posts of this exact Runnable instance, so callers must keep the reference
   * they posted.
   */
  public static void removeTask(Runnable runnable) {
    if (sHandler != null && runnable != null) {
      sHandler.removeCallbacks(runnable);
    }
  }

  /**
   * 适配 android 9.0 WebView
   *
   * @param application
   */
  private void fixedWebViewBugInAndroidP(Application application) {
    // android 9.0 WebView多进程问题
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // From Android 9 each process that uses WebView needs its own data directory; using the
      // process name as suffix gives every non-main process a distinct one.
      String processName = SystemUtils.getProcessName(application);
      if (!application.getPackageName().equals(processName)) {
        //不等于主进程之一设置目录后缀
        WebView.setDataDirectorySuffix(processName);
      }
    }
  }

  @Override
  public void attachBaseContext(@NonNull Context base) {
    // Logging is switched off before any other setup, and ContextUtils gets the base context here
    // so helpers can use it before onCreate runs.
    Logger.setEnabled(false);
    ContextUtils.attach(base);
    ApplicationLoadHelper.getInstance().attachBaseContext(base);
  }

  private void initInjector(Application application) {
    ApiModule.getInstance().init(application);
  }

  /**
   * Builds the permission dialog setup: three decoded texts plus four color resources, with
   * themeColor and normalColor using the same color. The bean goes to RegularResources only after
   * the application is set.
   */
  private void initPermissionConfig(Application application) {
    OsRegularBean osRegularBean = new OsRegularBean();
    osRegularBean.permissionInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
    osRegularBean.permissionShort = StringDecoder.decode(new byte[]{}, new byte[]{});
    osRegularBean.permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
    osRegularBean.themeColor = R.color.yes_btn_nor;
    osRegularBean.highLightColor = R.color.color_FFC600;
    osRegularBean.normalColor = R.color.yes_btn_nor;
    osRegularBean.pressColor = R.color.yes_btn_press;
    RegularResources.getInstance().setApplication(application).setConfig(osRegularBean);
  }

  @Override
  public void onCreate(@NonNull Application application) {
    // Read once and used both for the WebView fix and for the main-process check below, which
    // requires a non-null name.
    String processName = SystemUtils.getProcessName(application);
    fixedWebViewBugInAndroidP(application);

    // These four steps run in every process; MMKV must be initialized before any MMKV instance is
    // used.
    ContextUtils.init(application);
    MMKV.initialize(application);
    ActivityRegistry.register(application);
    setErrorHander();
    if (processName.equals(application.getPackageName())) {
      logConfig();
      initInjector(application);
      ApplicationLoadHelper.getInstance().setOaid(application);
      initPermissionConfig(application);
      fragmentationInit();
      // If the policy is not agreed, the stored KEY_PRIVACY_AGREED flag decides: true starts the
      // SDKs, false (for example a first launch) starts nothing. If it is agreed, the flag is
      // saved as true and the SDKs start. ApplicationLoadHelper.onCreate runs at most once per
      // call.
      if (!SplashConstants.policy.isAgreed()) {
        if (PreferenceStore.getDefault()
            .getBoolean(SplashConstants.KEY_PRIVACY_AGREED, false)) {
          //各模块SDK初始化
          ApplicationLoadHelper.getInstance().onCreate(application, null);
        }
      } else {
        //设置协议已同意
        PreferenceStore.getDefault()
            .putBoolean(SplashConstants.KEY_PRIVACY_AGREED, true);
        ApplicationLoadHelper.getInstance().onCreate(application, null);
      }
    }
  }

  @Override
  public void onTerminate(@NonNull Application application) {

  }

  public void logConfig() {
    // The debug log tree is planted only when one of the two decoded string pairs match.
    if (StringDecoder.decode(new byte[]{}, new byte[]{})
        .equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      AppLog.plant(new AppLog.DebugTree());
    }
    // Log output shows two method frames starting at offset zero.
    LogConfig logConfig = LogConfig.builder()
        .setShowLog(true)
        .setMethodCount(2)
        .setMethodOffset(0)
        .build();
    RouteHelper.init(new ConfiguredLogger(logConfig) {
      @Override
      public boolean isLoggable(int priority, String tag) {
        // Ignores priority and tag, so every message gets the same answer, fixed by the decoded
        // string comparisons.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    });
  }

  private void setErrorHander() {
    // The empty consumer drops errors RxJava cannot deliver instead of leaving them to RxJava's
    // default, which passes them to the thread's uncaught-exception handler.
    RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
      }
    });
  }

  public void fragmentationInit() {
    // Installs the fragment setup with mode 0 and debug off; only called from the main-process
    // branch of onCreate.
    FragmentationConfig.builder()
        .setMode(0)
        .setDebug(false)
        .install();
  }
}
