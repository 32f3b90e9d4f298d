/*
 * Holds two page start and end event-name constants, each produced by StringDecoder when the
 * companion initializes.
 */
package com.renmetor.statistic.api

import l0.StringDecoder

interface EventName {
    companion object {
        @JvmField
        val PAGE_START: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val PAGE_END: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    }
}
