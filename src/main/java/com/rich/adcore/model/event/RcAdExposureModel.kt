/*
 * Base exposure record that the click, close, open, reward and similar events extend, holding ad
 * source, price, style and cache fields.
 */
package com.rich.adcore.model.event

open class RcAdExposureModel(adpos_id: String?, ad_position: String?, session_id: String?, app_session_id: String?) :
    RcAppRequestModel(adpos_id, ad_position, session_id, app_session_id) {
    @JvmField var priority: String? = null
    @JvmField var strategy_id: String? = null
    @JvmField var source: String? = null
    @JvmField var placement_id: String? = null
    @JvmField var ecpm: Int = 0
    @JvmField var ad_request_type: Int = 0
    @JvmField var style: String? = null
    /**
     * Defaults to the literal 否 instead of null, so an unset value still reports text.
     */
    @JvmField var is_huancun: String? = "否"
    @JvmField var hc_sn: String? = null
    @JvmField var huancun_time: Long = 0//缓存时长

}
