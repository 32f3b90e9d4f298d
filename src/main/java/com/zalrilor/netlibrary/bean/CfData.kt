/*
 * Mutable holder for optional content text and a numeric verify value.
 */
package com.zalrilor.netlibrary.bean

data class CfData(
    var content: String? = null,
    var verify: Long = 0L
)
