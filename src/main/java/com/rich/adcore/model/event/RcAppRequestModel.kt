/*
 * Base for request-scoped events that fills the inherited RcRichEvent fields and adds
 * app_session_id.
 */
package com.rich.adcore.model.event

open class RcAppRequestModel(adpos_id: String?, ad_position_union_id: String?, session_id: String?, app_session_id: String?) :
    RcRichEvent() {
    var app_session_id: String? = null

    init {
        this.adpos_id = adpos_id
        // ad_position_union_id is stored in the inherited ad_position field.
        this.ad_position = ad_position_union_id
        this.session_id = session_id
        this.app_session_id = app_session_id
    }
}
