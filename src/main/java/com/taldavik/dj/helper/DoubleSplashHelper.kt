/*
 * Shows two ad placements one after the other in the same container, then runs an end callback.
 * The first placement is requested at once and the second is preloaded. When the first ad closes,
 * finishes its video or fails to load, secondBlock loads the second placement into the container.
 * The second placement's close, video completion or load error triggers endBlock. Each callback
 * object keeps its own flags, so when both close and video-complete fire for one ad, the next step
 * starts only once.
 */
package com.taldavik.dj.helper

import android.view.ViewGroup
import com.rich.admixed.AdCallback
import com.rich.admixed.AdModel
import com.rich.admixed.RichAdSdk
import com.taldavik.dj.base.AppActivity
import com.taldavik.dj.utils.LogUtil
import kotlin.jvm.JvmStatic

object DoubleSplashHelper {
    @JvmStatic
    fun loadDoubleSplashAd(
        activity: AppActivity?,
        container: ViewGroup,
        adPosition1: String,
        adPosition2: String,
        endBlock: (() -> Unit)?
    ) {
        // With no activity, nothing loads and endBlock is not invoked.
        if (activity == null) {
            return
        }
        // This is deferred so the second placement is requested only after the first is done; only
        // the first placement's callbacks below call it.
        val secondBlock: () -> Unit = {
            RichAdSdk.loadAd(adPosition2, object : AdCallback() {
                //声明变量，记录广告期间是否获得奖励
                private var rewarded = false
                // Set by whichever of close or video-complete comes first, so endBlock runs once
                // for a shown ad; the load-error path calls endBlock directly.
                private var ended = false

                override fun onAdLoaded(adModel: AdModel) {
                    LogUtil.i("onAdLoaded   :" + "加载中")
                    // The second ad is added to the same container the first ad used.
                    adModel.addInContainer(container)
                }

                override fun onAdLoadError(errorCode: String?, errorMessage: String?) {
                    LogUtil.i("error $errorCode")
                    endBlock?.invoke()
                }

                override fun onAdClick(adModel: AdModel) {
                    LogUtil.i("广告点击")
                }

                override fun onAdClose(adModel: AdModel) {
                    if (rewarded) {
                        LogUtil.i("关闭发放激励 ")
                    } else {
                        LogUtil.i("关闭事件 ")
                    }
                    if (!ended) { ended = true; endBlock?.invoke() }
                }

                override fun onAdExposure(adModel: AdModel) {
                    LogUtil.i("广告曝光")
                }

                override fun onAdVideoComplete(adModel: AdModel) {
                    if (adModel.isRewardAd) {
                        rewarded = true
                    }
                    if (rewarded) {
                        LogUtil.i("广告激励事件")
                    } else {
                        LogUtil.i("视频播放完成")
                    }
                    if (!ended) { ended = true; endBlock?.invoke() }
                }

                override fun onRewardArrived(adModel: AdModel, value: Boolean) {
                    LogUtil.i("触发激励事件 ")
                }
            })
        }
        RichAdSdk.loadAd(adPosition1, object : AdCallback() {
            //声明变量，记录广告期间是否获得奖励
            private var rewarded = false
            // Guards secondBlock against running twice when both close and video-complete fire for
            // the first ad.
            private var secondStarted = false

            override fun onAdLoaded(adModel: AdModel) {
                LogUtil.i("onAdLoaded   :" + "加载中")
                adModel.addInContainer(container)
                // The activity's loading dialog is hidden on load, error, click, close, exposure
                // and video completion, so whichever of these arrives first removes it.
                activity.hideDialog()
            }

            override fun onAdLoadError(errorCode: String?, errorMessage: String?) {
                LogUtil.i("error $errorCode")
                // A failed first placement goes straight to the second, so the sequence still ends
                // through the second placement's callbacks.
                secondBlock()
                activity.hideDialog()
            }

            override fun onAdClick(adModel: AdModel) {
                activity.hideDialog()
                LogUtil.i("广告点击")
            }

            override fun onAdClose(adModel: AdModel) {
                activity.hideDialog()
                if (rewarded) {
                    LogUtil.i("关闭发放激励 ")
                } else {
                    LogUtil.i("关闭事件 ")
                }
                if (!secondStarted) { secondStarted = true; secondBlock() }
            }

            override fun onAdExposure(adModel: AdModel) {
                activity.hideDialog()
                LogUtil.i("广告曝光")
            }

            override fun onAdVideoComplete(adModel: AdModel) {
                activity.hideDialog()
                if (adModel.isRewardAd) {
                    rewarded = true
                }
                if (rewarded) {
                    LogUtil.i("广告激励事件")
                } else {
                    LogUtil.i("视频播放完成")
                }
                if (!secondStarted) { secondStarted = true; secondBlock() }
            }

            override fun onRewardArrived(adModel: AdModel, value: Boolean) {
                LogUtil.i("触发激励事件 ")
            }
        })
        // 预加载开屏广告
        RichAdSdk.preLoad(adPosition2, null)
    }
}
