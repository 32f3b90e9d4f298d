/*
 * Bundles the common parameters with a list of tracked events.
 */
package com.rich.adcore.model.event

class RcRichTrackModel(
    /**
     * 公参
     */
    @JvmField val common: RcCommonTrack,
    /**
     * 事件
     */
    @JvmField val events: List<RcRichEventTrack>
)
