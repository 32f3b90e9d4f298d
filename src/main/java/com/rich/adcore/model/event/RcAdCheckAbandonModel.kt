/*
 * Event record for an abandon check, carrying the ad source details, a check message, a source
 * validity time and the cache-end timestamp.
 */
package com.rich.adcore.model.event

open class RcAdCheckAbandonModel(adpos_id: String?, ad_position: String?, session_id: String?, app_session_id: String?) :
    RcAppRequestModel(adpos_id, ad_position, session_id, app_session_id) {
    @JvmField var ad_request_type: Int = 0
    @JvmField var priority: String? = null
    @JvmField var strategy_id: String? = null
    @JvmField var source: String? = null
    @JvmField var placement_id: String? = null
    @JvmField var ecpm: Int = 0
    @JvmField var style: String? = null
    @JvmField var check_msg: String? = null
    /**
     * This is an Int, while cache_begin_time is a Long; both default to 0.
     */
    @JvmField var ads_source_validtime: Int = 0
    @JvmField var cache_begin_time: Long = 0//结束缓存时间戳

}
