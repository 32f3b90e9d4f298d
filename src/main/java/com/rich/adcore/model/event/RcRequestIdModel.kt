/*
 * Request event holding an ecpm and a request_id that defaults to an empty string instead of null.
 */
package com.rich.adcore.model.event

class RcRequestIdModel(adpos_id: String?, ad_position: String?, session_id: String?) :
    RcSourceRequestModel(adpos_id, ad_position, session_id) {
    @JvmField var ecpm: Int = 0
    @JvmField var request_id: String? = ""
}
