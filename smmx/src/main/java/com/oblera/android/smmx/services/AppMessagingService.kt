/*
 * Receives Firebase push messages and token updates, and shares them between the Braze base
 * service and Knocker. A message that handleBrazeRemoteMessage accepts is only logged. Any other
 * message goes to Knocker. New tokens are passed to the base class first and then to Knocker.
 */
package com.oblera.android.smmx.services

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.oblera.knocker.android.Knocker
import timber.log.Timber

class AppMessagingService : BrazeFirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        handleRemoteMessage(remoteMessage)
    }

    private fun handleRemoteMessage(remoteMessage: RemoteMessage) {
        with(this.applicationContext) {
            // Only two outcomes exist: when the Braze call returns true, the message is just
            // logged. Knocker receives a message only when that call returns false.
            when {
                // Stop executing code if remoteMessage is from Braze SDK
                // because it was handled on this handleBrazeRemoteMessage call
                handleBrazeRemoteMessage(this, remoteMessage) -> printMessageBy("BrazeService")

                else -> {
                    // Inside with, applicationContext is the same context that was passed to the
                    // Braze check.
                    Knocker.onMessageReceived(applicationContext, remoteMessage)
                    printMessageBy("KnockerService")
                }
            }
        }
    }

    private fun printMessageBy(service: String) {
        Timber.i("$service has handled the message")
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // Here Knocker gets false as its second argument, while the Huawei service passes true.
        Knocker.onTokenRefresh(newToken, false)
        Timber.i("Firebase token was updated")
    }
}
