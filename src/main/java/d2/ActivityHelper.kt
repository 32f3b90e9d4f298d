package d2

import android.app.Activity
import android.graphics.Color
import android.view.View

object ActivityHelper {

    /** A page without a title bar: a white status bar with dark icons above it. */
    @JvmStatic
    fun initActivity(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
