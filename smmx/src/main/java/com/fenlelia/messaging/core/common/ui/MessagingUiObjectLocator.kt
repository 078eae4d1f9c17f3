package com.fenlelia.messaging.core.common.ui

import android.content.Context
import app.common.SchedulerPair
import app.messaging.agent.MessagingAgentConfiguration
import app.messaging.presenter.InboxCounterPresenter
import app.messaging.support.DateFormatter
import app.resources.ActivityClassProvider2
import app.resources.MessageDateFormatter
import app.tracking.EventTracker
import com.fenlelia.messaging.core.common.MessagingServiceLocator
import notification.NotificationResourceProvider
import notification.UserNameProvider

/**
 * The locator of the messaging screens: the service locator's graph plus what the screens,
 * notifications and the app's menu need. The app subclasses it with its hosts, session and
 * activities; MessagingUiConfigurationHolder hands it to the screens.
 */
abstract class MessagingUiObjectLocator(
    context: Context,
    messagingAgentConfiguration: MessagingAgentConfiguration,
) : MessagingServiceLocator(context, messagingAgentConfiguration) {

    abstract fun provideActivityClassProvider(): ActivityClassProvider2

    abstract fun provideNotificationResourceProvider(context: Context): NotificationResourceProvider

    abstract fun provideUserNameProvider(): UserNameProvider

    override fun provideElapsedTimeDisplay(context: Context): DateFormatter =
        MessageDateFormatter(context, provideTimeProvider())

    /** The soft logger posts to the messaging host unless a subclass names another one. */
    override fun provideZentaZaHostUrl(): String = provideHostUrl()

    override fun provideZentaZaApiKey(): String = ""

    /** No tracker of the messaging events besides the configuration's own ones. */
    open fun provideMessagingEventTracker(): EventTracker<*>? = null

    open fun provideIsActiveDisplayAvatars(): Boolean =
        provideMessagingAgentConfiguration().isActiveDisplayAvatars

    open fun provideIsActiveReportUser(): Boolean =
        provideMessagingAgentConfiguration().isActiveReportUser

    /** The unread count for the app's menu badge; polling starts on update(). */
    open fun provideCounterPresenter(view: InboxCounterPresenter.InboxCounterView): InboxCounterPresenter =
        InboxCounterPresenter(view, provideCounterAgent(), SchedulerPair.newIoAndMainSchedulers())
}
