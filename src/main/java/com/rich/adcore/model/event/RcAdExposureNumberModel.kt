/*
 * Request identifiers plus a single number field, stored as a nullable String rather than a
 * numeric type.
 */
package com.rich.adcore.model.event

open class RcAdExposureNumberModel(
    adpos_id: String?,
    ad_position: String?,
    session_id: String?,
    app_session_id: String?
) :
    RcAppRequestModel(adpos_id, ad_position, session_id, app_session_id) {
    @JvmField var number: String? = null

}
