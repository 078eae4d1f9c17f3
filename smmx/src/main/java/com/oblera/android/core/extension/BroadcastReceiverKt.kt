/*
 * Registers an anonymous receiver that forwards each broadcast's intent to a lambda, and returns
 * the receiver so the caller can unregister it later.
 */
package com.oblera.android.core.extension

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

fun Context.registerReceiver(
    intentFilter: IntentFilter,
    onReceive: (intent: Intent?) -> Unit
): BroadcastReceiver {
    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The Context argument is dropped; only the intent is forwarded.
            onReceive(intent)
        }
    }
    registerReceiver(broadcastReceiver, intentFilter)
    return broadcastReceiver
}
