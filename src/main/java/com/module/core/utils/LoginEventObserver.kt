/*
 * Delivers a single OsLoginEvent to a LoginCallback while a lifecycle owner is alive. Construction
 * adds it as a lifecycle observer, ON_CREATE registers it on the default EventBus and ON_DESTROY
 * unregisters it. The first login event received detaches it from both, whether or not the source
 * matched.
 */
package com.module.core.utils

import callback.LoginCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.service.user.event.OsLoginEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//监听登录事件
class LoginEventObserver(val lifecycleOwner: LifecycleOwner, val callback: LoginCallback, val loginSource: String?) : LifecycleObserver {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: OsLoginEvent) {
        // A null loginSource accepts events from every source.
        if (loginSource == null || event.fromSource == loginSource) {
            callback.onLogin(event)
        }
        lifecycleOwner.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

}
