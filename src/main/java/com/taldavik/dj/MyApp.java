/*
 * Runs process-wide startup: it registers the activity lifecycle callback, sets up toasts, SPUtils
 * and MMKV, counts launches, and calls ApplicationHelper.initSdk only after the user has agreed to
 * privacy. Static fields expose the application context and the analytics instance to other
 * classes, and initRich forwards every ad SDK event to that analytics instance.
 */
package com.taldavik.dj;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import cn.gravity.android.GravityEngineSDK;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.rich.adcore.config.RcAdConfig;
import com.rich.admixed.RichAdSdk;
import com.taldavik.dj.action.ColdActivityLifecycleCallbacks;
import com.taldavik.dj.helper.ApplicationHelper;
import com.taldavik.dj.utils.AppConfig;
import com.taldavik.dj.utils.LogUtil;
import com.taldavik.dj.utils.SPUtils;
import com.taldavik.dj.utils.ToastStyle;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApp extends Application {

    private static final Gson mGson = new Gson();
    public static boolean isColdLaunch;
    public static boolean tempCL;
    /**
     * Application context assigned in onCreate; initRich casts it back to Application.
     */
    public static Context context;


    @SuppressLint("StaticFieldLeak")
    public static GravityEngineSDK gravityEngineSDKInstance;


    public static IWXAPI iwxapi;

    private int launchCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        tempCL = true;

        //注册生命周期监听器
        registerActivityLifecycleCallbacks(new ColdActivityLifecycleCallbacks());

        //吐司工具
        ToastUtils.init(this, new ToastStyle());
        ToastUtils.setDebugMode(AppConfig.isDebug());

        // 全局静态Context
        SPUtils.init(context = getApplicationContext());

        // ConfigCache keeps the remote config in MMKV.
        MMKV.initialize(this);

        LogUtil.i("myApp  ---------------------------------");

        // Increments the stored count once per process start; for example, a stored 2 becomes 3
        // and is written back.
        launchCount = SPUtils.getInstance().getInt("LaunchCount");

        launchCount++;

        SPUtils.getInstance().putInt("LaunchCount", launchCount);


        //初始化其他
        Debuger.disable();

        // initSdk is called here only when agree_privacy was saved as true.
        if (SPUtils.getInstance().getBoolean("agree_privacy")) {
            ApplicationHelper.INSTANCE.initSdk();
        }

        // Clears currTime so a value saved in an earlier process does not carry over.
        SPUtils.getInstance().remove("currTime");
    }


    private static void initRich(RcAdConfig rcAdConfig) {
        Application application = (Application) context;
        RichAdSdk.INSTANCE.init(application, rcAdConfig);

        // Each ad event map is turned into JSON with Gson, parsed into a JSONObject and tracked
        // under the event name, so gravityEngineSDKInstance must already be set.
        RichAdSdk.INSTANCE.setEventListener((s, objectMap) -> {
            try {
                gravityEngineSDKInstance.track(s, new JSONObject(mGson.toJson(objectMap)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }


}
