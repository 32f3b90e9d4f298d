/*
 * Ties a subscriber's registration on the default SubscriberBus to the lifecycle it observes: it
 * is registered when the owner is created and unregistered when the owner is destroyed.
 */
package com.renmetor.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import bus.SubscriberBus

internal class EventBusUtil(@JvmField val subscriber: Any) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        SubscriberBus.getDefault().register(subscriber)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        SubscriberBus.getDefault().unregister(subscriber)
    }
}
