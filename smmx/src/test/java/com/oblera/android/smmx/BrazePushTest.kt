/*
 * Feeds one data push straight into the app's messaging service and checks that exactly one
 * notification appears with the push's title. Robolectric builds and creates the service without
 * binding or starting it, and the test calls onMessageReceived by hand. The check polls the shadow
 * NotificationManager through waitFor, since the notification may be posted after the call
 * returns.
 */
package com.oblera.android.smmx

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.oblera.android.smmx.AppServer.waitFor
import com.oblera.android.smmx.services.AppMessagingService
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A Braze campaign push reaches the app's messaging service, which hands it to Braze (not Knocker): Braze shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class BrazePushTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppServer.start()
    }

    @Test
    fun brazePushIsShownByBraze() {
        // The notification title asserted below is the value stored under "t".
        val push = RemoteMessage.Builder("smmx").setData(mapOf("_ab" to "true", "t" to "Buen Fin", "a" to "Destaca tu anuncio con 50% menos")).build()

        Robolectric.buildService(AppMessagingService::class.java).create().get().onMessageReceived(push)

        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        waitFor("notification") { notifications.allNotifications.isNotEmpty() }
        // single() also fails if more than one notification was posted.
        val shown = notifications.allNotifications.single()
        assertEquals("Buen Fin", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
