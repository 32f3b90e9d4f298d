/*
 * Base event type holding the ad position, session, sequence number and result fields that the
 * event models here share.
 */
package com.rich.adcore.model.event

open class RcRichEvent
    () {
    var adpos_id: String? = null
    var ad_position: String? = null//ad_position_union_id
    var session_id: String? = null
    var sn: Int = 0
    @JvmField var open_type: Int = 0
    var adposName: String? = null
    var resultCode: String? = null
    var logid: String? = null//错误日志上报返回的日志id

    // Delegates to the no-argument constructor first, so the field defaults are set before these
    // three assignments.
    constructor(adpos_id: String?, ad_position: String?, session_id: String?) : this() {
        this.adpos_id = adpos_id
        this.ad_position = ad_position
        this.session_id = session_id
    }

}
