/*
 * Shows a static about screen whose back icon closes it. setStatusBar makes the status bar
 * translucent and sets a placeholder view to the status bar's height, so the content begins below
 * it. jumpActivity starts the screen from any Context.
 */
package com.page.a.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.page.a.base.SimpleActivity
import com.page.a.databinding.ActivityAboutUsBinding
import com.page.a.statusbarcompat.StatusBarCompat
import com.page.a.util.StatusBarUtil
import com.page.a.util.setOnFastDoubleClickListener

class AboutUsActivity : SimpleActivity() {

    private val binding: ActivityAboutUsBinding by lazy { ActivityAboutUsBinding.inflate(LayoutInflater.from(this)) }

    override fun initView() {
        binding.ivFinish.setOnFastDoubleClickListener { finish() }
    }

    override fun setStatusBar() {
        StatusBarCompat.translucentStatusBarForImage(this,true, true)
        val layoutParams = binding.placeholder.layoutParams
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        binding.placeholder.layoutParams = layoutParams
    }

    override fun getBindView(): RelativeLayout {
        return binding.root
    }

    companion object {
        fun jumpActivity(context : Context ?) {
            // A null context is ignored, so no screen opens and no error is raised.
            if (context == null) return
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
