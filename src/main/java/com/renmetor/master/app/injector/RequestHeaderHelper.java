/*
 * Builds the header values sent with network requests and turns them into OkHttp Headers. getHeads
 * calls getHeadersMap, which reads device identifiers, build details, app version data, stored
 * preferences and one timestamp. It also adds a request id encrypted with TsBlowFishUtils and,
 * when a uri is given, a SHA-256 signature. A single instance is created on the first getInstance
 * call and reused after that, and the version name is cached in a static field. Exceptions thrown
 * while the map is filled are caught, so callers may get a map that holds only the entries added
 * before the failure.
 */
package com.renmetor.master.app.injector;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.base.comm.app.BaseApplication;
import com.renmetor.common.utils.AppInfoUtils;
import com.renmetor.common.utils.ChannelUtils;
import com.renmetor.common.utils.ContextHolder;
import com.renmetor.common.utils.DeviceIdUtils;
import com.renmetor.common.utils.OaidUtils;
import com.renmetor.master.app.AppApplication;
import com.renmetor.master.app.ApplicationLoadHelper;
import com.renmetor.master.app.SHAUtils;
import com.renmetor.master.app.injector.blowfish.TsBlowFishUtils;

import g0.OaidStore;

import g0.PermissionLauncher;

import l0.StringDecoder;

import okhttp3.Headers;

import p2.PreferenceStore;

import s2.Logger;

/**
 * 统一管理请求头参数业务辅助类
 */

public class RequestHeaderHelper {

    private static RequestHeaderHelper requestHeaderHelper;

    private RequestHeaderHelper() {}

    public static RequestHeaderHelper getInstance(){
        if (requestHeaderHelper == null){
            requestHeaderHelper = new RequestHeaderHelper();
        }
        return requestHeaderHelper;
    }

    private static String packageName = "";
    private static String phoneModel = "";
    private static String language = "";
    private static String uuid = "";

    /**
     * Both strings passed to encryptString begin with getProductId() plus the same decoded text,
     * and only the second adds the timestamp. Each distinct millisecond value therefore gives a
     * different request id.
     */
    private String getRequestId(long time) {
        return TsBlowFishUtils.encryptString(getProductId() + StringDecoder.decode(new byte[]{}, new byte[]{}), getProductId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + time);
    }

    public static String getUuid() {
        if (TextUtils.isEmpty(uuid)) {
            try {
                uuid = "";
            } catch (Exception e) {
            }
        }
        return uuid;
    }

    private static String sVersionName;


    /**
     * The lookup runs again on every call while the cached value is still empty, so an empty
     * result is never treated as final.
     */
    public static String getVersionName() {
        if (TextUtils.isEmpty(sVersionName)) {
            sVersionName = AppInfoUtils.getVersionName(ContextHolder.getContext(), ContextHolder.getContext().getPackageName());
        }
        return sVersionName;
    }

    public String get() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Entries are added one at a time inside an outer try. A failure stops all later entries, and
     * the map built so far is still returned.
     */
    public ArrayMap<String, String> getHeadersMap(String token, String uri) {
        ArrayMap map = new ArrayMap();

        try {
            // This single timestamp feeds the request id, the signature and the timestamp header,
            // so all three agree within one request.
            long timeStamp = System.currentTimeMillis();

            // The token entry is left out when the token is null or empty, and no other entry is
            // skipped for that reason.
            if (!TextUtils.isEmpty(token)){
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            }
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));

            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRequestId(timeStamp));

            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUuid());

            String oaid = OaidUtils.getOaid(AppApplication.getInstance(), ApplicationLoadHelper.getOaid());
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), OaidUtils.getStatus() + "");
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND.toLowerCase());
            // The preference reads as true when it was never stored, and its value is sent as "1"
            // or "0".
            boolean isOpenLatLon = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isOpenLatLon);

            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (isOpenLatLon ? 1 : 0) + "");

            // Failures in this inner block are swallowed so that the version, timestamp and later
            // entries still get added. Entries after the failing step inside this block are
            // skipped.
            try {
                String s1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The signature is the SHA-256 of the decoded pieces joined with the timestamp, s1
                // and the uri, and it is added only when the uri is non-empty.
                if (!TextUtils.isEmpty(uri)) {
                    String json = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeStamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + s1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
                    String encryptApiSign = SHAUtils.getSHA256StrJava(json);
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptApiSign);
                }

                final String androidId = DeviceIdUtils.getAndroidId();
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
                final String serialCode = DeviceIdUtils.getSerialCode(BaseApplication.sContext);
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),serialCode);
                // replaceAll treats its first argument as a regular expression. A null Android id
                // throws at the equals call, and the inner catch then skips the rest of this
                // block.
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : androidId.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));

                String sAndroidVer = Build.VERSION.RELEASE;

                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sAndroidVer + "");
                // The full release string goes into one entry. A second entry gets only the text
                // before the first match of the decoded separator, or the whole string when there
                // is no match, followed by a decoded suffix.
                int index = sAndroidVer.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (index != -1) {
                    sAndroidVer = sAndroidVer.substring(0, index);
                }
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sAndroidVer + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
            }

            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getVersionName());

            // Unlike the version name, the version code is looked up again on every call.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getVersionCode(ContextHolder.getContext(), ContextHolder.getContext().getPackageName()) + "");
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeStamp + "");
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ContextHolder.getContext().getPackageName());
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getProductId());
            // Both stored strings default to empty when the preference is absent.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            String gaid = OaidStore.get();
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), gaid);
            String notifySettingState = PermissionLauncher.getState();
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), notifySettingState);
            String channel = ChannelUtils.getChannel(BaseApplication.sContext);
            // The channel entry is added only when ChannelUtils returns a non-empty value.
            if (!TextUtils.isEmpty(channel)) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            }
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + gaid + StringDecoder.decode(new byte[]{}, new byte[]{}) + notifySettingState);
        } catch (Exception e) {
            // The trace is printed and the partial map falls through to the return.
            e.printStackTrace();
        }

        return map;
    }

    /**
     * Headers.Builder.add throws for a null name or value and for characters not allowed in
     * headers. getHeadersMap checks only the token and the channel for emptiness, so the other
     * values must already be valid.
     */
    public Headers getHeads(String Authorization, String uri) {
        Headers.Builder builder = new Headers.Builder();
        ArrayMap<String, String> headersMap = getHeadersMap(Authorization, uri);
        for (String key : headersMap.keySet()) {
            builder.add(key, headersMap.get(key));
        }
        return builder.build();
    }

    /**
     * The same decoded product id is also the prefix of both strings passed to the encryption in
     * getRequestId.
     */
    public String getProductId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
