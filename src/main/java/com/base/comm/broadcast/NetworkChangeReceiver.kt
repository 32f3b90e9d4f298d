/*
 * Broadcast receiver that checks the active network on every broadcast it gets. It reports true to
 * the callback when that network exists and is connected, and false otherwise.
 */
package com.base.comm.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import callback.NetworkStateCallback

/**
 * ネットワークステータスの接受
 */

class NetworkChangeReceiver(callback: NetworkStateCallback) : BroadcastReceiver() {

    /**
     * This is mutable and nullable, so it can be swapped or cleared after construction; the ?.
     * calls below then quietly skip reporting.
     */
    var callback: NetworkStateCallback? = null

    init {
        this.callback = callback
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            Log.w("network_info", "")
            callback?.onNetworkStateChanged(true)
        } else {
            Log.e("network_info", "")
            callback?.onNetworkStateChanged(false)
        }
    }
}
