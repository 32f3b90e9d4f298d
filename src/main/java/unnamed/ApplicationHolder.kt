/*
 * Keeps one process-wide Application reference, set through init or setAppInstance and read by the
 * other helpers; it stays null until set.
 */
package unnamed

import android.app.Application
import kotlin.jvm.JvmStatic

class ApplicationHolder {
    companion object {
        private var application: android.app.Application? = null

        fun getAppInstance(): Application? {
            return application
        }

        fun setAppInstance(application: Application?) {
            this.application = application
        }

        @JvmStatic
        fun init(application: Application?) {
            setAppInstance(application)
        }
    }
}
