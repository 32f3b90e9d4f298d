/*
 * Event carrying 2345-suffixed ad fields; three of its constructor arguments also fill the
 * inherited RcRichEvent base fields.
 */
package com.rich.adcore.model.event

open class RcAd2345EventModel(adpos_id_2345: String?, ad_position_union_id: String?, adpos_name_2345: String?, posid_2345: String?, app_session_id: String?, session_id: String?) :
    RcRichEvent(adpos_id_2345, ad_position_union_id, session_id) {

    /**
     * This is a separate copy, so changing it later does not update the inherited adpos_id.
     */
    var adpos_id_2345: String? = adpos_id_2345
    var ad_position_union_id: String? = ad_position_union_id
    var adpos_name_2345: String? = adpos_name_2345
    var posid_2345: String? = posid_2345
    var app_session_id: String? = app_session_id

}
