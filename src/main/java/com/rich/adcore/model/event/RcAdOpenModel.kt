/*
 * Open event with click coordinate text and two passive-click fields, both defaulting to "1" as in
 * RcAdClickModel.
 */
package com.rich.adcore.model.event

class RcAdOpenModel(adpos_id: String?, ad_position: String?, session_id: String?, app_session_id: String?) :
    RcAdExposureModel(adpos_id, ad_position, session_id, app_session_id) {
    /**
     * 点击坐标
     */
    var txt: String? = ""

    var click_type_passivity: String? = "1"
    var click_type_passivity_reason: String? = "1"
}
