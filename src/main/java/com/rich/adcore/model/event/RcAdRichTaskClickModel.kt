/*
 * Task click event combining the RcAdExposureSelfModel fields, click coordinate text and a
 * task_state string that defaults to empty.
 */
package com.rich.adcore.model.event

class RcAdRichTaskClickModel(
    adpos_id: String?,
    ad_position: String?,
    session_id: String?,
    app_session_id: String?
) :
    RcAdExposureModel(adpos_id, ad_position, session_id, app_session_id) {
    @JvmField var ecpm_baojia_up: Int = 0//今日ecpm出价
    @JvmField var adshow_time: Long = 0//广告展现时间戳
    @JvmField var cache_begin_time: Long = 0//结束缓存时间戳

    /**
     * 点击坐标
     */
    var txt: String? = ""

    var task_state: String? = ""

}
