/*
 * Coordinates app startup through one shared instance: attachBaseContext installs MultiDex,
 * setOaid caches an identifier in a static field, and onCreate initializes the client, device id,
 * network, config requests, lifecycle tracking, a network broadcast receiver and SDKs. Config
 * requests (statistics, first config, user points) run only in the main process, once from
 * onCreate and again whenever the registered receiver reports a working network. Background and
 * foreground handlers share mIsBack and persisted preference values. Going to background saves a
 * timestamp and sets mIsBack; coming back, after enough checks pass, tryShowHotSplash compares the
 * elapsed time with StartupPolicy's interval, may launch the hot splash activity and clears
 * mIsBack.
 */
package com.renmetor.master.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import startup.StartupPolicy;

import com.base.comm.broadcast.NetworkChangeReceiver;
import com.renmetor.common.utils.DeviceIdUtils;
import com.renmetor.common.utils.ProcessUtils;
import com.renmetor.common.utils.AppStateUtils;
import com.renmetor.master.api.ANetworkHelper;
import com.renmetor.master.event.LifecycEvent;
import com.renmetor.master.lifecyler.AQlLifecycleListener;
import com.renmetor.master.ui.main.activity.ASplashADActivity;
import com.renmetor.master.ui.main.activity.ASplashADHotActivity;

import java.util.HashMap;

import listener.ConfigLoadListener;

import decoder.StringDecoder;

import prefs.PreferenceStore;

import logging.Logger;

import splash.SplashConstants;
import splash.SplashFilter;

import stack.ActivityStack;

import tracker.ForegroundTracker;

import client.ClientInitializer;

import sdk.SdkInitializer;

import events.EventDispatcher;

import oaid.OaidStore;

public class ApplicationLoadHelper {

    /**
     * Cached after the first lookup so isMainProcess queries ProcessUtils only once; an empty
     * result is looked up again on the next call.
     */
    private String mProcessName;
    /**
     * Set when a background stay is recorded and not skipped by SplashFilter, cleared once the hot
     * splash is launched; onBecameForeground goes on only while it is true.
     */
    private boolean mIsBack;
    /**
     * Static so getOaid and isSupportOaid can read it without the instance; it stays empty until
     * setOaid succeeds.
     */
    public static String mOaid = "";

    /**
     * Holder idiom: INSTANCE is created when AppHolder is first accessed, not when
     * ApplicationLoadHelper loads.
     */
    public static class AppHolder {
        public static ApplicationLoadHelper INSTANCE = new ApplicationLoadHelper();

        private AppHolder() {}
    }

    public static ApplicationLoadHelper getInstance() {
        return AppHolder.INSTANCE;
    }

    public static String getOaid(){
        return mOaid;
    }

    /**
     * 是否支持oaid
     */
    public static boolean isSupportOaid(){
        // True only after setOaid stored a non-empty value; null and empty both count as
        // unsupported.
        return !TextUtils.isEmpty(mOaid);
    }

    private void initAds(Application application){
        try {
            Log.e(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * By default the main process is named after the package, so comparing the two separates it
     * from extra processes; any exception counts as not main, which suppresses main-only work.
     */
    private boolean isMainProcess(Application application) {
        try{
            if (TextUtils.isEmpty(mProcessName)){
                mProcessName = ProcessUtils.getProcessName();
            }
            return TextUtils.equals(mProcessName, application.getPackageName());
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 向系统注册广播
     */
    private void registerBroadcast(Application application) {
        //注册网络监听的广播
        IntentFilter inFilter = new IntentFilter();
        //设置广播过滤的值
        inFilter.addAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        //注册接收网络状态监听的广播
        application.registerReceiver(new NetworkChangeReceiver(isNetworkOk -> {

            // The callback runs on every reported change, but only a working network triggers
            // requestFirst, so config is requested again each time connectivity returns, on top of
            // the request made in onCreate.
            if( isNetworkOk ) {
                Log.w( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                //配置文件信息
                requestFirst( application );
            }
        }), inFilter);
    }

    /**
     * Both the startup request and the network-triggered request end in requestFirst.
     */
    private void requestConfig(Application application) {
        //配置文件信息
        requestFirst( application );
    }

    private void requestFirst(Application application){

        // All three requests are skipped outside the main process, so secondary processes never
        // request config.
        if( isMainProcess(application) ) {
            HashMap<String, Object> first_showMap = new HashMap<>();

            //获取统计配置信息
            ConfigRequest.getInstance().requestStasticConfig();

            //---获取配置信息请求（首次）
            ConfigRequest.getInstance().requestFirstConfigData( application, new ConfigLoadListener() {

                //---获取配置信息（失败）
                @Override
                public void onConfigFailed(int code, String msg) {
                    HashMap<String, Object> map = new HashMap<>();
                    // "" + code and "" + msg store both as strings; a null msg becomes the text
                    // "null".
                    map.put( StringDecoder.decode(new byte[]{}, new byte[]{}), "" + code );
                    map.put( StringDecoder.decode(new byte[]{}, new byte[]{}), "" + msg );
                }

                //---获取配置信息（请求后）
                @Override
                public void onConfigSuccess() {
                    HashMap<String, Object> map = new HashMap<>();
                }
            } );

            //---用户积分请求（首次）
            ConfigRequest.getInstance().requestUserIntegralData( application );
        }
    }

    /**
     * Must run from the Application's attachBaseContext, before classes in secondary dex files are
     * used; a failure is only printed, so startup continues.
     */
    public void attachBaseContext(Context context) {
        try {
            MultiDex.install(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The application argument is not read; on failure mOaid keeps its previous value.
     */
    public void setOaid(Application application) {
        try {
            mOaid = OaidStore.getOaid();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用初始化
     * @param application Application
     * @param activity activity
     */
    public void onCreate(Application application, Activity activity) {

        //客户端初始化
        if( isMainProcess(application) ) {
            // Only client setup is limited to the main process here; the steps below run in every
            // process that calls onCreate, and requestConfig filters again internally.
            ClientInitializer.INSTANCE.init();
        }

        //初始化设备标识
        DeviceIdUtils.init();
        String sOaid = DeviceIdUtils.getId( application.getApplicationContext() );
        TextUtils.isEmpty( sOaid );

        //相关api初始化
        ANetworkHelper.initNetwork();

        //请求配置文件信息
        requestConfig( application );

        //初始化 生命周期
        initLifecycle( application );

        //初始化 广播接收监听
        registerBroadcast( application );

        //初始化 SDK
        SdkInitializer.getInstance().init( application );
        //初始化广告
        initAds(application);

        if (isMainProcess(application)){
            AppApplication.mHandler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

    }




    /**
     * Shows ASplashADHotActivity when the app stayed in background at least
     * StartupPolicy.getHotSplashInterval() ms. Example: saved time 10000, now 40000, interval
     * 30000 gives 30000, which is not below the interval, so the splash starts; at now 39999 it
     * returns. With no saved time the default 0 makes the difference huge, so the splash shows.
     */
    private void tryShowHotSplash(Application application, Activity activity) {
        //启动页本身不展示热启动
        if( (activity instanceof ASplashADActivity) || (activity instanceof ASplashADHotActivity)) {
            // Prevents a splash screen coming to foreground from launching another splash.
            return;
        }

        //上次退到后台的时间
        long lastTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        //当前时间
        long currentTime = System.currentTimeMillis();
        //后台时长
        long resultTime = currentTime - lastTime;
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + StartupPolicy.getHotSplashInterval());

        //条件不匹配
        if( resultTime < StartupPolicy.getHotSplashInterval() ) {
            Logger.info( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Logger.info( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        //----**** 显示热启动---开始 ****----
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context,
        // not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(application.getApplicationContext(), ASplashADHotActivity.class);
        // Passes the simple class name of the activity being resumed as an extra.
        intent.putExtra( StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getClass().getSimpleName());
        //启动Activity
        application.getApplicationContext().startActivity( intent );
        // Clearing mIsBack stops later foreground events from showing another splash until a new
        // background stay is recorded; LifecycEvent(true) is then posted.
        mIsBack = false;
        EventDispatcher.getDefault().post( new LifecycEvent(true) );
        //----**** 显示热启动---结束 ****----
    }

    /**
     * True when the full class name starts with any of the five prefixes; a null activity gives
     * false, and any exception gives true, which makes both lifecycle handlers return early.
     */
    public boolean isInnerActivity( Activity activity ) {
        try {
            if (activity != null) {
                String className = activity.getClass().getName();
                if (!TextUtils.isEmpty(className)) {
                    if (className.startsWith( StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                            className.startsWith( StringDecoder.decode(new byte[]{}, new byte[]{}) ) ||
                            className.startsWith( StringDecoder.decode(new byte[]{}, new byte[]{}) ) ||
                            className.startsWith( StringDecoder.decode(new byte[]{}, new byte[]{}) ) ||
                            className.startsWith( StringDecoder.decode(new byte[]{}, new byte[]{}) )) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * Each call registers a new ActivityLifecycleCallbacksImpl and a new tracker listener.
     */
    public void initLifecycle( Application application ) {

        //生命周期
        application.registerActivityLifecycleCallbacks( new ActivityLifecycleCallbacksImpl() );

        //---注册前后台切换监听
        ForegroundTracker.register( application, new AQlLifecycleListener() {
            //程序已移至后台
            @Override
            public void onBecameBackground( Activity activity ) {

                //状态不匹配时不处理
                final String eventName = AppStateUtils.getState( application );
                // Both handlers act only when AppStateUtils reports the expected state; a null
                // state would throw here.
                if (!eventName.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    return;
                }

                // When SplashFilter says skip, neither mIsBack nor the timestamp is touched, so
                // this stay cannot lead to a hot splash.
                final boolean isAD = SplashFilter.shouldSkip(application);
                if( !isAD ) {

                    mIsBack = true;
                    // 保存后台状态
                    PreferenceStore.getInstance().putInt( StringDecoder.decode(new byte[]{},
                            new byte[]{}), 1 );

                    //在退到后台前置为默认
                    SplashConstants.INSTANCE.reset();

                    //当前时间
                    long currentTime = System.currentTimeMillis();
                    //记录退到后台的时间
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentTime);
                    // tryShowHotSplash later subtracts this timestamp from the current time.
                    PreferenceStore.getInstance().putLong( StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime );
                }
                Log.w( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppApplication.isPermission);
                // While AppApplication.isPermission is set, wasInBackground is left unchanged,
                // though the timestamp above is still saved.
                if( AppApplication.isPermission ) {
                    return;
                }

                //这里将内部Activity排除
                if( isInnerActivity(activity) ) {
                    return;
                }
                Log.w( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activity);
                // onBecameForeground resets this to false just before showing the hot splash.
                StartupPolicy.wasInBackground = true;
            }

            //程序已切换到前台
            @Override
            public void onBecameForeground( Activity activity ) {

                //状态不匹配时不处理
                final String eventName = AppStateUtils.getState( application );
                if (!eventName.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{})) ) {
                    return;
                }
                //---重置后台标记位---
                PreferenceStore.getInstance().putInt( StringDecoder.decode(new byte[]{}, new byte[]{}), 0 );

                // A splash follows only after a recorded background stay, with no
                // ASplashADActivity in ActivityStack, SplashConstants allowing it and a non-inner
                // activity; the elapsed-time check then happens inside tryShowHotSplash.
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}));

                //不能为空置值
                if( application == null ) {
                    return;
                }

                //未曾退到后台时不处理
                if(! mIsBack ) {
                    return;
                }

                //启动页已存在时不处理
                if (ActivityStack.contains(ASplashADActivity.class)) {
                    return;
                }

                //不满足热启动条件时不处理
                if(! SplashConstants.INSTANCE.canShowHotSplash()) {
                    return;
                }

                //这里将内部Activity排除
                if( isInnerActivity( activity ) ) {
                    return;
                }

                Log.w( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}) + activity);
                //清除后台标记
                StartupPolicy.wasInBackground = false;
                //显示热启动开屏
                tryShowHotSplash(application, activity);

            }
        }  );
    }

}
