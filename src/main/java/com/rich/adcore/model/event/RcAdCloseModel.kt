/*
 * Close event adding a hold flag, which defaults to an empty string, and the time from showing to
 * closing.
 */
package com.rich.adcore.model.event

class RcAdCloseModel(adpos_id: String?, ad_position: String?, session_id: String?, app_session_id: String?) :
    RcAdExposureModel(adpos_id, ad_position, session_id, app_session_id) {
    @JvmField var is_hold: String? = ""
    //展示到关闭的时长
    @JvmField var showDiffTime:Long = 0
}
