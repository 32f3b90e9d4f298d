package com.page.a.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the health pages: shows the view of getBindView, then setStatusBar, then initView.
 */
abstract class SimpleActivity : AppCompatActivity() {

    protected lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        setContentView(getBindView())
        setStatusBar()
        initView()
    }

    abstract fun getBindView(): View

    abstract fun initView()

    open fun setStatusBar() {}
}
