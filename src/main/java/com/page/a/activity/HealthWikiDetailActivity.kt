/*
 * Shows the detail entries of one HealthWikiBean as a vertical list. jumpActivity puts the bean
 * into a Bundle under the "data" key as a Parcelable, and the lazy data property reads it back
 * from the intent extras. setRecyclerView attaches the adapter and then gives it data.detail, so
 * the first access to data happens there.
 */
package com.page.a.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.page.a.adapter.HealthWikiDetailAdapter
import com.page.a.base.SimpleActivity
import com.page.a.bean.HealthWikiBean
import com.page.a.databinding.ActivityHealthWikiDetailBinding
import com.page.a.statusbarcompat.StatusBarCompat
import com.page.a.util.StatusBarUtil
import com.page.a.util.setOnFastDoubleClickListener
import com.page.a.util.setVerticalManager

class HealthWikiDetailActivity : SimpleActivity() {

    private val binding: ActivityHealthWikiDetailBinding
            by lazy { ActivityHealthWikiDetailBinding.inflate(LayoutInflater.from(this)) }

    val adapter : HealthWikiDetailAdapter by lazy { HealthWikiDetailAdapter() }

    /**
     * Evaluated on first access; a missing Bundle or a missing "data" entry throws an Exception
     * whose message reports a missing required parameter, which stops initView.
     */
    val data : HealthWikiBean by lazy {
        val bundle = intent.extras
        bundle ?.getParcelable(DATA) ?: throw Exception("缺少必传参数")
    }

    override fun initView() {
        // Runs before the close icon is wired, so if data is missing the throw comes first and the
        // close listener is never set.
        setRecyclerView()
        binding.ivFinish.setOnFastDoubleClickListener { finish() }
    }

    private fun setRecyclerView() {
        binding.recyclerView.setVerticalManager()
        binding.recyclerView.adapter = adapter
        // The adapter's whole list is set to data.detail in one call.
        adapter.setNewInstance(data.detail)
    }

    override fun setStatusBar() {
        StatusBarCompat.translucentStatusBarForImage(this,true, true)
        // The placeholder is set to the status bar's height so the list starts below the
        // translucent status bar.
        val layoutParams = binding.placeholder.layoutParams
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        binding.placeholder.layoutParams = layoutParams
    }

    override fun getBindView(): RelativeLayout {
        return binding.root
    }

    companion object {
        private const val DATA = "data"
        fun jumpActivity(context : Context ?, data: HealthWikiBean) {
            // A null context is ignored, so nothing is started.
            if (context == null) return
            val intent = Intent(context, HealthWikiDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(DATA, data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
