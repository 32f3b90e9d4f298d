package com.taldavik.dj.action;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.taldavik.dj.MyApp;
import com.taldavik.dj.utils.ActivityCollect;

/**
 * Registered by MyApp: the first activity of a process marks the launch as cold (MyApp.isColdLaunch,
 * from MyApp.tempCL that every process start sets), and every activity is kept in ActivityCollect
 * while it lives.
 */
public class ColdActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        MyApp.isColdLaunch = MyApp.tempCL;
        MyApp.tempCL = false;
        ActivityCollect.getAppCollect().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityCollect.getAppCollect().removeActivity(activity);
    }
}
