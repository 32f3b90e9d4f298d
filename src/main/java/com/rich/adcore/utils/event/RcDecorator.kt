/*
 * Builds a new map of device, app, network and location values read from RcBuriedCommonUtils,
 * under fixed snake_case keys, as common parameters for events. Each call reads every value again,
 * and nothing is cached between calls.
 */
package com.rich.adcore.utils.event

import unnamed.RcBuriedCommonUtils

object RcDecorator {

    /**
     * Returns 23 entries with distinct string keys in a HashMap, so iteration order does not
     * follow the order of the puts below.
     */
    fun generateCommonParamsMap(): Map<Any, Any> {
        val commonMap = HashMap<Any, Any>()
        // If a getter is a Java method that returns null, the explicit String type makes Kotlin
        // throw here instead of putting null into the map.
        var androidId: String= RcBuriedCommonUtils.getAndroidId();
        commonMap["android_id"] = androidId
        var appPackage: String = RcBuriedCommonUtils.getPackageName();
        commonMap["app_package"] = appPackage
        var appVersion: String = RcBuriedCommonUtils.getAppVersion();
        commonMap["app_version"] = appVersion
        // This key is appid, with no underscore, unlike the other multi-word keys.
        var appId: String = RcBuriedCommonUtils.getAppID();
        commonMap["appid"] = appId
        var buildBrand: String = RcBuriedCommonUtils.getBrand();
        commonMap["brand"] = buildBrand
        var factory: String = RcBuriedCommonUtils.getFactory();
        commonMap["factory"] = factory
        var firstInstall: String = RcBuriedCommonUtils.getFirstInstallTime();
        commonMap["first_install"] = firstInstall
        var imei: String = RcBuriedCommonUtils.getIMei()
        commonMap["imei"] = imei
        var oaid: String = RcBuriedCommonUtils.getOAid();
        commonMap["oaid"] = oaid
        var lastUpdate: String = RcBuriedCommonUtils.getLastUpdateTime();
        commonMap["last_update"] = lastUpdate
        var gpsLatitude: String = RcBuriedCommonUtils.getLatitude();
        commonMap["latitude"] = gpsLatitude
        var gpsLongitude: String = RcBuriedCommonUtils.getLongitude();
        commonMap["longitude"] = gpsLongitude
        var macAddressValue: String  = RcBuriedCommonUtils.getMac();
        commonMap["mac"] = macAddressValue
        var marketName: String  = RcBuriedCommonUtils.getMarketName();
        commonMap["market_name"] = marketName
        var mediationId: String  = RcBuriedCommonUtils.getMediationId();
        commonMap["mediation_id"] = mediationId
        var phoneModel: String  = RcBuriedCommonUtils.getPhoneModel();
        commonMap["model"] = phoneModel
        var networkType: String  = RcBuriedCommonUtils.getNetWorkType();
        commonMap["network_type"] = networkType
        var oldUuid: String  = RcBuriedCommonUtils.getOldUUID();
        commonMap["old_uuid"] = oldUuid
        var osSystem: String  = RcBuriedCommonUtils.getOsSystem();
        commonMap["os_system"] = osSystem
        var osVersion: String  = RcBuriedCommonUtils.getOsVersion();
        commonMap["os_version"] = osVersion
        var productName: String  = RcBuriedCommonUtils.getProductName();
        commonMap["product_name"] = productName
        // sdk_version comes from getRichVersion and uuid comes from getNiuPlusUUID, so key names
        // do not always match getter names.
        var sdkVersion: String  = RcBuriedCommonUtils.getRichVersion();
        commonMap["sdk_version"] = sdkVersion
        var niuPlusUUID: String  = RcBuriedCommonUtils.getNiuPlusUUID();
        commonMap["uuid"] = niuPlusUUID
        // Callers get the read-only Map type, but the object underneath is still a mutable
        // HashMap.
        return commonMap
    }
}
