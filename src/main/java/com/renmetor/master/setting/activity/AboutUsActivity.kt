/*
 * Shows a static about screen. The view binding is inflated lazily and its root is handed to
 * SimpleActivity through getBindView, while getLayoutId returns 0 in place of a layout id.
 * setStatusBar styles the status bar and sizes a placeholder view to the status bar height, and
 * the back icon finishes the activity. Callers open the screen through the companion start method.
 */
package com.renmetor.master.setting.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.renmetor.common.utils.CommonUtils
import com.renmetor.common.utils.setOnClick
import com.renmetor.master.base.SimpleActivity
import com.renmetor.master.databinding.ActivityAboutUsBinding
import statusbar.StatusBarUtils

class AboutUsActivity : SimpleActivity() {
    private val binding: ActivityAboutUsBinding by lazy {
        ActivityAboutUsBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId() = 0

    override fun getBindView(): RelativeLayout {
        return binding.root
    }

    override fun setStatusBar() {
        StatusBarUtils.setStatusBarStyle(this, true, true)
        val params = binding.placeholder.layoutParams
        // The placeholder's height is the status bar height in pixels, so content below it starts
        // under the bar.
        params.height = CommonUtils.getStatusBarHeight(this)
        binding.placeholder.layoutParams = params
    }

    companion object {
        fun start(context: Context?) {
            // A null context is ignored and no activity is started.
            context?.let {
                val intent = Intent(it, AboutUsActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    override fun initView() {
        binding.ivBack.setOnClick { finish() }
    }

}
