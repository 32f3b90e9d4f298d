package com.page.a.statusbarcompat

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarCompat {

    /**
     * Lets the page draw under a transparent status bar (for a picture at the top); with
     * hideStatusBarBackground the bar keeps no colour of its own, with isDarkFont its icons are dark.
     */
    fun translucentStatusBarForImage(activity: Activity, hideStatusBarBackground: Boolean, isDarkFont: Boolean) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = if (hideStatusBarBackground) Color.TRANSPARENT else Color.argb(0x33, 0, 0, 0)
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (isDarkFont) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }
}
