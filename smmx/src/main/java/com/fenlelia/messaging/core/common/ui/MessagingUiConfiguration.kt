package com.fenlelia.messaging.core.common.ui

import app.adapter.Navigator
import app.conversation.model.InboxNavigation
import app.conversation.model.InboxToolbar
import app.conversation.model.InboxToolbarHelper
import app.conversation.model.LoginScreenNavigator
import app.integration3.DefaultIntegrationDialogFactory
import app.integration3.DefaultIntegrationProviderResourceMapper
import app.integration3.DefaultIntegrationProviderResourceProvider
import app.integration3.EmptyIntegrationDecorationProvider
import app.integration3.IntegrationActionResourceProvider
import app.integration3.IntegrationDecorationProvider
import app.integration3.IntegrationDialogFactory
import app.integration3.IntegrationRequestAuthorizerRegistry
import app.integration3.IntegrationResources
import app.messaging.support.HighlightProvider
import app.resources.ConversationAlertResourceProvider
import app.resources.DefaultAttachmentIconProvider
import app.resources.DefaultMessageStyleProvider
import app.resources.NoHighlightProvider
import resources.DefaultTypefaceProvider
import app.resources.MessagingImageResourceProvider
import app.resources.TypefaceProvider
import app.tracking.EventTracker
import systemmessage.DefaultSystemMessageResources
import systemmessage.SystemMessageResources

/**
 * Options for configuring the chat UI components.
 */
data class MessagingUiConfiguration(
    /**
     * The object locator for providing the required components.
     */
    val objectLocator: MessagingUiObjectLocator,

    /**
     * The set of trackers used for user events.
     */
    val trackers: Set<EventTracker<*>> = emptySet(),

    /**
     * The resource provider for image assets.
     */
    val imageResourceProvider: MessagingImageResourceProvider = DefaultAttachmentIconProvider(),

    /**
     * The provider for the integration view decorator.
     */
    val integrationIconProvider: IntegrationDecorationProvider = EmptyIntegrationDecorationProvider(),

    /**
     * The provider used to format the highlight text.
     */
    val highlightProvider: HighlightProvider = NoHighlightProvider(),

    /**
     * The typefaces used in the inbox screen.
     */
    val inboxTypefaceProvider: TypefaceProvider = DefaultTypefaceProvider(),

    /**
     * The object to get inbox navigation event.
     */
    val inboxRouting: InboxNavigation = LoginScreenNavigator,

    /**
     * The object to get the inbox top toolbar.
     */
    val inboxToolbarRouting: InboxToolbar = InboxToolbarHelper(),

    /**
     * The object to get the conversation navigation event.
     */
    val conversationRouting: Navigator = Navigator.DefaultNavigator(),

    /**
     * The authorizer for integration requests.
     */
    val integrationsRequestAuthorizer: IntegrationRequestAuthorizerRegistry = IntegrationRequestAuthorizerRegistry(),

    /**
     * The object to get all the text for system message.
     */
    val systemMessageResourceProvider: SystemMessageResources = DefaultSystemMessageResources(),

    /**
     * The resource provider for integration actions.
     */
    val integrationActionResourceProvider: IntegrationActionResourceProvider = DefaultIntegrationProviderResourceMapper(),

    /**
     * The resource provider to provide resources to create different integration provider
     */
    val integrationProviderResourceProvider: IntegrationResources = DefaultIntegrationProviderResourceProvider(),

    /**
     * The resource provider for the dismiss modal
     */
    val integrationDismissModalProvider: IntegrationDialogFactory = DefaultIntegrationDialogFactory(),

    val conversationAlertResourceProvider: ConversationAlertResourceProvider = DefaultMessageStyleProvider()
)
