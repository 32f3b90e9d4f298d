/*
 * Fans activity pause, resume and destroy events out to a list of registered listeners, with a
 * shared instance kept in the companion. Callers register with addCallback, which skips a listener
 * already present, and leave with removeCallback. Each dispatch method walks the list in
 * registration order. The list is copy-on-write, so a listener that adds or removes listeners
 * during a dispatch does not disturb that pass, which iterates a snapshot.
 */
package unnamed

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList

class ActivityLifecycleHub {
    @JvmField
    val callbacks: CopyOnWriteArrayList<LifeCycleCallback> = CopyOnWriteArrayList()

    fun dispatchResume(activity: Activity?) {
        // An exception from one listener ends the loop, so listeners after it miss this event; the
        // error is only printed.
        try {
            if (callbacks.size > 0) {
                for (next: LifeCycleCallback in callbacks) {
                    next.onResume(activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeCallback(lifeCycleCallback: LifeCycleCallback) {
        try {
            if (callbacks.contains(lifeCycleCallback)) {
                callbacks.remove(lifeCycleCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addCallback(lifeCycleCallback: LifeCycleCallback) {
        try {
            if (!callbacks.contains(lifeCycleCallback)) {
                callbacks.add(lifeCycleCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface LifeCycleCallback {
        fun onDestroy(activity: Activity?)

        fun onPause(activity: Activity?)

        fun onResume(activity: Activity?)
    }

    fun dispatchPause(activity: Activity?) {
        try {
            if (callbacks.size > 0) {
                for (next: LifeCycleCallback in callbacks) {
                    next.onPause(activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dispatchDestroy(activity: Activity?) {
        try {
            if (callbacks.size > 0) {
                for (next: LifeCycleCallback in callbacks) {
                    next.onDestroy(activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        val instance: ActivityLifecycleHub = ActivityLifecycleHub()
            get() = field
    }
}
