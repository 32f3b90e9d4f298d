/*
 * Lighter exposure record beside RcAdExposureModel, holding only hc_sn and an Int hc_em on top of
 * the request identifiers.
 */
package com.rich.adcore.model.event

open class RcAdExposureNewModel(
    adpos_id: String?,
    ad_position: String?,
    session_id: String?,
    app_session_id: String?
) :
    RcAppRequestModel(adpos_id, ad_position, session_id, app_session_id) {
    @JvmField var hc_sn: String? = null
    @JvmField var hc_em: Int = 0

}
