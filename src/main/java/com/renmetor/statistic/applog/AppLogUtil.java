/*
 * Owns the single AppLog SDK instance in static state and routes analytics through it. init builds
 * the config, creates the instance once, registers the attribution and remote-ID listeners and
 * starts the SDK; later init calls reuse that instance. The two listeners share a map, a start
 * time and the flags hasUpload and isAutoUpload, so that extracted sends the attribution report
 * from whichever path has data first. onEvent passes each event to the user-integral helper before
 * sending it, and recordEvent replays stored integral records, sending an event once its score
 * reaches the threshold.
 */
package com.renmetor.statistic.applog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmetor.common.config.bean.RecordUserIntegralEntity;
import com.renmetor.common.config.bean.UserIntegralEntity;
import com.renmetor.statistic.AttributionStatisticHelper;
import com.renmetor.statistic.StatisticCacheUtil;
import com.renmetor.statistic.TsAttributionRequestHelper;
import com.renmetor.statistic.UserIntegralHelper;
import com.renmetor.statistic.utils.HandlerHelper;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.picker.Picker;
import com.google.gson.Gson;

import oaid.OaidStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import storage.JsonParser;
import storage.PreferenceStore;

import log.Logger;

/**
 * ApplogUtil 火山统计Helper
 */
public class AppLogUtil {
    public static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until the first init; most methods do nothing while it is null.
     */
    public static IAppLogInstance sSaasAppLog = null;
    /**
     * Set by extracted when a report goes out; the remote-ID callback and the delayed fallback
     * read it so they do not report a second time.
     */
    public static boolean hasUpload = false;
    /**
     * Set only by the delayed fallback; once it is true, every later attribution callback also
     * asks the listener for a config request.
     */
    public static boolean isAutoUpload = false;
    private static Gson gson = new Gson();
    /**
     * May be null; the requestConfig calls check for null, but it is passed as is to the
     * attribution request helper.
     */
    private static AppLogListener sAppLogListener = null;

    public static String getSsid() {
        if (sSaasAppLog != null) {
            return sSaasAppLog.getSsid();
        }
        return null;
    }

    /**
     * Returns the device ID, or an empty string before init; extracted treats null or empty as not
     * ready and skips reporting.
     */
    public static String getBddid() {
        if (sSaasAppLog != null) {
            return sSaasAppLog.getDid();
        }
        return "";
    }

    /**
     * 初始化
     *
     * @param application Application
     */
    public static void init(Application application, Context context, String channel) {
        // The config is built on every call, but it is used only when no instance exists yet.
        InitConfig initSasSConfig = getInitSasSConfig(application, channel);
        initSasSConfig.enableDeferredALink();
        if (sSaasAppLog == null) {
            sSaasAppLog = AppLog.newInstance();
            // Listeners are attached before init so they are in place when the auto-starting SDK
            // begins.
            initListener();
            sSaasAppLog.init(context, initSasSConfig);
            AttributionStatisticHelper.initHsSdk();
            // Each OAID the SDK reports is logged and saved through OaidStore.
            sSaasAppLog.setOaidObserver(oaid -> {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid.id);
                // log oaid 结果和缓存
                OaidStore.save(oaid.id);
            });
        }
    }

    /**
     * init(Activity activity) 初始化
     *
     * @param activity Activity
     */
    public static void init(Application application, Activity activity, String channel) {
        InitConfig initSasSConfig = getInitSasSConfig(application, channel);
        initSasSConfig.enableDeferredALink();
        if (sSaasAppLog == null) {
            sSaasAppLog = AppLog.newInstance();
            initListener();
            // Unlike the Context overload, this one gives init the application context plus the
            // activity.
            sSaasAppLog.init(application.getApplicationContext(), initSasSConfig, activity);
            AttributionStatisticHelper.initHsSdk();

            sSaasAppLog.setOaidObserver(oaid -> {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid.id);
                // log oaid 结果和缓存
                OaidStore.save(oaid.id);
            });
        }
    }

    /**
     * Builds the config for a fixed app ID and the given channel, with auto-track, logging and the
     * picker on and A/B testing and H5 collection off; AppLog.setEncryptAndCompress is a static
     * setting, so it applies beyond this config object.
     */
    @NonNull
    private static InitConfig getInitSasSConfig(Application application, String channel) {
        // 第一步: 创建配置对象，需要填如下基础信息
        InitConfig config = new InitConfig(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                channel
        );
        //****可选配置****//
        config.setUriConfig(0);
        // 关闭 ab 测试能力
        config.setAbEnable(false);
        // 开启日志
        config.setLogger(new ILogger() {
            @Override
            public void log(String s, Throwable throwable) {
                // Every SDK message goes to Log.e whatever its level; "" + s turns a null message
                // into the text null.
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + s);
            }
        });
        config.setLogEnable(true);
        // 埋点事件入库检测入口
        config.setPicker(new Picker(application, config));
        // 开启全埋点
        config.setAutoTrackEnabled(true);
        // 关闭 H5 数据采集
        config.setH5CollectEnable(false);
        // 开启加密和压缩
        AppLog.setEncryptAndCompress(true);
        // 自动启动
        config.setAutoStart(true);
        return config;
    }

    /**
     * The start time and the home flag are read once here, and both closures keep those values, so
     * later changes to that preference are not seen through hasCommInHome.
     */
    private static void initListener() {
        long startTime = System.currentTimeMillis();
        boolean hasCommInHome = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + hasCommInHome);
        // Shared buffer: the attribution callback fills it, the remote-ID callback reports from
        // it, and extracted clears it after a report.
        Map mAppLogMap = new HashMap<>();
        // 设置归因数据监听器
        sSaasAppLog.setALinkListener(new IALinkListener() {
            @Override
            public void onAttributionData(@Nullable Map<String, String> attributionData, @Nullable Exception e) {
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + attributionData);
                // Cleared first so data from an earlier callback is not mixed in; a null result
                // leaves the map empty.
                mAppLogMap.clear();
                if (attributionData != null) {
                    mAppLogMap.putAll(attributionData);
                }
                // Reports at once; with an empty map, extracted sends the default report only if
                // hasCommInHome is false.
                extracted(mAppLogMap, hasCommInHome, startTime);
                if (isAutoUpload) {
                    if (sAppLogListener != null) {
                        //主动拉配置接口
                        sAppLogListener.requestConfig();
                    }
                }
                if (attributionData != null) {
                    // Stores one field of the attribution data as the activation value; if that
                    // key is missing, null is stored.
                    StatisticCacheUtil.saveActivation(attributionData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                StatisticCacheUtil.saveStarTimes(1);
            }

            @Override
            public void onALinkData(@Nullable Map<String, String> outAdsUrl, @Nullable Exception e) {
            }
        });

        sSaasAppLog.addDataObserver(new IDataObserver() {
            @Override
            public void onAbVidsChange(String vids, String extVids) {

            }

            @Override
            public void onIdLoaded(String ssid, String iid, String did) {

            }

            @Override
            public void onRemoteConfigGet(boolean configChanged, JSONObject config) {

            }

            @Override
            public void onRemoteAbConfigGet(boolean contains, JSONObject config) {

            }

            @Override
            public void onRemoteIdGet(boolean configChanged, String ssid, String iid, String clientUdid, String openUdid, String serialNumber, String oaid) {
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBddid());
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + configChanged + StringDecoder.decode(new byte[]{}, new byte[]{}) + ssid + StringDecoder.decode(new byte[]{}, new byte[]{}) + iid + StringDecoder.decode(new byte[]{}, new byte[]{}) + clientUdid + StringDecoder.decode(new byte[]{}, new byte[]{}) + openUdid + StringDecoder.decode(new byte[]{}, new byte[]{}) + serialNumber + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
                // Read fresh on each callback, unlike hasCommInHome, which was captured once in
                // initListener.
                boolean hasCommInPrefs = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                // Acts only when nothing was reported in this process and the preference flag is
                // unset: data already in the map is reported now, otherwise a fallback report is
                // scheduled after 1500 ms.
                if (hasUpload == false && !hasCommInPrefs) {
                    if (mAppLogMap != null && !mAppLogMap.isEmpty()) {
                        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        extracted(mAppLogMap, hasCommInHome, startTime);
                    } else {
                        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Rechecks hasUpload because the attribution callback may have reported
                        // during the delay; setting isAutoUpload makes later attribution callbacks
                        // request config as well.
                        HandlerHelper.postDelay(() -> {
                            if (hasUpload) return;
                            isAutoUpload = true;
                            extracted(mAppLogMap, hasCommInHome, startTime);
                            if (sAppLogListener != null) {
                                sAppLogListener.requestConfig();
                            }
                        }, 1500);
                    }
                }
            }
        });
    }

    /**
     * Nothing is sent until the SDK has a device ID. With data, it reports the activity, package
     * name and start type read under fixed keys, plus the time since init, then clears the map.
     * For example, a start time of 1000 ms and a callback at 2500 ms give guiyinReport 1500.
     * Without data, it sends a fixed default activation with a null package name and empty media.
     * Both reporting branches first set hasUpload and a persisted flag.
     */
    private static void extracted(Map<String, String> outAdsUrl, boolean hasCommInHome, long startTime) {
        // Returning here leaves hasUpload false, so a later callback or the delayed fallback can
        // still report.
        if (TextUtils.isEmpty(getBddid())) {
            return;
        }
        if (outAdsUrl != null && !outAdsUrl.isEmpty()) {
            // hasUpload and the persisted flag are set before the reporting calls run.
            hasUpload = true;
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            String activity = outAdsUrl.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String pkgName = outAdsUrl.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String startType = outAdsUrl.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AttributionStatisticHelper.guiyinReport(activity, System.currentTimeMillis() - startTime);
            TsAttributionRequestHelper.Companion.attribute(activity, pkgName, startType, sAppLogListener);
            // Clearing the shared map means the same data cannot be reported from it again.
            outAdsUrl.clear();
        } else {
            // With no data, a report is sent only if hasCommInHome was false at init; otherwise
            // nothing is sent and hasUpload stays false.
            if (!hasCommInHome) {
                hasUpload = true;
                PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                String act = StringDecoder.decode(new byte[]{}, new byte[]{});
                String media = "";
                StatisticCacheUtil.saveActivation(act);
                AttributionStatisticHelper.guiyinReport(act, System.currentTimeMillis() - startTime);
                TsAttributionRequestHelper.Companion.attribute(act, null, media, sAppLogListener);
            }
        }
    }

    /**
     * 设置oaId
     *
     * @param oaid
     */
    public static void setOaId(String oaid) {
        if (sSaasAppLog != null) {
            HashMap<String, Object> map = new HashMap<>();
            // The OAID is sent as a header field under a fixed key.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            sSaasAppLog.setHeaderInfo(map);
        }
    }

    /**
     * The user-integral helper sees the event even before init. A null params is serialised by
     * Gson to "null", which JSONObject rejects, so the stack trace is printed and the event is not
     * sent.
     */
    public static void onEvent(String event, Map params) {
        try {
            UserIntegralHelper.Companion.getInstance().userIntegralNews(event, params);
            if (sSaasAppLog != null) {
                // Going through Gson lets any Map, raw maps included, become a JSONObject, with
                // nested values following Gson's rules.
                sSaasAppLog.onEventV3(event, new JSONObject(gson.toJson(params)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an event without parameters and, unlike the two-argument form, skips the user-integral
     * helper.
     */
    public static void onEvent(String event) {
        if (sSaasAppLog != null) {
            sSaasAppLog.onEventV3(event);
        }
    }

    public static void onHeaderInfo(HashMap headerInfo) {
        if (sSaasAppLog != null) {
            sSaasAppLog.setHeaderInfo(headerInfo);
        }
    }

    /**
     * 设置用户唯一标识符
     */
    public static void setUserUniqueID(String userUniqueID) {
        if (sSaasAppLog != null) {
            sSaasAppLog.setUserUniqueID(userUniqueID);
        }
    }

    //事件记录
    public static void recordEvent() {

        // For each stored record not yet flagged, sums the fv of its codes. When the sum reaches
        // integral, it saves a flag under the event code and sends the event with each fc mapped
        // to its fv. For example, fv 3 and 4 against integral 5 give 7, so the event is sent once
        // and skipped on later calls; with integral 10 nothing is sent and the sum is recomputed
        // next time.
        String userEvent = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + userEvent);
        List<RecordUserIntegralEntity> recordUserIntegralEntityList = null;
        if (!TextUtils.isEmpty(userEvent)) {
            // An empty or missing stored string leaves the list null, so the method does nothing.
            recordUserIntegralEntityList = JsonParser.parseList(userEvent, RecordUserIntegralEntity.class);
        }
        if (recordUserIntegralEntityList != null) {
            for (RecordUserIntegralEntity recordUserIntegralEntity : recordUserIntegralEntityList) {
                int eventStore = 0;//当前记录的累计值
                Map eventMap = new HashMap();//存储单个event事件值
                //遍历isFlag存储当前事件累计分值是否已超过积分线
                boolean eventFlag = PreferenceStore.getInstance().getBoolean(recordUserIntegralEntity.eventCode, false);
                //如果当前事件已上报，不再计算事件累计分
                if (eventFlag) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + recordUserIntegralEntity.eventCode);
                    continue;
                }
                for (UserIntegralEntity.IntegralCodeEntity integralCodeEntity : recordUserIntegralEntity.codeList) {
                    eventStore += integralCodeEntity.fv;
                    // A repeated fc overwrites its earlier value in eventMap, but both fv values
                    // still count toward the sum.
                    eventMap.put(integralCodeEntity.fc, integralCodeEntity.fv);
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + integralCodeEntity.fc + StringDecoder.decode(new byte[]{}, new byte[]{}) + integralCodeEntity.fv);
                }
                //判断当前记录的累计值是否达到标准，若已满足积累线给上报,并停止记录,达不到添加福记录累计值
                if (eventStore >= recordUserIntegralEntity.integral) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + eventStore + StringDecoder.decode(new byte[]{}, new byte[]{}) + recordUserIntegralEntity.eventCode);
                    // The flag is written before onEvent runs, so this record is skipped on every
                    // later call whatever onEvent does.
                    PreferenceStore.getInstance().putBoolean(recordUserIntegralEntity.eventCode, true);
                    onEvent(recordUserIntegralEntity.eventCode, eventMap);
                } else {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + eventStore + StringDecoder.decode(new byte[]{}, new byte[]{}) + recordUserIntegralEntity.integral);
                }
            }
        }
    }

    public static void setAppLogListener(AppLogListener appLogListener) {
        // Plain static write; callbacks read the field when they fire, so a listener set after
        // init still gets later requestConfig calls.
        sAppLogListener = appLogListener;
    }
}
