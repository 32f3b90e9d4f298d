/*
 * Floor event that adds a required dd_id and an optional app_session_id to the RcRichEvent
 * identifiers.
 */
package com.rich.adcore.model.event

open class RcAdFloorEventModel(
    adpos_id: String?,
    ad_position: String?,
    dd_id: String,
    app_session_id: String?,
    session_id: String?
) :
    RcRichEvent(adpos_id, ad_position, session_id) {

    var dd_id: String
    var app_session_id: String? = null

    /**
     * dd_id has no initializer, so this block must assign it.
     */
    init {
        this.dd_id = dd_id
        this.app_session_id = app_session_id

    }
}
