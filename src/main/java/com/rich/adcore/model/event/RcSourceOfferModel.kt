/*
 * Extends the source request event with an integer ecpm and a nullable source result code.
 */
package com.rich.adcore.model.event

class RcSourceOfferModel constructor(adpos_id: String, ad_position: String, session_id: String) :
    RcSourceRequestModel(adpos_id, ad_position, session_id) {
    @JvmField
    var ecpm = 0
    @JvmField
    var source_result_code: String? = null
}
