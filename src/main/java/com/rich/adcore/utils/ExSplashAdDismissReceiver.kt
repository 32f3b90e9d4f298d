/*
 * Receives a broadcast and only logs its action, in two steps; it takes no other action.
 */
package com.rich.adcore.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import unnamed.AdLogUtils

class ExSplashAdDismissReceiver : BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        // The safe call lets this first log run even when intent is null, in which case it prints
        // null as the action.
        AdLogUtils.logAd("hw quick ExSplashBroadcastReceiver onReceive action step1 : "+intent?.action)
        if (intent == null){
            return
        }
        AdLogUtils.logAd("hw quick ExSplashBroadcastReceiver onReceive action step2 : "+intent.action)
    }
}
