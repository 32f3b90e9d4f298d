/*
 * Keeps device, app and network values in public static string fields, and most getters fill their
 * field from a source on first use and return the cached value afterwards. The sources are Android
 * Build constants, NetworkUtils probes, AppInfoUtils, PreferenceStore and the ad configuration
 * read from AdConfigHolder. The cache test is TextUtils.isEmpty, so a source that yields an empty
 * string or null is queried again on the next call, while a non-empty value stays until a caller
 * overwrites the public field. Several getters skip the fields and return a constant or a live
 * AdConfigHolder value.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.rich.adcore.config.RcAdConfig;

/**
 * 存储类
 */
public class DeviceInfoStore {

    /**
     * Every field is public, mutable and unsynchronized, and an empty string means not loaded yet;
     * field names do not always match the getter that fills them.
     */
    public static String appKey = "";
    public static String deviceType = "";
    public static String networkType = "";
    public static String osVersion = "";
    public static String deviceModel = "";
    public static String romBrand = "";
    public static String brand = "";
    public static String manufacturer = "";
    /**
     * Holds the package name filled by getAppPackageName.
     */
    public static String sdkName = "";
    /**
     * Holds whatever AppInfoUtils.getCachedFirstInstallTime returned, filled by getDeviceType.
     */
    public static String platformName = "";
    /**
     * Holds whatever AppInfoUtils.loadLastUpdateTime returned, filled by getDeviceClass.
     */
    public static String brandName = "";
    public static String productId = "";
    public static String appId = "";
    public static String channelId = "";
    /**
     * Holds the MAC text cached by getCachedDeviceMac.
     */
    public static String brandCache = "";
    public static String macAddress = "";
    public static String wifiMacAddress = "";
    public static String oaid = "";


    /**
     * 获取sdk版本号
     */
    public static String getSdkVersionCode() {
        return "1";
    }

    /**
     * 获取平台id
     */
    public static String getPlatformId() {
        // The empty-string concatenation turns platformId into text; a null object reference would
        // become the text null.
        return AdConfigHolder.platformId + "";
    }

    /**
     * 获取sdk名称
     */
    public static String getSdkName() {
        return "mds";
    }

    /**
     * 获取渠道名称
     */
    public static String getChannel() {
        // When no config is present, an empty string is returned without caching, so a later call
        // picks up the channel once AdConfigHolder.adConfig is set.
        if (TextUtils.isEmpty(channelId)) {
            RcAdConfig config = AdConfigHolder.adConfig;
            if (config == null) return "";
            channelId = config.getChannel();
        }
        return channelId;
    }


    /**
     * 获取 oaid
     */
    public static String getOaid() {
        // The stored preference under the key oaid wins; the in-memory field is used only as the
        // default when no such entry exists, and nothing is cached here.
        return PreferenceStore.getDefaultShare().getString("oaid", oaid);
    }

    /**
     * 获取 productId
     */
    public static String getProductId() {
        if (TextUtils.isEmpty(productId)) {
            // AdConfigHolder.adConfig must be set before the first call that finds productId
            // empty, because it is dereferenced without a null check.
            productId = AdConfigHolder.adConfig.getProductId();
        }
        return productId;
    }


    /**
     * 获取网络类型
     */
    public static String getNetworkType() {
        // Codes map as -1 to the other label, 1 wifi, 2 4G, 3 3G, 4 2G and 6 5G; for example a
        // code of 2 stores 4G. Any other code leaves the field empty, so the next call probes
        // again, while a mapped result, including the offline -1, stays cached after the network
        // changes.
        if (TextUtils.isEmpty(networkType)) {
            int type = NetworkUtils.getNetworkType();
            if (type == -1)
                networkType = "其他";
            else if (type == 1)
                networkType = "wifi";
            else if (type == 2)
                networkType = "4G";
            else if (type == 3)
                networkType = "3G";
            else if (type == 4)
                networkType = "2G";
            else if (type == 6)
                networkType = "5G";
        }
        return networkType;
    }


    public static String getMacAddress() {
        if (TextUtils.isEmpty(macAddress)) {
            // getEmptyValue returns an empty string, so this branch never assigns, and the method
            // returns only what was assigned directly to the public field.
            String address = NetworkUtils.getEmptyValue();
            if (!TextUtils.isEmpty(address)) {
                macAddress = address;
            }
        }
        return macAddress;
    }


    /**
     * 获取系统版本号
     */
    public static String getOsVersion() {
        if (TextUtils.isEmpty(osVersion)) {
            // A null RELEASE would be stored as the text null and would then never be re-read.
            osVersion = Build.VERSION.RELEASE + "";
        }
        return osVersion;
    }


    /**
     * 获取手机机型
     */
    public static String getDeviceModel() {
        if (TextUtils.isEmpty(deviceModel)) {
            // A null or empty model stores an empty string, so the next call reads Build.MODEL
            // again; otherwise surrounding whitespace is trimmed before caching.
            try {
                String model = Build.MODEL;
                if (TextUtils.isEmpty(model)) {
                    deviceModel = "";
                } else {
                    deviceModel = model.trim();
                }
            } catch (Exception exception) {

            }
        }
        return deviceModel;
    }


    /**
     * 获取手机品牌
     */
    public static String getBuildBrand() {
        if (TextUtils.isEmpty(brand)) {
            // Unlike the model, the brand is cached without trimming.
            brand = Build.BRAND;
        }
        return brand;
    }


    /**
     * 获取手机厂商
     */
    public static String getManufacturer() {
        if (TextUtils.isEmpty(manufacturer)) {
            manufacturer = AppInfoUtils.getDeviceManufacturer();
        }
        return manufacturer;
    }


    /**
     * 获取rom品牌 ，如：XIAOMI, HUAWEI, OPPO, VIVO
     */
    public static String getRomBrand() {
        // Each check runs only while romBrand is still empty, so when brand and manufacturer match
        // different entries the earlier check in this sequence wins; the final fallback means the
        // result is never empty and is computed once per process.
        if (TextUtils.isEmpty(romBrand)) {
            if (NetworkUtils.isXiaomi()) {
                romBrand = "XIAOMI";
            }
            if (TextUtils.isEmpty(romBrand) && NetworkUtils.isHuawei()) {
                romBrand = "HUAWEI";
            }
            if (TextUtils.isEmpty(romBrand) && NetworkUtils.isHonor()) {
                romBrand = "HONOR";
            }
            if (TextUtils.isEmpty(romBrand) && NetworkUtils.isVivo()) {
                romBrand = "VIVO";
            }
            if (TextUtils.isEmpty(romBrand) && NetworkUtils.isOppo()) {
                romBrand = "OPPO";
            }
            if (TextUtils.isEmpty(romBrand) && NetworkUtils.isMeizu()) {
                romBrand = "MEIZU";
            }
            if (TextUtils.isEmpty(romBrand) && NetworkUtils.isSamsung()) {
                romBrand = "SAMSUNG";
            }
            if (TextUtils.isEmpty(romBrand) && NetworkUtils.isSmartisan()) {
                romBrand = "SMARTISAN";
            }
            if (TextUtils.isEmpty(romBrand)) {
                romBrand = "WEIZHI";
            }
        }
        return romBrand;
    }

    /**
     * 获取包名
     */
    public static String getAppPackageName() {
        if (TextUtils.isEmpty(sdkName)) {
            // With no application instance the method returns an empty string without caching, so
            // a later call can still fill the field.
            if (AppContextHolder.getAppInstance() == null) {
                return "";
            }
            sdkName = AppContextHolder.getAppInstance().getPackageName();
        }
        return sdkName;
    }


    /**
     * 获取首次安装时间
     */
    public static String getDeviceType() {
        if (TextUtils.isEmpty(platformName)) {
            platformName = AppInfoUtils.getCachedFirstInstallTime();
        }
        return platformName;
    }


    /**
     * 获取最近更新时间
     */
    public static String getDeviceClass() {
        if (TextUtils.isEmpty(brandName)) {
            brandName = AppInfoUtils.loadLastUpdateTime();
        }
        return brandName;
    }


    /**
     * 获取缓存的appId
     */
    public static String getAppId() {
        // Behaves like getChannel: no config returns an empty string uncached, and an empty appId
        // from the config is fetched again next time.
        if (TextUtils.isEmpty(appId)) {
            RcAdConfig config = AdConfigHolder.adConfig;
            if (config == null) return "";
            appId = config.getAppId();
        }
        return appId;
    }

    /**
     * 获取缓存的 appKey
     */
    public static String getAppKeyRaw() {
        // Returns the field as assigned, while getAppKey reads AdConfigHolder.appKey instead.
        return appKey;
    }


    /**
     * 获取品牌名称
     */
    public static String getBrandName() {
        // Returns the deviceType field, which no getter here fills.
        return deviceType;
    }


    /**
     * 获取appKey
     */
    public static String getAppKey() {
        // Read live on each call, so changes to AdConfigHolder show up immediately.
        return AdConfigHolder.appKey + "";
    }


    /**
     * 获取app 名称
     */
    public static String getDeviceName() {
        return AdConfigHolder.appName + "";
    }

    /**
     * 获取设备mac
     */
    public static String getCachedDeviceMac() {
        // Caches only a non-empty MAC; when NetworkUtils yields an empty string (no context, the
        // placeholder address or an error) the field stays empty and the full probe repeats on
        // every call.
        if (TextUtils.isEmpty(brandCache)) {
            String mac = NetworkUtils.getDeviceMacAddress();
            if (!TextUtils.isEmpty(mac))
                brandCache = mac;
        }
        return brandCache;
    }

    public static String getWifiMacAddressValue() {
        // Nothing here fills wifiMacAddress, so the result is whatever was assigned to the public
        // field.
        TextUtils.isEmpty(wifiMacAddress);
        return wifiMacAddress;
    }

}
