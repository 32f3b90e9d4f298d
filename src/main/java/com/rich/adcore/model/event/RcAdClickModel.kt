/*
 * Click event extending the exposure record with click coordinates, click types and a keyword
 * field.
 */
package com.rich.adcore.model.event

class RcAdClickModel(adpos_id: String?, ad_position: String?, session_id: String?, app_session_id: String?) :
    RcAdExposureModel(adpos_id, ad_position, session_id, app_session_id) {
    /**
     * 点击坐标
     */
    var txt: String? = ""

    /**
     * 点击类型为1,2,点击类型被动为1，2
     */
    var click_type: String? = "1"
    /**
     * Both passive-click fields, like click_type, default to the string "1" rather than null.
     */
    var click_type_passivity: String? = "1"
    var click_type_passivity_reason: String? = "1"

    /**
     * 点击类型为3；专为周易开屏，表示点击周易文字链广告所返回的广告关键字
     *
     * 百度信息流，此字段表示是否存在百度信息流广告中下载类广告
     * */
    var key_word: String? = null
}
