/*
 * Collects device and network facts for the rest of the SDK and helps size ad views. The MAC
 * lookup picks one of three strategies by Android SDK level. The brand checks compare Build.BRAND
 * and Build.MANUFACTURER against lowercase names, and getNetworkType turns ConnectivityManager
 * state into the integer codes that DeviceInfoStore maps to labels. The dp and screen helpers feed
 * fitViewInContainer, which scales a view designed at a fixed dp size so that it fills a
 * container's width. Most methods read the application from AppContextHolder and catch exceptions,
 * returning empty, null or the other code, while the screen-size helpers and pxToDp have no such
 * guard.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 获取联网相关工具类
 */
public class NetworkUtils {

    /**
     * 获取mac地址
     */
    public static String getDeviceMacAddress() {
        // The result is never null: a null, a rejected or a failed lookup ends in an empty string,
        // and a result equal to the fixed placeholder address counts as no address.
        try {
            if (AppContextHolder.getAppInstance() == null) {
                return "";
            }
            String macAddress;
            // The SDK-level conditions cover every level, so exactly one strategy runs per device,
            // with no fallback to another strategy when it yields nothing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                macAddress = getWifiMac(AppContextHolder.getAppInstance());
                if (macAddress != null && !macAddress.equalsIgnoreCase("02:00:00:00:00:00")) {
                    return macAddress;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                macAddress = getWlan0MacAddress();
                if (macAddress != null && !macAddress.equalsIgnoreCase("02:00:00:00:00:00")) {
                    return macAddress;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                macAddress = getWlanMacFromInterfaces();
                if (macAddress != null && !macAddress.equalsIgnoreCase("02:00:00:00:00:00")) {
                    return macAddress;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }


    public static String getWlanMacFromInterfaces() {
        try {
            // If getNetworkInterfaces returns null, Collections.list throws, and the catch below
            // turns that into a null result.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                String name = nif.getName();
                // Only an interface named wlan0, compared case-insensitively, is considered, and
                // the first match returns even when its hardware address is null.
                if (name.equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return null;
                    }

                    StringBuilder res1 = new StringBuilder();
                    byte[] bytes = macBytes;
                    int length = macBytes.length;

                    // Each byte is boxed and printed as two uppercase hex digits with a colon, and
                    // Formatter prints negative bytes unsigned. For example, the bytes 0x0A and -1
                    // give 0A:FF: before the trailing colon is dropped.
                    for (int i = 0; i < length; ++i) {
                        Byte b = bytes[i];
                        res1.append(String.format("%02X:", b));
                    }

                    // An empty hardware address leaves the builder empty, so the result is an
                    // empty string, which the caller's placeholder check does not reject.
                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }

                    return res1.toString();
                }
            }
        } catch (Exception e) { }
        return null;
    }

    public static String getWifiMac(Context context) {
        if (null == context) {
            return null;
        } else {
            WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (null == wifiMgr) {
                return null;
            } else {
                WifiInfo wifiInfo = null;
                try {
                    // A failure inside getConnectionInfo is treated the same as having no
                    // connection info.
                    wifiInfo = wifiMgr.getConnectionInfo();
                } catch (Exception e) {

                }
                if (null == wifiInfo) {
                    return null;
                } else {
                    String address = wifiInfo.getMacAddress();
                    // The ENGLISH locale makes the uppercasing independent of the device locale; a
                    // null or empty address is returned unchanged.
                    return !TextUtils.isEmpty(address) ? address.toUpperCase(Locale.ENGLISH) : address;
                }
            }
        }
    }

    public static String getWlan0MacAddress() {
        String macAddress = null;
        try {
            // Reads only the first line of the sysfs file, as stored, without the uppercasing
            // applied by getWifiMac; a missing file or a read error yields null, and
            // try-with-resources closes the reader.
            File file = new File("/sys/class/net/wlan0/address");
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
                macAddress = bufferedReader.readLine();
            }
        } catch (IOException ex) {
        }
        return macAddress;
    }

    /**
     * 判断 品牌或厂商是否为honor
     */
    public static boolean isHonor() {
        // Each brand helper needs an exact case-insensitive match of Build.BRAND or
        // Build.MANUFACTURER, so a value carrying extra text does not match.
        return isBrandOrManufacturer("honor");
    }

    public static boolean isHuawei() {
        return isBrandOrManufacturer("huawei");
    }

    public static boolean isXiaomi() {
        return isBrandOrManufacturer("xiaomi");
    }

    public static boolean isMeizu() {
        return isBrandOrManufacturer("meizu");
    }


    public static boolean isOppo() {
        return isBrandOrManufacturer("oppo");
    }

    public static boolean isSamsung() {
        return isBrandOrManufacturer("samsung");
    }

    public static boolean isSmartisan() {
        return isBrandOrManufacturer("smartisan");
    }

    public static boolean isVivo() {
        return isBrandOrManufacturer("vivo");
    }

    /**
     * Returns true on the first name that matches either brand or manufacturer; no names, or a
     * null element reached before any match, gives false, the latter through the caught exception.
     */
    public static boolean isBrandOrManufacturer(String... s) {
        try {
            String brand = Build.BRAND;
            String manufacturer = Build.MANUFACTURER;
            for (String a : s) {
                if (a.equalsIgnoreCase(brand) || a.equalsIgnoreCase(manufacturer)) {
                    return true;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return false;

    }

    //=================================== 网络相关 start ===================================

    //wifi(int=1),4g(int=2),3g(int=3),2g(int=4),5g(int=6),其他(int=-1)

    private static final int TYPE_EMPTY_VALUE = -1;

    /**
     * Codes follow the list above; a missing application instance reports 1, the wifi code, rather
     * than -1.
     */
    public static int getNetworkType() {
        int type = TYPE_EMPTY_VALUE;
        try {
            if (AppContextHolder.getAppInstance() == null) {
                return 1;
            }
            ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getAppInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return type;
            }
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // A missing active network or one reported as unavailable yields -1.
            if (networkInfo == null || !networkInfo.isAvailable()) {//网络不可用
                return type;
            }
            //是否wifi连接
            NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetInfo != null) {
                NetworkInfo.State state = wifiNetInfo.getState();
                if (state != null) {
                    if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                        return 1;
                    }
                }
            }
            NetworkInfo mobileNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetInfo == null) {
                return type;
            }
            NetworkInfo.State state = mobileNetInfo.getState();
            String subTypeName = mobileNetInfo.getSubtypeName();
            if (state != null) {
                if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                    // The subtype is read from the active network info, while the state and the
                    // subtype name come from the mobile network info.
                    int networkType = networkInfo.getSubtype();
                    // 2G technologies map to 4, the 3G families to 3, LTE to 2 and NR to 6.
                    switch (networkType) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN: {
                            // 2G网络
                            return 4;
                        }
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_UMTS: {
                            // 3G网络
                            return 3;
                        }
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP: {
                            return 3;
                        }
                        case TelephonyManager.NETWORK_TYPE_LTE: {
                            return 2;
                        }
                        case TelephonyManager.NETWORK_TYPE_NR: {
                            // 5G网络
                            return 6;
                        }
                        // An unlisted subtype counts as 3 only when its name equals one of the
                        // three 3G standard names, and otherwise as 2; a null subtype name throws,
                        // and the caught exception ends in -1.
                        default:
                            if (subTypeName.equalsIgnoreCase("TD-SCDMA")
                                    || subTypeName.equalsIgnoreCase("WCDMA")
                                    || subTypeName.equalsIgnoreCase("CDMA2000")) {
                                return 3;
                            } else {
                                return 2;
                            }
                    }

                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Also reached when the mobile state is null or not connected.
        return type;
    }

    // =================================== 网络相关 end ===================================

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        // Needs a non-null application instance; unlike dpToPx, a missing instance throws here
        // instead of returning 0.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) AppContextHolder.getAppInstance().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        return width;
    }


    public static int getScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) AppContextHolder.getAppInstance().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        int hei = metrics.heightPixels;
        return hei;
    }

    public static int dpToPx(final float dp) {
        if (AppContextHolder.getAppInstance() != null) {
            // Adding 0.5 before the int cast rounds positive values to the nearest pixel, for
            // example 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28; negative inputs
            // only truncate toward zero.
            return (int) (dp * AppContextHolder.getAppInstance().getResources().getDisplayMetrics().density + 0.5f);
        }
        return 0;
    }

    public static int pxToDp(final float px) {
        // Uses the same rounding as dpToPx but has no null check on the application instance.
        return (int) (px / AppContextHolder.getAppInstance().getResources().getDisplayMetrics().density + 0.5f);
    }


    public static String getEmptyValue() {
        return "";
    }


    /**
     * Converts the design size to pixels and takes the container's inner width from its measured
     * width, or else from a positive layout-params width. For example 360 by 200 dp at density 2
     * is 720 by 400 px, and an inner width of 1080 gives a scale of 1.5 and a height of 600 plus
     * the vertical padding. The top-left pivot makes the scaling grow right and down from the
     * view's origin.
     */
    public static void fitViewInContainer(final ViewGroup container, final View view, final float imageWidth, final float imageHeight) {
        try {
            float imageWidthPx = dpToPx(imageWidth);
            float imageHeightPx = dpToPx(imageHeight);
            float containerWidth = 0;
            if (container.getWidth() > 0) {
                containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            } else if (container.getLayoutParams() != null && container.getLayoutParams().width > 0) {
                containerWidth = container.getLayoutParams().width - container.getPaddingLeft() - container.getPaddingRight();
            }
            AdLogUtils.logAd("####  containerWidth : " + containerWidth);
            if (containerWidth > 0 && imageWidthPx > 0) {
                float scale = containerWidth * 1.0f / imageWidthPx;
                view.setPivotX(0.0f);
                view.setPivotY(0.0f);
                view.setScaleX(scale);
                view.setScaleY(scale);
                int layAdContentHeight = (int) (imageHeightPx * scale) + container.getPaddingTop() + container.getPaddingBottom();
                AdLogUtils.logAd("## scale : " + scale + "##layAdContentHeight : " + layAdContentHeight);

                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                // The height is changed on the existing params object without calling
                // setLayoutParams here; if the container has no layout params this throws, the
                // outer catch swallows it and the view is not added.
                layoutParams.height = layAdContentHeight;
                // 传入原始 dp 尺寸，由 addScaledView 换算为像素
                addScaledView(container, view, imageWidth, imageHeight);
            } else {
                // When the width is still unknown, the attempt repeats after 500 ms on the
                // container's queue with the pixel sizes captured here, giving layout time to
                // assign a width.
                final float finalImageHeight = imageHeightPx;
                final float finalImageWidth = imageWidthPx;
                container.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The delayed attempt re-reads only the measured width and ignores
                            // layout-params width.
                            float containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                            if (containerWidth > 0 && finalImageWidth > 0) {
                                float scale = containerWidth * 1.0f / finalImageWidth;
                                view.setPivotX(0.0f);
                                view.setPivotY(0.0f);
                                view.setScaleX(scale);
                                view.setScaleY(scale);
                                int layAdContentHeight = (int) (finalImageHeight * scale) + container.getPaddingTop() + container.getPaddingBottom();
                                AdLogUtils.logAd("###   post scale : " + scale + "### post layAdContentHeight : " + layAdContentHeight);

                                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                                layoutParams.height = layAdContentHeight;
                                container.setLayoutParams(layoutParams);
                                addScaledView(container, view, imageWidth, imageHeight);
                                container.requestLayout();
                            } else {
                                // Reached when the width is still not positive or the design width
                                // converted to zero pixels.
                                addViewAtWidth(container, view, containerWidth);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void addScaledView(ViewGroup container, View view, float imageWidth, float imageHeight) {

        // The view keeps its design size in pixels for layout, while the scale set by the caller
        // only changes how large it is drawn.
        container.addView(view, new ViewGroup.LayoutParams(dpToPx(imageWidth), dpToPx(imageHeight)));
    }

    public static void addViewAtWidth(ViewGroup container, View view, float finalContainerWidth) {
        try {
            float screenWidth = getScreenWidth();
            // The delayed path usually passes a non-positive width, making the scale zero or
            // negative and triggering the fallback below. A positive width with a zero design
            // width scales by screen fraction instead, for example 540 of 1080 gives 0.5.
            float scale = finalContainerWidth / screenWidth;
            if (scale <= 0) {
                // 如果 计算出的 scale <= 0 使用默认缩放 0.9215
                scale = 0.9215f;
            }
            // Leaves an already scaled view untouched so that an earlier scale is not overwritten.
            if (view.getScaleX() == 1.0f) {
                view.setPivotX(0.0f);
                view.setPivotY(0.0f);
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
            AdLogUtils.logAd(">>>>>>>   view.post container width is 0  scale : " + scale);
            // The view is added at the full screen width in pixels with wrap-content height.
            container.addView(view, new ViewGroup.LayoutParams((int) screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
