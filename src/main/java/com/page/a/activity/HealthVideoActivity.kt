/*
 * Plays a looping video whose address jumpActivity stores in the intent under the URL key, and
 * initView reads it back under that same key. The player setup is deferred through videoView.post,
 * and playback starts only after the player reports that it is prepared.
 */
package com.page.a.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.page.a.base.SimpleActivity
import com.page.a.databinding.ActivityHealthVideoBinding
import com.page.a.statusbarcompat.StatusBarCompat
import com.page.a.util.setOnFastDoubleClickListener
import java.io.IOException

class HealthVideoActivity : SimpleActivity() {

    private val binding: ActivityHealthVideoBinding
            by lazy { ActivityHealthVideoBinding.inflate(LayoutInflater.from(this)) }

    override fun initView() {
        binding.ivFinish.setOnFastDoubleClickListener { finish() }
        setVideoView(intent.getStringExtra(URL))
    }

    override fun setStatusBar() {
        StatusBarCompat.translucentStatusBarForImage(this,true, true)
    }

    //span-post [初始化视频视图]
    @SuppressLint("SetTextI18n")
    fun setVideoView(videoUrl : String ?) {
        // A null, empty or whitespace-only address returns before the player is touched.
        if (videoUrl.isNullOrBlank()) return
        binding.videoView.post {
            try {
                binding.videoView.setDataSource(videoUrl)
                //设置是否循环播放
                binding.videoView.setLooping(true)
                // start runs only inside the prepared callback, because the player cannot play
                // before preparation ends.
                binding.videoView.prepare(MediaPlayer.OnPreparedListener {
                    binding.videoView.start()
                })
            } catch (e : IOException) {
                e.printStackTrace();
            }
        }

    }

    override fun getBindView(): RelativeLayout {
        return binding.root
    }

    companion object {
        const val URL = "url"
        fun jumpActivity(context : Context ?, url : String) {
            // A null context is ignored and no screen opens.
            if (context == null) return
            val intent = Intent(context, HealthVideoActivity::class.java)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }
    }
}
