/*
 * Holds an ad event that carries an error code and an optional app session id on top of the shared
 * event fields.
 */
package com.rich.adcore.model.event

class RcSourceErrorModel constructor(adpos_id: String, ad_position: String, session_id: String, var app_session_id: String?) : RcRichEvent(adpos_id, ad_position, session_id) {
    @JvmField
    var error_code: String? = null
}
