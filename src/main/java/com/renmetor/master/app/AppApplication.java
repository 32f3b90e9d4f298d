/*
 * Application entry point: attachBaseContext and onCreate each run the base class step first, then
 * hand the same step to an AppLifecyclesImpl delegate, then do their own setup. It keeps a static
 * instance and a static Handler for posting work, installs an activity listener used to find the
 * top activity, and starts the ad hook only in the main process. Both startActivity overloads ask
 * LaunchInterceptor first and skip the real launch when it returns true.
 */
package com.renmetor.master.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.base.comm.app.BaseApplication;
import com.renmetor.common.utils.ProcessUtils;
import com.renmetor.master.ads.AdHook;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import n1.ChannelConfig;
import n1.AppSetup;
import n1.NativeLibs;

import t0.AppLifecycleListener;

import u.AppLifecycles;

import n0.LaunchInterceptor;

import l0.StringDecoder;

public class AppApplication extends BaseApplication {


  /**
   * new Handler() with no arguments binds to the Looper of the thread that initializes this class;
   * post and postDelay quietly ignore a null runnable.
   */
  public static Handler mHandler = new Handler();
  public AppLifecycleListener applicationLifecycleListener;
  public static boolean isPermission = false;
  static {
    // Runs once, when the class is first loaded, before any instance method such as
    // attachBaseContext.
    NativeLibs.load();
  }
  private static AppApplication sInstance;
  private String mProcessName;
  public AppLifecycles mLifecycles = new AppLifecyclesImpl();

  /**
   * Compares the lower-cased manufacturer with three decoded names. On a match it loads a class by
   * name, looks up a no-argument method declared on that class's superclass and a static field
   * declared on the class, and calls the method on the field's value. The five caught reflection
   * exceptions are printed and swallowed so startup goes on; other exceptions are not caught here.
   */
  public static void bugFix() {
    // 部分厂商机型的兼容处理，通过反射调用静态实例上的方法
    try {
      String manufacturer = Build.MANUFACTURER;
      if (manufacturer != null && manufacturer.length() > 0) {
        String lowerManufacturer = manufacturer.toLowerCase();
        if (lowerManufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            || lowerManufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            || lowerManufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Class atClass = null;
            atClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = atClass.getSuperclass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            Field field = atClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            // field.get(null) reads a static field, so the value found there is the target of the
            // call.
            method.invoke(field.get(null));
        }
      }
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns null until onCreate has run, including during attachBaseContext.
   */
  public static AppApplication getInstance() {
    return sInstance;
  }

  public static void post(Runnable runnable) {
    if (mHandler != null && runnable != null) {
      mHandler.post(runnable);
    }
  }

  public static void postDelay(Runnable runnable, long delayTime) {
    if (mHandler != null && runnable != null) {
      mHandler.postDelayed(runnable, delayTime);
    }
  }

  /**
   * The process name is looked up only while the cached value is empty, then reused. The main
   * process is the one whose name equals the package name; secondary processes carry a suffix such
   * as "pkg:push".
   */
  private boolean isMainProcess() {
    if (TextUtils.isEmpty(mProcessName)) {
      mProcessName = ProcessUtils.getProcessName();
    }
    return TextUtils.equals(mProcessName, getPackageName());
  }

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    if (mLifecycles != null) {
      mLifecycles.attachBaseContext(base);
    }
    // Runs after the base context and the delegate are attached.
    bugFix();
  }

  /**
   * applicationLifecycleListener is only set in onCreate, so this must not be called earlier.
   */
  public Activity getTopActivity() {
    return applicationLifecycleListener.currentActivity();
  }

  @Override
  public void onCreate() {

    // Both statics are set before super.onCreate and the delegate's onCreate, so code running
    // inside those calls can already reach getInstance() and sContext.
    sInstance = this;
    BaseApplication.sContext = getApplicationContext();
    super.onCreate();
    if (mLifecycles != null) {
      mLifecycles.onCreate(this);
    }
    applicationLifecycleListener = new AppLifecycleListener();
    registerActivityLifecycleCallbacks(applicationLifecycleListener);

    // The ad hook runs only in the main process; AppSetup and ChannelConfig below run in every
    // process.
    if (isMainProcess()) {
      AdHook.INSTANCE.initHook(this);
    }
    AppSetup.init();
    ChannelConfig.setChannel("");

  }

  @Override
  public void startActivity(@Nullable Intent intent) {
    // When the interceptor returns true the launch is treated as handled and the system start is
    // skipped. This overload passes null options.
    if (LaunchInterceptor.intercept(this, intent, null)) {
      return;
    }
    super.startActivity(intent);
  }

  @Override
  public void startActivity(Intent intent, @Nullable Bundle options) {
    if (LaunchInterceptor.intercept(this, intent, options)) {
      return;
    }
    super.startActivity(intent, options);
  }
}
