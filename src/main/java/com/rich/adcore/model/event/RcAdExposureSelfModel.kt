/*
 * Exposure event adding today's bid ecpm with show and cache-end timestamps; its fields match
 * RcAdBaojiaSuccessModel exactly.
 */
package com.rich.adcore.model.event

class RcAdExposureSelfModel(
    adpos_id: String?,
    ad_position: String?,
    session_id: String?,
    app_session_id: String?
) :
    RcAdExposureModel(adpos_id, ad_position, session_id, app_session_id) {
    @JvmField var ecpm_baojia_up: Int = 0//今日ecpm出价
    @JvmField var adshow_time: Long = 0//广告展现时间戳
    @JvmField var cache_begin_time: Long = 0//结束缓存时间戳

}
