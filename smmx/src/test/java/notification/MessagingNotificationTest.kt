package notification

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.common.SchedulerPair
import app.messaging.agent.MessagingAgentConfiguration
import app.messaging.rx.SchedulerTransformer
import app.notification.NotificationMessage
import app.notification.reply.ReplyActionAppender
import app.resources.ActivityClassProvider2
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator
import com.oblera.android.smmx.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.Session2
import session.SessionProvider

/** A messaging push becomes a notification of its conversation, with the inline reply action. */
@RunWith(RobolectricTestRunner::class)
class MessagingNotificationTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val user = object : Session2 {
        override val id = "u1"
        override val token = "t"
    }
    private val sessions = object : SessionProvider {
        override fun getSession(): Observable<Session2> = Observable.just(user)
        override fun getSingleSession(): Single<Session2> = Single.just(user)
    }
    private val locator = object : MessagingUiObjectLocator(context, MessagingAgentConfiguration()) {
        override fun provideHostUrl() = "http://localhost/"
        override fun provideLocationHostUrl() = "http://localhost/"
        override fun createAdsProvider() = TODO("no ads here")
        override fun provideSessionProvider() = sessions
        override fun provideApplicationContext(): Context = context
        override fun provideDirectory() = context.cacheDir
        override fun provideIntegrationProviderListGenerator() = TODO("no integrations here")
        override fun provideUserNameProvider() = object : UserNameProvider {
            override fun provideUserName() = "Me"
        }
        override fun provideNotificationResourceProvider(context: Context) = NotificationResourceProvider(
            notificationSmallIcon = R.drawable.attachment, notificationChannelId = "main", notificationChannelName = "Messages"
        )
        override fun provideActivityClassProvider() = object : ActivityClassProvider2 {
            override fun getConversationActivityIntent(context: Context) = Intent(context, Activity::class.java)
            override fun getDirectReplyActivityIntent(context: Context, message: NotificationMessage, actionId: String) =
                Intent(context, Activity::class.java)
            override fun getInboxActivityIntent(context: Context) = Intent(context, Activity::class.java)
        }
    }
    private val receiver = NotificationPushReceiver(
        NotificationCenter(
            NotificationHandlerPool(),
            StoringNotificationHandler(locator.provideNotificationCreator(context), locator.provideNotificationDataSource()),
            sessions,
            SchedulerTransformer(SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline()))
        ),
        "type",
        "messaging"
    )
    private val manager = shadowOf(context.getSystemService(NotificationManager::class.java))

    private fun push(toUserId: String, messageId: String, text: String) = receiver.handlePush(
        mapOf(
            "type" to "messaging", "toUserId" to toUserId, "conversationId" to "c1", "messageId" to messageId,
            "fromUserName" to "Ana", "ad_subject" to "Bike"
        ),
        text,
        "n-$messageId"
    )

    @Test
    fun pushesOfAConversationShareOneNotificationWithTheSenderAndAnInlineReply() {
        assertTrue(push("u1", "m1", "Is it available?"))
        assertTrue(push("u1", "m2", "Still there?"))

        assertEquals(1, manager.allNotifications.size)
        val notification = manager.allNotifications[0]
        assertEquals("c1", notification.group)
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!
        assertEquals("Bike", style.conversationTitle)
        assertEquals(listOf("Is it available?", "Still there?"), style.messages.map { it.text.toString() })
        assertEquals(listOf("Ana", "Ana"), style.messages.map { it.person!!.name.toString() })
        val reply = NotificationCompat.getAction(notification, 0)!!
        assertEquals(ReplyActionAppender.REPLY_ACTION, reply.remoteInputs!!.single().resultKey)
        assertEquals("Messages", context.getSystemService(NotificationManager::class.java).getNotificationChannel("main").name)
    }

    @Test
    fun aPushForAnotherUserOrAnotherAppIsNotShown() {
        push("u2", "m1", "Hi")
        assertFalse(receiver.handlePush(mapOf("type" to "other"), "Hi", "n"))
        assertEquals(0, manager.allNotifications.size)
        assertTrue(locator.provideNotificationDataSource().get("c1")!!.isEmpty())
    }
}
