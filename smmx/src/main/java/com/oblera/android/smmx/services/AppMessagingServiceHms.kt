/*
 * Handles Huawei push messages and token updates, but only on devices where GMS is unavailable.
 * When GMS is present, each callback does nothing beyond its base call, plus the token log. A new
 * token is registered with both Braze (through appboy) and Knocker. A message is offered to
 * Braze's Huawei handler first and goes to Knocker only when Braze does not accept it. Null
 * messages and null tokens are ignored.
 */
package com.oblera.android.smmx.services

import com.braze.Braze
import com.braze.push.BrazeHuaweiPushHandler
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.oblera.android.core.extension.isGmsAvailable
import com.oblera.knocker.android.Knocker
import dagger.android.AndroidInjection
import timber.log.Timber

class AppMessagingServiceHms : HmsMessageService() {

    /**
     * Read only when a token is registered. Because it is lateinit, reading it before it has been
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var appboy: Braze

    override fun onCreate() {
        super.onCreate()
        // onCreate runs before any message or token callback, so injection happens before those
        // callbacks.
        AndroidInjection.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        executeIfItNotHasGms {
            handleRemoteMessage(message)
        }
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        // Logged whether or not GMS is available.
        Timber.i("Huawei token was updated")
        executeIfItNotHasGms {
            initMessagingPushComponents(token)
        }
    }

    private fun executeIfItNotHasGms(function: () -> Unit) {
        // isGmsAvailable is called as an extension on this service's context.
        if (!this.isGmsAvailable()) {
            function()
        }
    }

    private fun initMessagingPushComponents(token: String?) {
        // A null token is skipped. Otherwise Braze stores it, and Knocker is refreshed with true
        // as its second argument.
        token?.let {
            appboy.registeredPushToken = it
            Knocker.onTokenRefresh(it, true)
        }
    }

    private fun handleRemoteMessage(message: RemoteMessage?) {
        message?.let {
            with(this.applicationContext) {
                // Braze inspects only the message's data map, and true means Braze has taken the
                // message.
                when {
                    // Stop executing code if remoteMessage is from Braze SDK
                    // because it was handled on this handleHmsRemoteMessageData call
                    BrazeHuaweiPushHandler.handleHmsRemoteMessageData(this, it.dataOfMap) -> printMessageBy("BrazeService")

                    else -> {
                        // Unlike Braze, Knocker receives the whole RemoteMessage rather than only
                        // its data map.
                        Knocker.onMessageReceivedHuawei(applicationContext, it)
                        printMessageBy("KnockerService")
                    }
                }
            }
        }
    }

    private fun printMessageBy(service: String) {
        Timber.i("$service has handled the message")
    }
}
