/*
 * Trace event kinds; ordinal() and values() follow this declaration order.
 */
package com.rich.adcore.model.event

enum class RcExTraceEvent {
    APP_REQUEST,
    APP_OFFER,
    IMPRESSION,
    CLICK,
    CLOSE,
    REWARD,
    REWARD_NEW,

}
