/*
 * Mutable holder for a code, a message, a timestamp and optional string data.
 */
package com.zalrilor.netlibrary.bean

data class CfBean(
    var code: Int = 0,
    var data: String? = null,
    var msg: String = "",
    var timestamp: Long = 0L
)
