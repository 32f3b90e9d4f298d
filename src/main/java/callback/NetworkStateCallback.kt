package callback

/**
 * Told by NetworkChangeReceiver whether the active network is connected.
 */
interface NetworkStateCallback {
    fun onNetworkStateChanged(connected: Boolean)
}
