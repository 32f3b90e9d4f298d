/*
 * Settings tab. A lazily inflated binding supplies the root view to BaseFragment. initView sizes a
 * status-bar placeholder and then wires four rows: privacy and protocol delegate to
 * SettingActionHelper, update shows a toast, and about opens AboutUsActivity.
 */
package com.renmetor.master.setting.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.renmetor.common.utils.CommonUtils
import com.renmetor.common.utils.ToastUtils
import com.renmetor.common.utils.setOnClick
import com.renmetor.master.base.BaseFragment
import com.renmetor.master.databinding.FragmentSettingBinding
import com.renmetor.master.setting.activity.AboutUsActivity
import crypto.StringDecoder
import helper.SettingActionHelper

class SettingFragment : BaseFragment() {

    private val binding: FragmentSettingBinding by lazy {
        // Inflation reads mActivity on first access, so the binding must not be touched before
        // mActivity is set.
        FragmentSettingBinding.inflate(LayoutInflater.from(mActivity))
    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Left empty, so a network error has no effect on this screen.
     */
    override fun netError() {

    }

    override fun initView() {
        initStatusBar()

        //隐私政策
        binding.privacy.setOnClick {
            SettingActionHelper.openPrivacy(mActivity)
        }

        //服务协议
        binding.protocol.setOnClick {
            SettingActionHelper.openProtocol(mActivity)
        }

        //应用更新
        binding.update.setOnClick {
            // The toast text comes from StringDecoder.decode on two byte arrays; tapping does
            // nothing else.
            ToastUtils.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        //关于我们
        binding.aboutUs.setOnClick { AboutUsActivity.start(mActivity) }
    }

    /**
     * Inflater and container are unused; the root always comes from the lazy binding, so repeated
     * calls return the same view.
     */
    override fun getBindView(inflater: LayoutInflater?, container: ViewGroup?): RelativeLayout {
        return binding.root
    }

    // Sizes the top placeholder to the status bar height
    fun initStatusBar() {
        val params = binding.placeholder.layoutParams
        params.height = CommonUtils.getStatusBarHeight(mActivity)
        binding.placeholder.layoutParams = params
    }
}
