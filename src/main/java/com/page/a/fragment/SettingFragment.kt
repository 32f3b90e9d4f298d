/*
 * Builds the settings screen: a spacer sized to the status bar and four rows. Two rows open the
 * privacy policy and user agreement pages, one shows a fixed version toast, and one opens the
 * about page. Each row uses the fast double click listener.
 */
package com.page.a.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import com.page.a.activity.AboutUsActivity
import com.page.a.base.BaseFragment
import com.page.a.databinding.FragmentSettingBinding
import com.page.a.util.StatusBarUtil
import com.page.a.util.setOnFastDoubleClickListener
import com.page.a.util.WebUtil

class SettingFragment : BaseFragment() {
    /**
     * Created on first access from mActivity; its root becomes the fragment view.
     */
    private val binding by lazy {
        FragmentSettingBinding.inflate(LayoutInflater.from(mActivity))
    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup): RelativeLayout {
        return binding.root
    }

    override fun initView() {
        setStatusBar()

        binding.vPrivacy.setOnFastDoubleClickListener {
            WebUtil.openPrivacy(mActivity)
        }

        binding.vProtocol.setOnFastDoubleClickListener {
            WebUtil.openUser(mActivity)
        }

        binding.vUpdate.setOnFastDoubleClickListener {
            // No update check is made here; the toast always shows the same text.
            Toast.makeText(mContext,"已经是最新版本",Toast.LENGTH_SHORT).show()
        }

        binding.vAboutUs.setOnFastDoubleClickListener {
            AboutUsActivity.jumpActivity(mActivity)
        }
    }

    fun setStatusBar(){
        // Reassigning layoutParams makes the spacer lay out again at the status bar height.
        val layParams = binding.placeholder.layoutParams
        layParams.height = StatusBarUtil.getStatusBarHeight(mActivity)
        binding.placeholder.layoutParams = layParams
    }
}
