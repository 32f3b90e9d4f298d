package callback

import com.service.user.event.OsLoginEvent

/**
 * Told by LoginEventObserver of a login that matches its source.
 */
interface LoginCallback {
    fun onLogin(event: OsLoginEvent)
}
