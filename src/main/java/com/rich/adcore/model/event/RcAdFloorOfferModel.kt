/*
 * Floor event that also records offer_type.
 */
package com.rich.adcore.model.event

class RcAdFloorOfferModel(
    adpos_id: String?,
    ad_position: String?,
    offer_type: String,
    dd_id: String?,
    app_session_id: String?,
    session_id: String?
) :
    RcAdFloorEventModel(adpos_id, ad_position, dd_id!!, app_session_id!!, session_id) {
    var offer_type: String

    init {

        this.offer_type = offer_type

    }
}
