/*
 * Video screen. start puts a URL into the launching intent, and initView reads it back and plays
 * it on repeat in videoView, with a back button that finishes the activity. The extra key comes
 * from StringDecoder. start and videoUrlExtraKey each decode it from the same arguments, which
 * must stay identical for the URL to be found.
 */
package com.renmetor.master.health.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.renmetor.common.utils.ViewClickUtils
import com.renmetor.master.base.SimpleActivity
import com.renmetor.master.databinding.ActivityHealthVideoBinding
import decoder.StringDecoder
import statusbar.StatusBarUtils
import java.io.IOException

class HealthVideoActivity : SimpleActivity() {

    override fun getLayoutId(): Int {
        return 0
    }


    companion object {
        @JvmField
        val videoUrlExtraKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        fun start(context: Context?, url: String) {
            if (context == null) return
            val intent = Intent(context, HealthVideoActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
            context.startActivity(intent)
        }
    }

    private val binding by lazy {
        ActivityHealthVideoBinding.inflate(LayoutInflater.from(this))
    }


    override fun initView() {

        ViewClickUtils.setOnClick(binding.ivBack) {
            finish()
        }
        playVideo(intent.getStringExtra(videoUrlExtraKey))
    }

    override fun getBindView(): RelativeLayout {
        return binding.root
    }

    fun playVideo(url: String?) {
        // A null or blank URL leaves the player untouched.
        if (url.isNullOrBlank()) return

        // Posting queues the setup on the view's message queue, so it runs on the main thread once
        // the view is attached.
        binding.videoView.post {
            try {
                binding.videoView.setDataSource(url)
                binding.videoView.setLooping(true)
                // Playback starts only after the source reports it is prepared. Looping is set
                // beforehand so it holds from the first play.
                binding.videoView.setOnPreparedListener {
                    binding.videoView.play()
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun setStatusBar() {
        StatusBarUtils.setStatusBarStyle(this, true, true)
    }
}
