/*
 * Static entry point for analytics reporting that forwards each call to AppLogUtil, which owns the
 * single SDK instance. Call init first: until then AppLogUtil ignores events and user-ID changes,
 * though a listener passed to setAppLogListener is stored either way. Click, show, slide, custom
 * and parameterised data events all take the same AppLogUtil.onEvent path.
 */
package com.renmetor.statistic.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.renmetor.statistic.applog.AppLogListener;
import com.renmetor.statistic.applog.AppLogUtil;
import com.renmetor.statistic.utils.StatisticHelperLog;

import annotation.NotNull;
import annotation.Nullable2;

import java.util.HashMap;
import java.util.Map;

import decoder.StringDecoder;

/**
 * <pre>
 *     desc   : 统计上报 api
 * </pre>
 */
public class StatisticApi {

    /**
     * Both overloads turn off StatisticHelperLog debug output after setup; repeated calls keep the
     * first SDK instance, because AppLogUtil creates it only once.
     */
    static public void init(Application application, Context context, String channel) {
        AppLogUtil.init(application, context, channel);
        StatisticHelperLog.setDebug(false);
    }

    /**
     * In this overload AppLogUtil passes the activity to the SDK init together with the
     * application context.
     */
    static public void init(Application application, Activity context, String channel) {
        AppLogUtil.init(application, context, channel);
        StatisticHelperLog.setDebug(false);
    }

    //登陆成功调此方法
    public static void onLogin(String userid) {
        AppLogUtil.setUserUniqueID(userid);
    }

    public static void onLogout() {
        AppLogUtil.setUserUniqueID(null);
    }

    public static void onViewPageEvent(String pagePath, String pageName, String eventType, String content) {
        // Only eventType reaches AppLogUtil, as the event name, and it is sent with an empty
        // parameter map.
        AppLogUtil.onEvent(eventType, new HashMap<>());
    }

    //Page开始统计
    public static void onViewPageStart(String pageName) {
        // pageName fills the eventType slot of onViewPageEvent, so it becomes the name of the
        // event that is sent.
        onViewPageEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), pageName, "");
    }

    //Page结束统计
    public static void onViewPageEnd(String pageName, String duration) {
        onViewPageEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), pageName, duration);
    }

    public static void onDataEvent(String key) {
        AppLogUtil.onEvent(key);
    }

    /**
     * AppLogUtil converts params to JSON; if that raises a JSONException, the stack trace is
     * printed and the event is not sent.
     */
    public static void onDataEvent(@Nullable2 String key, @NotNull Map<Object, ? extends Object> params) {
        AppLogUtil.onEvent(key, params);
    }

    public static void setAppLogListener(AppLogListener appLogListener) {
        AppLogUtil.setAppLogListener(appLogListener);
    }

    //单击事件
    public static void onClick(String key, HashMap params) {
        AppLogUtil.onEvent(key, params);
    }
    //展示事件
    public static void onShow(String key, HashMap params) {
        AppLogUtil.onEvent(key, params);
    }
    //滑动事件
    public static void onSlide(String key, HashMap<String, Object> params) {
        AppLogUtil.onEvent(key, params);
    }

    //授权行为
    public static void onGrand(HashMap<String, Object> params) {
        // Authorization events use a fixed event name, so the caller supplies only the parameters.
        AppLogUtil.onEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    //授权成功后缺省埋点
    public static void onAfterPrivacy(HashMap<String, Object>  params) {
        AppLogUtil.onEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void onCustom(String key, HashMap<String , Object> params) {
        AppLogUtil.onEvent(key, params);
    }
}
