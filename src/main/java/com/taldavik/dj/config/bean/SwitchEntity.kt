/*
 * Holds the switch section's aosa flag, decoded from a JSON integer where only 1 means true; an
 * absent key leaves it false.
 */
package com.taldavik.dj.config.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.taldavik.dj.config.bean.adapter.IntToBooleanTypeAdapter

class SwitchEntity {

    @SerializedName("aosa")
    @JsonAdapter(IntToBooleanTypeAdapter::class)
    var aosa = false
}
