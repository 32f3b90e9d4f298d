package k1

import androidx.activity.ComponentActivity

/**
 * The screen that holds a WebViewWrapper.
 */
interface WebAppCallback {

    fun getPageTitle(): String?

    fun onBackCount(backCount: Int)

    fun getActivity(): ComponentActivity

    fun onBackClicked()
}
