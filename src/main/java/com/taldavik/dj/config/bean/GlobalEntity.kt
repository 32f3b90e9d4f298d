/*
 * Holds the global section's agmr value, which stays 0 when absent.
 */
package com.taldavik.dj.config.bean

import com.google.gson.annotations.SerializedName

class GlobalEntity {

    @SerializedName("agmr")
    var agmr = 0f
}
