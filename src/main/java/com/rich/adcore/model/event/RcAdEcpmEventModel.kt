/*
 * Ecpm event; bidEcpm and unBidEcpm are non-null and start empty, while app_session_id must be set
 * after construction.
 */
package com.rich.adcore.model.event

open class RcAdEcpmEventModel(adpos_id: String?, ad_position: String?, session_id: String?) : RcRichEvent(adpos_id, ad_position, session_id) {
    var app_session_id: String? = null
    var bidEcpm: String = ""
    var unBidEcpm: String = ""
    var source: String? = null
}
