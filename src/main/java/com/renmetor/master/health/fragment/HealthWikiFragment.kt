/*
 * Shows a health wiki list read from secure storage, plus a banner that opens the video screen.
 * initView fills the list first and then wires up the banner. The lazy binding, inflated from
 * mActivity, supplies the root view through getBindView. The stored JSON is parsed into
 * HealthWikiBean items, the first six get icons by position, and the result replaces the adapter's
 * data.
 */
package com.renmetor.master.health.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.renmetor.common.utils.setNoRepeatClickListener
import com.renmetor.master.base.BaseFragment
import com.renmetor.master.databinding.FragmentHealthWikiBinding
import com.renmetor.master.health.activity.HealthVideoActivity
import com.renmetor.master.health.adapter.HealthWikiAdapter
import com.renmetor.master.health.bean.HealthWikiBean
import com.renmetor.master.health.util.applyRecyclerDefaults
import com.bytedance.applog.tracker.Tracker
import com.taldavik.dj.R
import decoder.StringDecoder
import json.JsonParser
import storage.SecureStorage

class HealthWikiFragment : BaseFragment() {

    private val binding: FragmentHealthWikiBinding by lazy {
        FragmentHealthWikiBinding.inflate(LayoutInflater.from(mActivity))
    }

    private val adapter: HealthWikiAdapter by lazy {
        HealthWikiAdapter()
    }

    override fun initView() {
        loadWikiList()
        binding.banner.setNoRepeatClickListener { view ->
            Tracker.onClick(view)
            // The click is passed to Tracker before the video activity is started with a decoded
            // argument.
            HealthVideoActivity.start(mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun loadWikiList() {
        binding.recyclerView.applyRecyclerDefaults()
        binding.recyclerView.adapter = adapter
        try {
            val stored = SecureStorage.instance()
                .read(mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // If reading or parsing throws, the catch below prints the error and setNewData is
            // skipped, so the adapter keeps its previous data.
            val data = JsonParser.Json.parseList(stored, HealthWikiBean::class.java)
            // Icons are assigned by list position
            data.withIndex().forEach { (idx, item) ->
                when (idx) {
                    // For example, a list of eight items gets icons one to six on positions 0 to
                    // 5, while items 6 and 7 keep whatever icon value parsing gave them.
                    0 -> item.icon = R.mipmap.icon_health_wiki1
                    1 -> item.icon = R.mipmap.icon_health_wiki2
                    2 -> item.icon = R.mipmap.icon_health_wiki3
                    3 -> item.icon = R.mipmap.icon_health_wiki4
                    4 -> item.icon = R.mipmap.icon_health_wiki5
                    5 -> item.icon = R.mipmap.icon_health_wiki6
                }
            }
            adapter.setNewData(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getBindView(inflater: LayoutInflater?, container: ViewGroup?): NestedScrollView {
        return binding.root
    }

    override fun netError() {

    }

}
