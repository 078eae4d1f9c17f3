package com.oblera.android.smmx.di.messaging

import android.app.Application
import android.content.Context
import app.messaging.agent.MessagingAgentConfiguration
import com.oblera.android.messaging.ImageResourceProvider
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.messaging.data.AdsProviderRetrofitService
import com.oblera.android.messaging.model.MessagingSession
import com.oblera.android.messaging.provider.MessagingAdsProvider
import com.oblera.android.messaging.provider.MessagingSessionProvider
import com.oblera.android.smmx.di.network.NetworkModule
import com.oblera.android.smmx.messaging.KnockerLocator
import com.oblera.android.smmx.messaging.MessagingActivityProvider
import com.oblera.android.smmx.messaging.MessagingConversationRouting
import com.oblera.android.smmx.messaging.MessagingInboxRouting
import notification.NotificationPushReceiver
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File

/**
 * Builds the messaging SDK for the app: one session shared by the locator and its session
 * provider, the app's routing and resources, and the Knocker push entry that hands messaging pushes
 * to the SDK's notification center. The messaging server sits under the app's API gateway.
 */
class MessagingModule {

    fun provideMessagingSession() = MessagingSession()

    fun provideMessagingSessionProvider(messagingSession: MessagingSession) =
        MessagingSessionProvider(messagingSession)

    fun provideAgentConfiguration() = MessagingAgentConfiguration()

    fun provideImageResourceProvider() = ImageResourceProvider()

    fun provideMessagingActivityProvider() = MessagingActivityProvider()

    fun provideMessagingConversationRouting() = MessagingConversationRouting()

    fun provideMessagingInboxRouting() = MessagingInboxRouting()

    fun provideMessagingDirectory(context: Context) = File(context.filesDir, MESSAGING_DIRECTORY)

    fun provideAdsProviderRetrofitService(retrofit: Retrofit): AdsProviderRetrofitService =
        retrofit.create(AdsProviderRetrofitService::class.java)

    fun provideMessagingAdsProvider(adsProviderRetrofitService: AdsProviderRetrofitService) =
        MessagingAdsProvider(adsProviderRetrofitService)

    fun provideMessagingLocator(
        application: Application,
        messagingAgentConfiguration: MessagingAgentConfiguration,
        messagingInboxRouting: MessagingInboxRouting,
        messagingConversationRouting: MessagingConversationRouting,
        imageResourceProvider: ImageResourceProvider,
        okHttpClient: OkHttpClient,
        messagingDirectory: File,
        messagingSession: MessagingSession,
        messagingSessionProvider: MessagingSessionProvider,
        messagingAdsProvider: MessagingAdsProvider,
        messagingActivityProvider: MessagingActivityProvider
    ) = MessagingLocator(
        application,
        messagingAgentConfiguration,
        messagingInboxRouting,
        messagingConversationRouting,
        imageResourceProvider,
        okHttpClient,
        NetworkModule.baseUrl(),
        NetworkModule.baseUrl(),
        messagingDirectory,
        messagingSession,
        messagingSessionProvider,
        messagingAdsProvider,
        messagingActivityProvider
    )

    /**
     * A Knocker push is a messaging one when its data says so under the messaging configuration's
     * push type key (Knocker keeps its own "&notification_*" fields out of the data map); the others
     * are left to the app's other handlers.
     */
    fun provideNotificationProcessor(application: Application, messagingLocator: MessagingLocator) =
        NotificationPushReceiver(
            messagingLocator.provideNotificationCenter(application),
            messagingLocator.provideMessagingConfiguration().pushTypeKey,
            MESSAGING_PUSH_VALUE
        )

    fun provideKnockerLocator(application: Application, notificationProcessor: NotificationPushReceiver) =
        KnockerLocator(application, notificationProcessor)

    companion object {
        private const val MESSAGING_DIRECTORY = "messaging"
        private const val MESSAGING_PUSH_VALUE = "communication_center"
    }
}
