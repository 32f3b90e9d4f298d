/*
 * Pairs an event name and timestamp string with its RcRichEvent payload.
 */
package com.rich.adcore.model.event

class RcRichEventTrack(var name: String, var ts: String, var extra: RcRichEvent)
