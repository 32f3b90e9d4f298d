/*
 * Adds nothing to RcRichEvent and uses its no-argument constructor, so the identifiers start null.
 */
package com.rich.adcore.model.event

open class RcConfigRequestModel : RcRichEvent() {
}
