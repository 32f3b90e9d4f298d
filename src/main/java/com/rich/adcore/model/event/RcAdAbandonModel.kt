/*
 * Event record for an abandoned ad, adding source, placement, price and abandon_reason on top of
 * the identifiers that RcAppRequestModel stores.
 */
package com.rich.adcore.model.event

open class RcAdAbandonModel(adpos_id: String?, ad_position: String?, session_id: String?, app_session_id: String?) :
    RcAppRequestModel(adpos_id, ad_position, session_id, app_session_id) {
    @JvmField var ad_request_type: Int = 0
    @JvmField var priority: String? = null
    @JvmField var strategy_id: String? = null
    @JvmField var source: String? = null
    @JvmField var placement_id: String? = null
    @JvmField var abandon_reason: String? = null
    @JvmField var ecpm: Int = 0
    @JvmField var style: String? = null
}
