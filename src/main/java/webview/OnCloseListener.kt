package webview

/**
 * Told when the user closes (dismisses) a view that a web page service made.
 */
interface OnCloseListener {
    fun onClose()
}
