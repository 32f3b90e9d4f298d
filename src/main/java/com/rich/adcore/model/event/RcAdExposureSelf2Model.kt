/*
 * Exposure event adding show and cache-end timestamps and click coordinate text; unlike
 * RcAdExposureSelfModel, it has no ecpm_baojia_up field.
 */
package com.rich.adcore.model.event

class RcAdExposureSelf2Model(
    adpos_id: String?,
    ad_position: String?,
    session_id: String?,
    app_session_id: String?
) :
    RcAdExposureModel(adpos_id, ad_position, session_id, app_session_id) {
    @JvmField var adshow_time: Long = 0//广告展现时间戳
    @JvmField var cache_begin_time: Long = 0//结束缓存时间戳

    /**
     * 点击坐标
     */
    var txt: String? = ""

}
