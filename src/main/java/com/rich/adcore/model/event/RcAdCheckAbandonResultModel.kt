/*
 * Event carrying only the outcome of an abandon check as a string, plus the identifiers from
 * RcAppRequestModel.
 */
package com.rich.adcore.model.event

open class RcAdCheckAbandonResultModel(adpos_id: String?, ad_position: String?, session_id: String?, app_session_id: String?) :
    RcAppRequestModel(adpos_id, ad_position, session_id, app_session_id) {
    @JvmField var check_abandon_result: String? = null
}
