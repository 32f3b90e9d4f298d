/*
 * Gathers details about this app and the device and sends them to analytics. aliasName finds the
 * display label of one activity in this package and adds it to the app-log header. aliasPhone
 * scans installed applications for certain package names or labels and sends each match's version
 * as a custom event. It sends a separate event when nothing matches or the scan throws.
 * aliasResult sends an integer result as its own event, and setHeaderInfo is the one route to
 * AppLogUtil's header used by the first two methods.
 */
package com.renmetor.statistic;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.renmetor.statistic.api.StatisticApi;
import com.renmetor.statistic.applog.AppLogUtil;
import com.renmetor.statistic.base.Statistic;

import java.util.HashMap;
import java.util.List;

import codec.StringDecoder;

public class AliasStatistic {
    /**
     * 主程序的alias
     */
    public static void aliasName(Context context, String main) {
        PackageManager pm = context.getPackageManager();
        String name = "";
        HashMap<String, Object> properties = new HashMap<>();
        // When main is null or empty, nothing is reported.
        if (!TextUtils.isEmpty(main)) {
            Intent mainIntent = new Intent();
            // Setting an explicit component makes the query match only the named activity. If it
            // is not found, the loop does not run, name stays empty and an empty label is sent.
            mainIntent.setClassName(context.getPackageName(), main);
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(mainIntent, 0);
            for (ResolveInfo info : resolveInfoList) {
                name = info.loadLabel(pm).toString();
            }
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name + "");
            setHeaderInfo(properties);
        }
    }

    /**
     * 检测手机应用
     */
    public static void aliasPhone(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            //查询所有已经安装的应用程序
            List<ApplicationInfo> listApplication = packageManager.getInstalledApplications(0);
            // An empty list sends this event and then falls through. The loop does nothing, so the
            // no-match event below is sent as well, giving two events.
            if (listApplication == null || listApplication.size() == 0) {
                HashMap<String, Object> properties = new HashMap<>();
                StatisticApi.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
            }
            boolean get = false;
            for (ApplicationInfo app : listApplication) {
                String label = app.loadLabel(packageManager).toString();
                String packName = app.packageName;
                // An app matches on any of five package names or either of two labels. Each
                // matching app adds its version name and code to the header and sends its own
                // event with that map, so several matches give several events.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(packName) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(packName) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(packName) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(packName) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(packName) || StringDecoder.decode(new byte[]{}, new byte[]{})
                        .equals(label) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(label)) {
                    get = true;
                    PackageInfo pinfo = packageManager.getPackageInfo(app.packageName, 0);
                    String version = pinfo.versionName;
                    int versionCode = pinfo.versionCode;
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), version + "");
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), versionCode + "");
                    setHeaderInfo(properties);
                    StatisticApi.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
                }
            }
            // get records whether any app matched, so the no-match event is sent at most once,
            // after the whole scan.
            if (!get) {
                HashMap<String, Object> properties = new HashMap<>();
                StatisticApi.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
            HashMap<String, Object> properties = new HashMap<>();
            StatisticApi.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        }
    }

    /**
     * The result is stored as text under one key. Unlike aliasPhone, this goes through
     * Statistic.Companion rather than StatisticApi and leaves the header untouched.
     */
    public static void aliasResult(int result) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result + "");
        Statistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * aliasName and aliasPhone both pass their properties to AppLogUtil.onHeaderInfo only through
     * this method.
     */
    public static void setHeaderInfo(HashMap<String, Object> properties) {
        AppLogUtil.onHeaderInfo(properties);
    }
}
