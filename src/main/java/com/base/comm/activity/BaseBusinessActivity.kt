/*
 * Base activity that wires each screen the same way. onCreate applies an orientation workaround
 * only on API 26 and registers the activity with ActivityRegistry. It then runs the preInit hook,
 * picks the entry transition from enalbeTranslation, inflates the binding through BindingInflater,
 * sets it as content and calls initView. The binding is unbound in onDestroy, and finish plays a
 * slide-out transition.
 */
package com.base.comm.activity

import android.os.Build
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.taldavik.dj.R
import me.yokeyword.fragmentation.SupportActivity
import manager.ActivityRegistry
import util.BindingInflater
import util.OrientationFix

/**
 * Activity基类
 */
abstract class BaseBusinessActivity<Binding : ViewDataBinding> : SupportActivity() {

    lateinit var binding: Binding
    /**
     * This is read in onCreate only after preInit, so a subclass can override it or set it inside
     * preInit to get the no-animation entry.
     */
    open var enalbeTranslation: Boolean = true

    /**
     * finish時にアニメーションを入れる
     */
    override fun finish() {
        super.finish()
        // Called after super.finish so that this pair replaces the default exit transition for
        // this close.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT == 26) { //Android 8.0（API 26）のみ対応すること
            if (OrientationFix.needsFix(this)) {
                OrientationFix.fix(this)
            }
        }
        ActivityRegistry.getInstance().register(this)

        // Runs before the binding is inflated, so preInit must not touch binding; accessing the
        // lateinit property there throws.
        preInit()

        if (enalbeTranslation) {
            overridePendingTransition(
                R.anim.common_activity_slide_in_right,
                R.anim.common_activity_slide_out_left
            )
        } else {
            overridePendingTransition(
                R.anim.common_activity_no_anim,
                R.anim.common_activity_no_anim
            )
        }

        // The !! throws if BindingInflater cannot produce a binding for this activity.
        binding = BindingInflater.inflate(this)!!
        setContentView(binding.root)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * fragments 切り替え区分
     * @param resId
     * @param fragment
     * @param isBackStack
     */
    open fun replaceFragment(
        @IdRes resId: Int,
        fragment: Fragment?,
        isBackStack: Boolean
    ) {
        val ft = supportFragmentManager.beginTransaction()
        // Passing a null fragment throws here before anything is committed.
        ft.replace(resId, fragment!!)
        // fragments 戻るフラグ(true：有　false：無)
        if (isBackStack) {
            ft.addToBackStack(null)
        }
        // Unlike commit, this does not throw when called after the activity state is saved, but
        // the change may be lost if the state is restored.
        ft.commitAllowingStateLoss()
    }

    /**
     * Activity前の処理
     */
    open fun preInit(){

    }

    /**
     * （非空白）Activityの初期化処理
     */
    abstract fun initView()

}
