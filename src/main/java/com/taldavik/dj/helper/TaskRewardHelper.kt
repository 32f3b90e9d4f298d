/*
 * init stores the activity in a weak reference, and showHomeRewordDialog later builds the dialog
 * on it. init must therefore come first; a missing or collected activity makes the show call
 * return silently. The shown flag is written to SPUtils, and getHasShowHomeDialog reads it back so
 * callers can skip a second showing. Tapping the reward area checks the agreement box, then opens
 * LoginActivity only for a logged-out user.
 */
package com.taldavik.dj.helper

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.hjq.base.BaseDialog
import com.hjq.toast.ToastUtils
import com.page.a.util.WebUtil
import com.page.a.util.setOnFastDoubleClickListener
import com.taldavik.dj.activity.LoginActivity
import com.taldavik.dj.databinding.DialogHomeRewardBinding
import com.taldavik.dj.utils.MySelfInfo
import com.taldavik.dj.utils.SPUtils
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

/**
 * The new user's reward dialog on home, shown once: taking the reward needs the agreements ticked,
 * then a login.
 */
object TaskRewardHelper {
    private const val KEY_HAS_SHOW_HOME_DIALOG = "has_show_home_dialog"
    private var activityRef: WeakReference<Activity>? = null

    @JvmStatic
    fun init(activity: Activity?) {
        // Held weakly so this long-lived object does not keep a finished activity in memory.
        activityRef = WeakReference(activity)
    }

    @JvmStatic
    fun getHasShowHomeDialog(): Boolean = SPUtils.getInstance().getBoolean(KEY_HAS_SHOW_HOME_DIALOG)

    @JvmStatic
    fun showHomeRewordDialog() {
        val activity = activityRef?.get() ?: return
        // Set before the dialog appears, so it counts as shown even if the user closes it without
        // taking the reward.
        SPUtils.getInstance().putBoolean(KEY_HAS_SHOW_HOME_DIALOG, true)
        val dialog = BaseDialog(activity)
        val binding = DialogHomeRewardBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        binding.tvAgreementUser.setOnFastDoubleClickListener { WebUtil.openUser(activity) }
        binding.tvAgreementHide.setOnFastDoubleClickListener { WebUtil.openPrivacy(activity) }
        binding.vClose.setOnFastDoubleClickListener { dialog.dismiss() }
        binding.vParent.setOnFastDoubleClickListener {
            if (!binding.ivCheck.isChecked) {
                ToastUtils.show("请阅读并勾选协议")
                return@setOnFastDoubleClickListener
            }
            dialog.dismiss()
            if (!MySelfInfo.getInstance().isLogin) {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
        dialog.show()
    }
}
