/*
 * Shows a list of health videos in a RecyclerView, below a header spacer sized to the status bar.
 * The binding is inflated lazily from mActivity and its root goes to the base class through
 * getBindView. initView then sizes the spacer and attaches the adapter, which starts with an empty
 * list.
 */
package com.renmetor.master.health.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.renmetor.common.utils.CommonUtils
import com.renmetor.master.base.BaseFragment
import com.renmetor.master.databinding.FragmentHealthVideoBinding
import com.renmetor.master.health.adapter.HealthVideoAdapter
import com.renmetor.master.health.bean.HealthVideoBean
import com.renmetor.master.health.util.applyRecyclerDefaults

class HealthVideoFragment : BaseFragment() {

    private val binding: FragmentHealthVideoBinding by lazy {
        FragmentHealthVideoBinding.inflate(LayoutInflater.from(mActivity))
    }

    private val adapter: HealthVideoAdapter by lazy {
        HealthVideoAdapter()
    }

    override fun initView() {
        setupLayout()
        setupRecycler()
    }

    private fun setupLayout() {
        val head = binding.placeholder
        val params = head.layoutParams
        // The spacer's height is set to the status bar height so the content starts below it, and
        // the params are assigned back so the new height takes effect.
        params.height = CommonUtils.getStatusBarHeight(mActivity)
        head.layoutParams = params
    }

    private fun setupRecycler() {
        binding.recyclerView.applyRecyclerDefaults()
        binding.recyclerView.adapter = adapter
        try {
            adapter.setNewData(arrayListOf<HealthVideoBean>())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getBindView(inflater: LayoutInflater?, container: ViewGroup?): RelativeLayout {
        return binding.root
    }

    override fun netError() {

    }

}
