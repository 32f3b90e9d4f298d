/*
 * Bottom dialog built on BaseBottomDialogLife with a default layout. It exposes the title,
 * content, cancel, confirm and bottom-container views so callers can set text and handlers.
 */
package com.renmetor.common.dialog

import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import com.taldavik.dj.R

class CommonBottomDialog(activity: ComponentActivity, @LayoutRes resId: Int = R.layout.dialog_common_bottom) : BaseBottomDialogLife(activity, resId) {
    /**
     * Each lazy lookup runs on first access and caches its result, including null, so it should
     * only be read after the layout is set.
     */
    val titleView: TextView? by lazy { findViewById<TextView>(R.id.tvTitleCommon) }
    val contentView: TextView? by lazy { findViewById<TextView>(R.id.tvContentCommon) }
    val cancelView: TextView? by lazy { findViewById<TextView>(R.id.vCancelCommon) }
    val confirmView: TextView? by lazy { findViewById<TextView>(R.id.vConfirmCommon) }
    val bottomView: ViewGroup? by lazy { findViewById<ViewGroup>(R.id.vBottomCommon) }
}
