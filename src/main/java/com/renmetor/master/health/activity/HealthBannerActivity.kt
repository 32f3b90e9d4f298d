/*
 * Banner screen whose only behavior is a back button that finishes it. The view-binding layout is
 * inflated lazily and returned from getBindView, while getLayoutId returns 0.
 */
package com.renmetor.master.health.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.renmetor.common.utils.CommonUtils
import com.renmetor.common.utils.ViewClickUtils
import com.renmetor.master.base.SimpleActivity
import com.renmetor.master.databinding.ActivityHealthBannerBinding
import statusbar.StatusBarUtils

class HealthBannerActivity : SimpleActivity() {

    override fun getLayoutId(): Int {
        return 0
    }
    companion object{

        /**
         * A null context is ignored and nothing is launched.
         */
        fun start(context: Context?) {
            context?.let {
                val intent = Intent(it, HealthBannerActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Inflated on first access, so getBindView, initView and setStatusBar all share one binding.
     */
    private val binding by lazy {
        ActivityHealthBannerBinding.inflate(LayoutInflater.from(this))
    }

    override fun getBindView(): RelativeLayout {
        return binding.root
    }

    override fun initView() {
        ViewClickUtils.setOnClick(binding.ivBack){
            finish()
        }
    }

    override fun setStatusBar() {
        StatusBarUtils.setStatusBarStyle(this, true, true)
        // Sizes statusBarView to the system status bar height. Assigning layoutParams again,
        // rather than only changing them, makes the view lay out with the new height.
        binding.statusBarView.layoutParams = binding.statusBarView.layoutParams.apply { height = CommonUtils.getStatusBarHeight(this@HealthBannerActivity) }
    }
}
