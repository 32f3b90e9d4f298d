/*
 * Shows a static health banner screen that closes from its back icon. setStatusBar turns the
 * status bar translucent and sets the placeholder view's height to the status bar's height, which
 * keeps the content below it. jumpActivity opens the screen from any non-null Context.
 */
package com.page.a.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.page.a.base.SimpleActivity
import com.page.a.databinding.ActivityHealthBannerBinding
import com.page.a.statusbarcompat.StatusBarCompat
import com.page.a.util.StatusBarUtil
import com.page.a.util.setOnFastDoubleClickListener

class HealthBannerActivity : SimpleActivity() {

    private val binding: ActivityHealthBannerBinding
            by lazy { ActivityHealthBannerBinding.inflate(LayoutInflater.from(this)) }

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
            // Called with a null context, nothing is started.
            if (context == null) return
            val intent = Intent(context, HealthBannerActivity::class.java)
            context.startActivity(intent)
        }
    }
}
