/*
 * Registers a second route to the same page; its onCreate only calls OsWebpageActivity's, so it
 * behaves identically.
 */
package com.jalriria.webview.web.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/webPage/webpagenew/WebpageInnerActivity")
class OsWebpageInnerActivity : OsWebpageActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
