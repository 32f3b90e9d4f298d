/*
 * Conversion event holding the conversion URL, a keyword and transform_type.
 */
package com.rich.adcore.model.event

class RcAdTransformModel(adpos_id: String?, ad_position: String?, session_id: String?, app_session_id: String?) :
    RcAdExposureModel(adpos_id, ad_position, session_id, app_session_id) {

    /**
     * 广告转化URL
     */
    var transform_url: String? = null

    /**
     * 周易展示
     */
    var key_word: String? = null

    /**
     * A plain Int with no range check, so any value can be stored.
     */
    var transform_type: Int = 1 // 1-普通广告转化 2-周易

}
