/*
 * Config offer event adding strategy, style and request type; the base identifiers stay null
 * unless set.
 */
package com.rich.adcore.model.event

class RcConfigOfferModel : RcConfigRequestModel() {

    var strategy_id: String? = null
    var style: String? = null
    var ad_request_type: Int = 0
}
