/*
 * Sets up the Knocker push client and subscribes or unsubscribes a user by uuid. initKnocker
 * initialises Knocker with the application and a server URL. It then sends incoming notifications
 * through a MessagingKnockerNotificationHandler wrapping the injected NotificationPushReceiver.
 * The subscribe and unsubscribe calls pass the fixed site name and API key. Their outcome is only
 * logged through Timber, and nothing is returned to the caller.
 */
package com.oblera.android.smmx.messaging

import android.app.Application
import com.oblera.android.core.extension.isOnlyHms
import com.oblera.android.messaging.provider.MessagingKnockerNotificationHandler
import com.oblera.knocker.android.Knocker
import com.oblera.knocker.android.KnockerConfig
import com.oblera.knocker.android.api.subscribe.KnockerRequestCallback
import timber.log.Timber
import notification.NotificationPushReceiver

class KnockerLocator(private val application: Application, private val notificationProcessor: NotificationPushReceiver) {

    companion object {
        const val KNOCKER_SERVICE = "KnockerService"
        /**
         * Site name sent with every subscribe and unsubscribe request.
         */
        const val SITE_NAME = "mcsmmx"
    }

    // HMS-only and Google devices register under the same client name
    val knockerClientName: String
        get() = if (isOnlyHms()) "smmx" else "smmx"

    fun initKnocker() {
        // The system property smmx.knocker.url points Knocker at another push server (a local one).
        Knocker.init(application, KnockerConfig(System.getProperty("smmx.knocker.url", "https://knocker.example")))
        // Pushes reach the app's NotificationPushReceiver through this handler.
        Knocker.setNotificationHandler(MessagingKnockerNotificationHandler(notificationProcessor))
    }

    /**
     * Delegates to the Application extension from core.
     */
    fun isOnlyHms(): Boolean = application.isOnlyHms()

    fun subscribeKnockerUser(uuid: String) {
        // Subscription also sends the client name. An unsuccessful response is logged at debug
        // level and is not retried.
        Knocker.subscribeUser(uuid, SITE_NAME, knockerClientName, "<knocker-api-key>", object : KnockerRequestCallback {
            override fun onResponse(responseObject: KnockerRequestCallback.KnockerResponse) {
                if (responseObject.isSuccessful) {
                    Timber.d("subscribe successful knocker response")
                } else {
                    Timber.d("subscribe unsuccessful knocker response")
                }
            }

            override fun onFailure(throwable: Throwable) {
                // A subscribe failure is logged at error level, while an unsubscribe failure below
                // is logged only at debug level.
                Timber.e(throwable.toString())
            }
        })
    }

    fun unSubscribeKnockerUser(uuid: String) {
        // Unlike subscribe, unsubscribing sends no client name, only uuid, site name and key.
        Knocker.unsubscribeUser(uuid, SITE_NAME, "<knocker-api-key>", object : KnockerRequestCallback {
            override fun onResponse(responseObject: KnockerRequestCallback.KnockerResponse) {
                if (responseObject.isSuccessful) {
                    Timber.d("unsubscribe successful knocker response")
                } else {
                    Timber.d("unsubscribe unsuccessful knocker response")
                }
            }

            override fun onFailure(throwable: Throwable) {
                Timber.d(throwable.toString())
            }
        })
    }
}
