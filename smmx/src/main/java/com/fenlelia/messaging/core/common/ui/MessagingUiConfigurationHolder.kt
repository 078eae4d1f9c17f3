/*
 * Holds one process-wide MessagingUiConfiguration and exposes its parts as read-only properties.
 * initialize must run first. It stores the configuration, registers the trackers with the tracker
 * manager, and enables loading vector drawables from resources. Every getter reads the stored
 * configuration on each access, so calling one before initialize throws
 * UninitializedPropertyAccessException. A later initialize call replaces what subsequent reads
 * return.
 */
package com.fenlelia.messaging.core.common.ui

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import app.resources.MessagingImageResourceProvider
import app.inbox.view.InboxItemViewHolder

import com.bumptech.glide.RequestManager

object MessagingUiConfigurationHolder {

    /**
     * Assigned only in initialize. Because it is lateinit, reads before then fail instead of
     * returning a default.
     */
    private lateinit var messagingUiConfiguration: MessagingUiConfiguration

    fun initialize(
        messagingUiConfigurationLocal: MessagingUiConfiguration,
    ) {
        messagingUiConfiguration = messagingUiConfigurationLocal
        // objectLocator is read through the getter below, so this works only because the field was
        // assigned on the previous line.
        val trackerManager = objectLocator.provideTrackerManager()
        trackerManager.registerTrackers(messagingUiConfigurationLocal.trackers)
        // Allows vector drawables to be loaded from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The messaging event tracker is optional. When the locator returns null, nothing extra is
        // registered.
        objectLocator.provideMessagingEventTracker()?.let { trackerManager.registerTracker(it) }
    }

    val imageResourceProvider: MessagingImageResourceProvider get() = messagingUiConfiguration.imageResourceProvider
    val objectLocator: MessagingUiObjectLocator get() = messagingUiConfiguration.objectLocator
    val integrationIconProvider get() = messagingUiConfiguration.integrationIconProvider
    val highlightProvider get() = messagingUiConfiguration.highlightProvider
    val inboxTypefaceProvider get() = messagingUiConfiguration.inboxTypefaceProvider

    val inboxRouting get() = messagingUiConfiguration.inboxRouting

    val inboxToolbarRouting get() = messagingUiConfiguration.inboxToolbarRouting

    val conversationRouting get() = messagingUiConfiguration.conversationRouting

    val integrationsRequestAuthorizer get() = messagingUiConfiguration.integrationsRequestAuthorizer

    val systemMessageResourceProvider get() = messagingUiConfiguration.systemMessageResourceProvider

    val integrationActionResourceProvider get() = messagingUiConfiguration.integrationActionResourceProvider

    val integrationProviderResourceProvider get() = messagingUiConfiguration.integrationProviderResourceProvider

    val integrationDismissModalProvider get() = messagingUiConfiguration.integrationDismissModalProvider

    /**
     * Builds a factory for inbox item view holders from the image provider and the caller's Glide
     * manager. The avatar, report-user and elapsed-time settings come from the object locator at
     * call time.
     */
    fun createConversationViewConfig(context: Context, glideRequestManager: RequestManager): InboxItemViewHolder.Factory {
        return InboxItemViewHolder.Factory(
            imageResourceProvider = imageResourceProvider,
            glideRequestManager = glideRequestManager,
            isActiveDisplayAvatars = objectLocator.provideIsActiveDisplayAvatars(),
            isActiveReportUser = objectLocator.provideIsActiveReportUser(),
            dateFormatter = objectLocator.provideElapsedTimeDisplay(context))
    }

    val conversationAlertResourceProvider get() = messagingUiConfiguration.conversationAlertResourceProvider
}
