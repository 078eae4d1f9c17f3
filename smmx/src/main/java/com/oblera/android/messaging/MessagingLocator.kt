/*
 * Builds the object locator that the messaging UI library uses to get its dependencies from this
 * app. Construction turns debug mode off and stores the locator, with its image provider and
 * routing, in the global UI configuration holder. Later library lookups then reach the provide
 * overrides here. Those overrides return constructor values or objects built from the shared
 * messaging session. Login and logout update that session and notify the library's login and
 * logout use cases.
 */
package com.oblera.android.messaging

import com.oblera.android.messaging.R
import android.app.Application
import android.content.Context

import app.resources.ActivityClassProvider

import com.fenlelia.messaging.core.common.ui.MessagingUiConfiguration
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator
import com.oblera.android.core.extension.empty
import com.oblera.android.messaging.model.MessagingSession
import com.oblera.android.messaging.provider.MessagingAdsProvider
import com.oblera.android.messaging.provider.MessagingAuthRestBuilder
import com.oblera.android.messaging.provider.MessagingSessionProvider

import app.messaging.agent.MessagingAgentConfiguration
import app.conversation.model.InboxNavigation
import app.adapter.Navigator
import app.network.headers.SessionHeaderInterceptor
import app.integration2.IconIntegrationProviderGenerator
import app.integration2.IntegrationIconResolver
import app.integration2.IntegrationProviderMapper
import notification.NotificationResourceProvider
import notification.UserNameProvider

import okhttp3.OkHttpClient

import java.io.File

class MessagingLocator(
    private val application: Application,
    messagingAgentConfiguration: MessagingAgentConfiguration,
    inboxRouting: InboxNavigation,
    conversationRouting: Navigator,
    imageResourceProvider: ImageResourceProvider,
    private val okHttpClient: OkHttpClient,
    private val hostUrl: String,
    private val locationHostUrl: String,
    private val directory: File,
    private val messagingSession: MessagingSession,
    private val messagingSessionProvider: MessagingSessionProvider,
    private val messagingAdsProvider: MessagingAdsProvider,
    private val messagingActivityClassProvider: ActivityClassProvider
) : MessagingUiObjectLocator(application, messagingAgentConfiguration) {

    /**
     * Debug logging is switched off before the global holder gets this locator.
     */
    init {
        // This runs inside init, so it happens as soon as the locator is constructed.
        provideMessagingConfiguration().isDebugMode = false
        // The holder receives this locator before the constructor finishes.
        MessagingUiConfigurationHolder.initialize(
            MessagingUiConfiguration(
                objectLocator = this,
                imageResourceProvider = imageResourceProvider,
                inboxRouting = inboxRouting,
                conversationRouting = conversationRouting
            )
        )
    }

    /**
     * The session fields are written before onLogin is called, so anything the login flow reads
     * from the session already holds the new values. If no user name is passed, an empty string is
     * stored.
     */
    fun login(uuid: String, authorizationToken: String, userName: String = String.empty()) {
        messagingSession.uuid = uuid
        messagingSession.authorizationToken = authorizationToken
        messagingSession.userName = userName
        provideInitializeMessaging().onLogin()
    }

    /**
     * The logout use case is called with the uuid first, and the session is cleared only after
     * that call returns.
     */
    fun logout(uuid: String) {
        provideLogoutUseCase().onUserLogout(uuid)
        messagingSession.clear()
    }

    override fun provideActivityClassProvider(): ActivityClassProvider = messagingActivityClassProvider

    override fun provideApplicationContext(): Context = application.applicationContext

    override fun provideDirectory(): File = directory

    override fun provideHostUrl(): String = hostUrl

    override fun provideLocationHostUrl(): String = locationHostUrl

    /**
     * The context argument is ignored. The same drawable serves as both the small and large icon,
     * and the channel id and name are both the literal "main".
     */
    override fun provideNotificationResourceProvider(context: Context): NotificationResourceProvider {
        val iconResource = R.drawable.ic_notification
        return NotificationResourceProvider(
            notificationSmallIcon = iconResource,
            notificationLargeIcon = iconResource,
            notificationInlineReplyHint = R.string.inline_hint,
            notificationChannelId = "main",
            notificationChannelName = "main",
            notificationColor = R.color.notification_color
        )
    }

    /**
     * The anonymous provider reads the session on every call, so it returns whatever user name the
     * most recent login stored.
     */
    override fun provideUserNameProvider(): UserNameProvider = object : UserNameProvider {
        override fun provideUserName(): String = messagingSession.userName
    }

    /**
     * Returns true for an empty or whitespace-only token, for example before any login has set
     * one.
     */
    fun verifyIfAuthorizationTokenIsBlank(): Boolean = messagingSession.authorizationToken.isBlank()

    override fun createAdsProvider(): MessagingAdsProvider = messagingAdsProvider

    /**
     * The disableLog flag is not used. The token is read once, when the builder is made, so a
     * builder built while the token is blank carries no Authorization header even after a later
     * login.
     */
    override fun provideMessagingRestBuilder(
        requestInterceptor: SessionHeaderInterceptor,
        disableLog: Boolean
    ): MessagingAuthRestBuilder {
        val restBuilder = MessagingAuthRestBuilder(hostUrl, requestInterceptor, okHttpClient)
        if (messagingSession.authorizationToken.isNotBlank()) {
            // The token is sent as the raw header value, with no scheme prefix added.
            restBuilder.addHeader("Authorization", messagingSession.authorizationToken)
        }
        return restBuilder
    }

    /**
     * The app adds no providers of its own: every integration of the configuration gets the
     * integration web view, with the icon the UI configuration gives for its name.
     */
    override fun provideIntegrationProviderListGenerator(): IntegrationProviderMapper =
        IntegrationProviderMapper(
            null,
            IconIntegrationProviderGenerator(IntegrationIconResolver(MessagingUiConfigurationHolder.integrationIconProvider.decorations))
        )

    /**
     * The same session provider instance passed to the constructor is returned on every call.
     */
    override fun provideSessionProvider(): MessagingSessionProvider = messagingSessionProvider
}
