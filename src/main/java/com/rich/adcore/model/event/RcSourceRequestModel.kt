/*
 * Open base for the source event models, which adds nullable placement, priority, source, strategy
 * and style strings to RcRichEvent.
 */
package com.rich.adcore.model.event

open class RcSourceRequestModel constructor(adpos_id: String?, ad_position: String?, session_id: String?) :
    RcRichEvent(adpos_id, ad_position, session_id) {
    @JvmField
    var placement_id: String? = null
    @JvmField
    var priority: String? = null
    @JvmField
    var source: String? = null
    @JvmField
    var strategy_id: String? = null
    @JvmField
    var style: String? = null

}
