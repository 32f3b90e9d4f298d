/*
 * Extends the source request event with the details of one returned ad offer: its ecpm, text,
 * image and video URLs, app details, and landing or download links.
 */
package com.rich.adcore.model.event

class RcSourceOfferMaterialModel constructor(adpos_id: String, ad_position: String, session_id: String) :
    RcSourceRequestModel(adpos_id, ad_position, session_id) {
    var ecpm = 0
    var title: String = ""
    var describe: String = ""
    var adsource: String = ""
    var icon_url: String = ""
    var banner_url: String = ""
    /**
     * ad_type is the only field here that starts non-empty; it defaults to the string "1".
     */
    var ad_type = "1"
    var develop_company: String = ""
    var package_name: String = ""
    var app_name: String = ""
    var video_url: String = ""
    var landing_page: String = ""
    var download_url: String = ""
}
