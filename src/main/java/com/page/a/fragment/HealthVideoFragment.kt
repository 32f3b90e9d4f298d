/*
 * Shows a vertical list of health videos below a spacer sized to the status bar. initView first
 * sizes the spacer, then attaches the adapter and fills it with a fixed list of five pairs, each a
 * thumbnail resource and a video URL. The view binding is inflated lazily from mActivity, and its
 * root is handed to the base class as the fragment's view, so the same binding backs both the
 * layout and the later setup.
 */
package com.page.a.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.page.a.R
import com.page.a.adapter.HealthVideoAdapter
import com.page.a.base.BaseFragment
import com.page.a.bean.HealthVideoBean
import com.page.a.databinding.FragmentHealthVideoBinding
import com.page.a.util.setVerticalManager
import com.page.a.util.StatusBarUtil

class HealthVideoFragment : BaseFragment() {
    /**
     * Inflated on first access with no parent, ignoring the inflater and container passed to
     * getBindView, so mActivity must already be set when the view is first requested.
     */
    private val binding: FragmentHealthVideoBinding by lazy {
        FragmentHealthVideoBinding.inflate(LayoutInflater.from(mActivity))
    }

    val adapter: HealthVideoAdapter by lazy {
        HealthVideoAdapter()
    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup): RelativeLayout {
        return binding.root
    }

    override fun initView() {
        setStatusBar()
        setRecyclerView()
    }

    fun setStatusBar(){
        // Reassigning layoutParams, rather than only changing the height field, makes the spacer
        // lay out again at the status bar height.
        val layParams = binding.placeholder.layoutParams
        layParams.height = StatusBarUtil.getStatusBarHeight(mActivity)
        binding.placeholder.layoutParams = layParams
    }

    private fun setRecyclerView() {
        binding.recyclerView.setVerticalManager()
        binding.recyclerView.adapter = adapter
        // If building or setting the list throws, the stack trace is printed and the list stays
        // empty instead of crashing the screen.
        try {
            adapter.setNewData(
                arrayListOf(
                    HealthVideoBean(R.mipmap.icon_health_video1,"https://pqnoss.kepuchina.cn/kepucloud_video_py/zm/6cd29419a60b6ac1aa1509a5bc8535cvf_hd.mp4"),
                    HealthVideoBean(R.mipmap.icon_health_video2,"https://pqnoss.kepuchina.cn/kepucloud_video_py/py_exe/mp4/bb9809d6e3388502502663beaf0bc943vf_hd.mp4"),
                    HealthVideoBean(R.mipmap.icon_health_video3,"https://pqnoss.kepuchina.cn/kepucloud_video_py/py_exe/mp4/a19c3596423bbe3f32c518f89c0bbf93vf_hd.mp4"),
                    HealthVideoBean(R.mipmap.icon_health_video4,"https://pqnoss.kepuchina.cn/U00000847/videos/2024112523532469309178881905vf_hd.mp4"),
                    HealthVideoBean(R.mipmap.icon_health_video5,"https://pqnoss.kepuchina.cn/kepucloud_video_py/py_exe/mp4/83983283cb6e5cf61ddf94f4fc96447bvf_hd.mp4")

                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
