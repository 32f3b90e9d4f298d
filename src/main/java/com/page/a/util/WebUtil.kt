package com.page.a.util

import android.content.Context
import com.common.webviewservice.OsAppWebPageService
import q.ActivityRegistry

/**
 * Opens the privacy policy and the user agreement, pages of the app's server, in the H5 screen.
 * The server's address is the setting `dj.server.url`, as for the API.
 */
object WebUtil {

    @JvmStatic
    fun openPrivacy(context: Context?) = open(context, "privacy.html")

    @JvmStatic
    fun openUser(context: Context?) = open(context, "user.html")

    private fun open(context: Context?, page: String) {
        val base = System.getProperty("dj.server.url", "http://127.0.0.1:8686/")!!
        val service = ActivityRegistry.getInstance()
            .build("/AppMou/webPage/AppWebPageService").navigation() as OsAppWebPageService?
        service?.openWebPage(context, base.trimEnd('/') + "/" + page)
    }
}
