/*
 * App offer event; three identifiers go to RcSourceRequestModel and app_session_id is kept here.
 */
package com.rich.adcore.model.event

class RcAppOfferModel(adpos_id: String?, ad_position: String?, session_id: String?, app_session_id: String?) :
    RcSourceRequestModel(adpos_id, ad_position, session_id) {
    @JvmField var ecpm: Int = 0
    var app_session_id: String? = null

    /**
     * Runs after the null initializer above, because property initializers and init blocks execute
     * in declaration order.
     */
    init {
        this.app_session_id = app_session_id
    }

}
