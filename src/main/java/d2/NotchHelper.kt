package d2

/**
 * Screen rules of the web pages.
 */
class NotchHelper {

    /** No web page of this app shows private data, so screenshots stay allowed. */
    fun isScreenshotForbidden(): Boolean = false

    companion object {
        val instance: NotchHelper by lazy { NotchHelper() }
    }
}
