package com.page.a.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * Base of the health tabs: the view of getBindView, then initView once it is created.
 */
abstract class BaseFragment : Fragment() {

    protected lateinit var mActivity: Activity
    protected lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = requireActivity()
    }

    /** ViewPager2 adds the page view itself and gives no container here, so a plain one stands in. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getBindView(inflater, container ?: FrameLayout(inflater.context))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun getBindView(inflater: LayoutInflater, container: ViewGroup): View

    abstract fun initView()

    /** Called when the bottom tab of this page is selected. */
    open fun onTabSelect() {}

    /** Called after onTabSelect, for a page that loads its data when first shown. */
    open fun hasFragmentLoadData() {}
}
