/*
 * Shows the health wiki screen: a banner that opens one video and a vertical list of wiki entries
 * read from a bundled JSON asset. setRecyclerView loads health/video_wiki.json, parses it into
 * HealthWikiBean objects, gives the first six entries their icons by position, and hands a copy of
 * the list to the adapter. A banner click goes through the fast double click listener and starts
 * HealthVideoActivity with a fixed video URL.
 */
package com.page.a.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import com.page.a.R
import com.page.a.activity.HealthVideoActivity
import com.page.a.adapter.HealthWikiAdapter
import com.page.a.base.BaseFragment
import com.page.a.bean.HealthWikiBean
import com.page.a.databinding.FragmentHealthWikiBinding
import com.page.a.util.AssetUtils
import com.page.a.util.TsGsonUtils
import com.page.a.util.setOnFastDoubleClickListener
import com.page.a.util.setVerticalManager

class HealthWikiFragment : BaseFragment() {
    /**
     * Inflated lazily from mActivity on first access; getBindView returns its root as the fragment
     * view.
     */
    private val binding: FragmentHealthWikiBinding by lazy {
        FragmentHealthWikiBinding.inflate(LayoutInflater.from(mActivity))
    }

    val adapter: HealthWikiAdapter by lazy {
        HealthWikiAdapter()
    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup): NestedScrollView {
        return binding.root
    }

    override fun initView() {
        setRecyclerView()

        binding.vBanner.setOnFastDoubleClickListener {
            HealthVideoActivity.jumpActivity(mActivity,"https://pqnoss.kepuchina.cn/kepucloud_video_py/py_exe/mp4/83983283cb6e5cf61ddf94f4fc96447bvf_hd.mp4")
        }

    }

    private fun setRecyclerView() {
        binding.recyclerView.setVerticalManager()
        binding.recyclerView.adapter = adapter
        try {
            // Any failure reading or parsing the asset falls into the catch below, which leaves
            // the list empty.
            val s = AssetUtils.instance.loadJSONFromAsset(mActivity, "health/video_wiki.json")
            val list = TsGsonUtils.fromJsonArray(s, HealthWikiBean::class.java)
            // Assign the icon by position in the list
            list.forEachIndexed { index, bean ->
                when(index){
                    0->{
                        bean.icon = R.mipmap.icon_health_wiki1
                    }
                    1->{
                        bean.icon = R.mipmap.icon_health_wiki2
                    }
                    2->{
                        bean.icon = R.mipmap.icon_health_wiki3
                    }
                    3->{
                        bean.icon = R.mipmap.icon_health_wiki4
                    }
                    4->{
                        bean.icon = R.mipmap.icon_health_wiki5
                    }
                    5->{
                        bean.icon = R.mipmap.icon_health_wiki6
                    }
                }
            }
            // toMutableList passes the adapter a new mutable copy of the parsed list.
            adapter.setNewInstance(list.toMutableList())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
