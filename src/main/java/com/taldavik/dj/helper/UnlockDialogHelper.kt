/*
 * Offers an unlock through a rewarded ad shown from a full-window dialog. Tapping the dialog body
 * sends a logged-out user to LoginActivity; a logged-in user gets an ad whose placement id is read
 * from stored preferences. The helper calls the reward API only when the video completes as a
 * reward ad and is then closed. On success, it shows an amount toast and runs the callback passed
 * down from showUnlockDialog, which dismisses the dialog and then runs the caller's refreshBlock.
 * Closing without a reward, or a failed claim, leaves the dialog open.
 */
package com.taldavik.dj.helper

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.hjq.base.BaseDialog
import com.hjq.toast.ToastUtils
import com.page.a.util.setOnFastDoubleClickListener
import com.rich.admixed.AdCallback
import com.rich.admixed.AdModel
import com.rich.admixed.RichAdSdk
import com.taldavik.dj.Const
import com.taldavik.dj.R
import com.taldavik.dj.activity.LoginActivity
import com.taldavik.dj.base.AppActivity
import com.taldavik.dj.databinding.DialogUnlockBinding
import com.taldavik.dj.http.MethodApi
import com.taldavik.dj.http.OnSuccessAndFaultSub
import com.taldavik.dj.http.ResponseCallback
import com.taldavik.dj.utils.LogUtil
import com.taldavik.dj.utils.MySelfInfo
import com.taldavik.dj.utils.SPUtils
import com.taldavik.dj.utils.WindowUtil
import kotlin.jvm.JvmStatic

object UnlockDialogHelper {
    @JvmStatic
    fun showUnlockDialog(activity: FragmentActivity?, refreshBlock: (() -> Unit)? = null) {
        if (activity == null) {
            return
        }
        val dialog = BaseDialog(activity)
        val binding = DialogUnlockBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        binding.vParent.setOnFastDoubleClickListener {
            if (MySelfInfo.getInstance().isLogin.not()) {
                activity.startActivity(
                    Intent(
                        activity,
                        LoginActivity::class.java
                    )
                )
                // No ad is loaded for a logged-out user; the dialog stays open, so a later tap
                // tries again.
                return@setOnFastDoubleClickListener
            }
            // This lambda becomes the refresh callback of getAdReward, so it fires only after the
            // server confirms the reward.
            loadAd(activity) {
                dialog.dismiss()
                refreshBlock?.invoke()
            }
        }
        binding.vClose.setOnFastDoubleClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // The dialog is sized to the full window width and height after it is shown.
        dialog.setWidth(WindowUtil.getWindowWidth(activity))
        dialog.setHeight(WindowUtil.getWindowHeight(activity))
    }

    private fun loadAd(activity: FragmentActivity?, refreshBlock: (() -> Unit)?) {
        // AppActivity is required for its loading dialog; with any other FragmentActivity, the tap
        // does nothing.
        if (activity !is AppActivity) {
            return
        }
        activity.showDialog()
        // The placement id comes from the preference key "dyf_video"; none of these callbacks adds
        // the ad to a container.
        RichAdSdk.loadAd(SPUtils.getInstance().getString("dyf_video"), object : AdCallback() {
            //声明变量，记录广告期间是否获得奖励
            private var rewarded = false

            override fun onAdLoaded(adModel: AdModel) {
                LogUtil.i("onAdLoaded   :" + "加载中")
                activity.hideDialog()
            }

            override fun onAdLoadError(errorCode: String?, errorMessage: String?) {
                LogUtil.i("error $errorCode")
                activity.hideDialog()
            }

            override fun onAdClick(adModel: AdModel) {
                LogUtil.i("广告点击")
            }

            override fun onAdClose(adModel: AdModel) {
                if (rewarded) {
                    LogUtil.i("关闭发放激励 ")
                    // The reward is claimed on close, not on video completion, and only if
                    // rewarded was set earlier.
                    getAdReward(activity, refreshBlock)
                } else {
                    LogUtil.i("关闭事件 ")
                }
            }

            override fun onAdExposure(adModel: AdModel) {
                activity.hideDialog()
                LogUtil.i("广告曝光")
            }

            override fun onAdVideoComplete(adModel: AdModel) {
                // rewarded is set only for reward ads, so a completed non-reward video never leads
                // to a claim.
                if (adModel.isRewardAd) {
                    rewarded = true
                }
                if (rewarded) {
                    LogUtil.i("广告激励事件")
                } else {
                    LogUtil.i("视频播放完成")
                }

                Log.i(Const.TAG, "广告激励事件")
            }

            override fun onRewardArrived(adModel: AdModel, value: Boolean) {
                LogUtil.i("触发激励事件 ")
            }
        })
    }

    /**
     * Posts the reward claim with a fixed id parameter; the subscriber is built with the activity,
     * and the callback turns success into a toast plus refresh and turns failure into an error
     * toast.
     */
    private fun getAdReward(activity: FragmentActivity?, refreshBlock: (() -> Unit)?) {
        if (activity == null) {
            return
        }
        val responseCallback: ResponseCallback<String?> = object : ResponseCallback<String?> {
            override fun onSuccess(data: String?) {
                LogUtil.i(data.toString())
                showTaskEndToast(activity, data)
                refreshBlock?.invoke()
            }

            override fun onFault(errorMsg: String) {
                ToastUtils.show("领取失败")
            }
        }
        val params: MutableMap<String, String> = HashMap()
        params["id"] = "101"
        val subscriber = OnSuccessAndFaultSub(responseCallback, activity)
        MethodApi.getAdReward(params, subscriber)
    }

    /**
     * Skips the toast when the amount is "0" or 0; otherwise it shows a centred custom toast, so
     * "2.5" gives "+2.5元".
     */
    private fun showTaskEndToast(context: Context, amount: Any?) {
        if (amount == "0" || amount == 0) {
            return
        }
        val view = LayoutInflater.from(context).inflate(R.layout.toast_view_task_end, null)
        view.findViewById<TextView>(R.id.tvAmount).text = "+" + amount + "元"
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
