/*
 * Abstract base for data-binding business activities that reports each created activity to
 * ActivityUtils after the superclass onCreate has run.
 */
package com.renmetor.master.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.base.comm.activity.BaseBusinessActivity
import com.renmetor.common.utils.ActivityUtils

/**
 * 基础业务Activity
 */
abstract class BaseBusinessActivityImpl<Binding : ViewDataBinding> : BaseBusinessActivity<Binding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.onActivityCreated(this)

    }

}
