/*
 * Device and app parameters carried as the common part of an RcRichTrackModel, alongside its event
 * list.
 */
package com.rich.adcore.model.event

class RcCommonTrack {
    var uuid: String? = null
    var imei: String? = null
    var oaid: String? = null
    var android_id: String? = null
    var mac: String? = null
    var appid: String? = null
    var market_name: String? = null
    /**
     * The only field with a non-null default, the string "1"; every other field starts null until
     * filled in.
     */
    var os_system: String = "1"
    var os_version: String? = null
    var model: String? = null
    var brand: String? = null
    var factory: String? = null
    var network_type: String? = null
    var app_version: String? = null
    var sdk_version: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var product_name: String? = null
    var app_package: String? = null
    var old_uuid: String? = null
    var first_install: String? = null
    var last_update: String? = null
}
