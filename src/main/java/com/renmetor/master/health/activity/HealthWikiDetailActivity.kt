/*
 * Shows the detail list of one HealthWikiBean. start wraps the bean as a Parcelable in a Bundle,
 * and initView sets up the recycler view, attaches the adapter and fills it with bean.detail. The
 * binding, adapter and bean are all lazy, so each is built on first use and reused afterwards.
 */
package com.renmetor.master.health.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.renmetor.common.utils.CommonUtils
import com.renmetor.common.utils.ViewClickUtils
import com.renmetor.master.base.SimpleActivity
import com.renmetor.master.databinding.ActivityHealthWikiDetailBinding
import com.renmetor.master.health.adapter.HealthWikiDetailAdapter
import com.renmetor.master.health.bean.HealthWikiBean
import com.renmetor.master.health.util.setUp
import decoder.StringDecoder
import statusbar.StatusBarUtils

class HealthWikiDetailActivity : SimpleActivity() {

    override fun getLayoutId(): Int {
        return 0
    }


    companion object {
        @JvmField
        val dataExtraKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * A null context is ignored. The Parcelable key is decoded here, in dataExtraKey and in
         * bean from the same arguments, which must match for the bean to be read back.
         */
        fun start(context: Context?, data: HealthWikiBean) {
            if (context == null) return
            val intent = Intent(context, HealthWikiDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private val binding by lazy {
        ActivityHealthWikiDetailBinding.inflate(LayoutInflater.from(this))
    }

    val adapter by lazy {
        HealthWikiDetailAdapter()
    }

    /**
     * Resolved on first access, from initRecyclerView during initView. If the extra is missing it
     * throws rather than yielding null, so opening this screen without start's bundle fails there.
     */
    val bean by lazy {
        intent.extras?.getParcelable<HealthWikiBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as HealthWikiBean?
            ?: throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initView() {
        initRecyclerView()
        ViewClickUtils.setOnClick(binding.ivBack) {
            finish()
        }
    }

    override fun getBindView(): RelativeLayout {
        return binding.root
    }

    private fun initRecyclerView() {
        binding.recyclerView.setUp()
        binding.recyclerView.adapter = adapter
        adapter.setNewData(bean.detail)
    }

    override fun setStatusBar() {
        StatusBarUtils.setStatusBarStyle(this, true, true)
        // Sizes statusBarView to the status bar height. Reassigning the params makes the view lay
        // out again.
        binding.statusBarView.layoutParams = binding.statusBarView.layoutParams.apply { height = CommonUtils.getStatusBarHeight(this@HealthWikiDetailActivity) }
    }
}
