/*
 * Wraps one receiver and one action; a null context skips both registration and unregistration.
 * Calls must pair, since unregistering a receiver that is not registered throws.
 */
package app.notification2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

/**
 * Registers one broadcast receiver for one action while a screen is started, and unregisters it
 * when it stops.
 */
class ReceiverRegistrar(private val receiver: BroadcastReceiver, private val action: String) {

    fun register(context: Context?) {
        context?.registerReceiver(receiver, IntentFilter(action))
    }

    fun unregister(context: Context?) {
        context?.unregisterReceiver(receiver)
    }
}
