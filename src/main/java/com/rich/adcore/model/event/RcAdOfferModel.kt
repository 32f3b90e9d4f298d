/*
 * Offer event adding an ecpm value and a fill count; three identifiers go through
 * RcSourceRequestModel.
 */
package com.rich.adcore.model.event

class RcAdOfferModel(adpos_id: String?, ad_position: String?, session_id: String?) :
    RcSourceRequestModel(adpos_id, ad_position, session_id) {
    @JvmField var ecpm: Int = 0
    @JvmField var fill_count: Int = 0
}
