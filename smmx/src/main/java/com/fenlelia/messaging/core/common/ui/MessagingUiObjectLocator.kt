/*
 * Abstract locator that extends MessagingServiceLocator with the objects the messaging UI needs:
 * notifications and direct reply, attachment upload and download, integrations, message sending
 * and templates. Subclasses must supply the activity intents, the notification resources and user
 * names. A few objects live once per locator in private or lazy fields: the attachment provider
 * list, the notification data store, the handler pool, the integration listener registry and the
 * conversation request relay. The notification displayer, dismisser, read marker, reply sender and
 * reply presenter all work on that one store, so what one records the others see. Everything else
 * is built anew on each call, and most providers are open so a subclass can swap a single piece.
 */
package com.fenlelia.messaging.core.common.ui

import app.messaging.provider.AttachmentProvider
import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import app.attachment.AttachmentDownloader
import app.attachment.LocalAttachmentFetcher
import app.attachment2.ImageOptimizer
import io.reactivex.schedulers.Schedulers
import app.conversation.ConversationMessageRepository
import app.conversation.ui.ColorProvider
import app.conversation4.ConversationFetcher
import app.conversation4.ConversationMessageSender
import app.conversation4.ConversationModelSource
import app.conversation4.MarkMessageAsRead
import app.conversation4.LastMessageChecker
import app.conversation4.MessageListSource
import app.conversation4.MessageTemplateSender
import app.datasource.NotificationDataSource
import app.messaging.agent.ConversationGateway
import app.messaging.agent.MessageTemplateManager
import app.messaging.agent.PartnerAgent
import app.messaging.notification.NotificationChannelCreator
import app.messaging.notification2.ErrorNotificationDisplayer
import app.messaging.notification2.MessagingNotificationDisplayer
import app.messaging.rx.SchedulerTransformer
import app.messaging.session.PartnerRepository
import app.notification.reply.NotificationIdResolver
import app.notification.reply.NotificationTextFormatter
import app.notification.reply.ReplyActionAppender
import app.notification3.MessageSender
import app.notification3.NotificationDismisser
import app.notification3.NotificationIdProvider
import app.notification3.UnreadMessageMarker
import attachment.upload.AttachmentDtoMerger
import attachment.upload.DownloadFileRepository
import attachment.upload.UploadAttachmentUseCase
import attachment.upload.UploadFileRepository
import notification.ActivityPendingIntentCreator
import notification.ErrorNotificationSender
import notification.NotificationDataStore
import notification.NotificationCenter
import notification.NotificationDisplayer
import notification.NotificationHandlerPool
import notification.PendingIntentCreator
import notification.StoringNotificationHandler
import upload.UploadDtoAttachmentDTOMapper
import app.common.SchedulerPair
import app.messaging.agent.MessagingAgentConfiguration
import app.messaging.presenter.InboxCounterPresenter
import app.messaging.presenter.NotificationReplyPresenter
import app.integration2.IntegrationListenerRegistry
import app.integration3.IntegrationWebViewPresenter
import app.conversation4.ConversationRequestRelay
import app.conversation4.GenerateWebViewUrlWithCallback
import io.reactivex.disposables.CompositeDisposable
import com.google.gson.Gson
import androidx.collection.SparseArrayCompat
import app.messaging.conversation2.HighlightViewRegistry
import android.content.Intent
import attachmentpreview.DocumentPreviewPresenter
import app.notification.NotificationMessage
import app.messaging.support.DateFormatter
import app.resources.ActivityIntentProvider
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

    /**
     * Used for the conversation activity intent in the inbox providers, for the notification
     * pending intents and for the reply action appender.
     */
    abstract fun provideActivityClassProvider(): ActivityIntentProvider

    /**
     * Called each time a displayer or error displayer is built; those builders call it once and
     * share the result among their parts.
     */
    abstract fun provideNotificationResourceProvider(context: Context): NotificationResourceProvider

    /**
     * Supplies the names the notification displayer shows; only MessagingNotificationDisplayer
     * reads it here.
     */
    abstract fun provideUserNameProvider(): UserNameProvider

    /**
     * A new formatter per call, built with the shared time provider so elapsed times use the same
     * clock as notifications.
     */
    override fun provideElapsedTimeDisplay(context: Context): DateFormatter =
        MessageDateFormatter(context, provideTimeProvider())

    /** The soft logger posts to the messaging host unless a subclass names another one. */
    override fun provideSoftLoggerHostUrl(): String = provideHostUrl()

    override fun provideSoftLoggerApiKey(): String = ""

    /** No tracker of the messaging events besides the configuration's own ones. */
    open fun provideMessagingEventTracker(): EventTracker<*>? = null

    /**
     * Open so a subclass can override this single flag without changing the configuration object.
     */
    open fun provideIsActiveDisplayAvatars(): Boolean =
        provideMessagingAgentConfiguration().isActiveDisplayAvatars

    /**
     * Defaults to the configuration's flag; a subclass override wins.
     */
    open fun provideIsActiveReportUser(): Boolean =
        provideMessagingAgentConfiguration().isActiveReportUser

    /**
     * Defaults to the configuration's flag; a subclass override wins.
     */
    open fun provideIsActiveSendMessageAttachments(): Boolean =
        provideMessagingAgentConfiguration().isActiveSendMessageAttachments

    /**
     * Defaults to the configuration's flag; a subclass override wins.
     */
    open fun provideIsActiveLocationMessage(): Boolean =
        provideMessagingAgentConfiguration().isActiveLocationMessage

    /** The location screen's place search: none without a Places key. */
    open fun providePlacesClient(context: Context): PlacesClient? = providePlacesApiKey()?.let { key ->
        if (!Places.isInitialized()) Places.initializeWithNewPlacesApiEnabled(context.applicationContext, key)
        // Places is initialised at most once per process because of the isInitialized check. For
        // example, if key A is used first and key B comes later, B is ignored and clients keep
        // using A. Initialisation takes the application context; the client is created with the
        // context passed in.
        Places.createClient(context)
    }

    /**
     * One list per locator, and the provider returns the list itself rather than a copy, so
     * entries added by one caller are seen by every other caller.
     */
    private val attachmentProviders = mutableListOf<AttachmentProvider>()

    /**
     * The pickers the configuration allows: the reply bar's presenter fills the list and opens them,
     * and the conversation's presenter sends what the one named by a result's request code picked.
     */
    open fun provideAttachmentProviders(): MutableList<AttachmentProvider> = attachmentProviders

    /** The unread count for the app's menu badge; polling starts on update(). */
    open fun provideCounterPresenter(view: InboxCounterPresenter.InboxCounterView): InboxCounterPresenter =
        InboxCounterPresenter(view, provideCounterAgent(), SchedulerPair.newIoAndMainSchedulers())

    /** The notifications shown so far, per conversation: one store for the locator's whole life. */
    private val notificationDataStore: NotificationDataSource by lazy { NotificationDataStore() }

    /**
     * Overriding this does not change the store used by the displayer, dismisser, read marker or
     * reply objects, because they use the field directly.
     */
    open fun provideNotificationDataSource(): NotificationDataSource = notificationDataStore

    /** Opens the conversation of a tapped notification. */
    open fun provideNotificationIntentCreator(context: Context): PendingIntentCreator =
        ActivityPendingIntentCreator(context, provideActivityClassProvider())

    /**
     * The resource provider is fetched once and shared by the displayer, the channel creator and
     * the reply action appender. The id provider and text formatter are new for each displayer.
     */
    open fun provideNotificationCreator(context: Context): NotificationDisplayer {
        val resources = provideNotificationResourceProvider(context)
        return MessagingNotificationDisplayer(
            context,
            resources,
            notificationDataStore,
            NotificationIdProvider(),
            NotificationTextFormatter(),
            provideUserNameProvider(),
            NotificationChannelCreator(resources, context),
            ReplyActionAppender(context, provideActivityClassProvider(), resources),
            ColorProvider(),
            provideTimeProvider(),
            provideNotificationIntentCreator(context)
        )
    }

    /** Handlers the open screens register ahead of the default one, which stores and shows the notification. */
    private val notificationHandlerPool by lazy { NotificationHandlerPool() }

    /** Where the app posts messaging pushes (NotificationPushReceiver). */
    open fun provideNotificationCenter(context: Context): NotificationCenter =
        NotificationCenter(
            notificationHandlerPool,
            StoringNotificationHandler(provideNotificationCreator(context), notificationDataStore),
            provideSessionProvider(),
            SchedulerTransformer.createForMainThread()
        )

    /**
     * Error notifications get no data store, so they are not recorded with the conversation
     * notifications. They use the same pending intent creator, so tapping one opens a conversation
     * the same way.
     */
    open fun provideMessagingNotificationErrorCreator(context: Context): ErrorNotificationSender =
        ErrorNotificationDisplayer(
            provideNotificationResourceProvider(context),
            context,
            NotificationIdResolver(),
            ColorProvider(),
            provideTimeProvider(),
            provideNotificationIntentCreator(context)
        )

    /**
     * Dismisses through the shared store the displayer fills, so it can find notifications the
     * displayer recorded; the context argument is not read here.
     */
    open fun provideCancelNotification(context: Context): NotificationDismisser =
        NotificationDismisser(notificationDataStore, NotificationIdProvider(), NotificationIdResolver())

    /**
     * Marks a message read both in the shared store and on the server side through
     * MarkMessageAsRead over the messaging agent.
     */
    open fun provideMarkNotificationAsRead(): UnreadMessageMarker =
        UnreadMessageMarker(notificationDataStore, MarkMessageAsRead(provideMessagingAgent()))

    /** Sends the reply typed into a notification. */
    open fun provideDirectReply(): MessageSender = MessageSender(provideSendMessage(), notificationDataStore)

    /** The direct-reply screen's presenter for the notification it was opened from. */
    @Suppress("UNUSED_PARAMETER")
    open fun provideDirectReplyPresenter(
        context: Context,
        view: NotificationReplyPresenter.NotificationReplyView,
        notificationMessage: NotificationMessage
    ): NotificationReplyPresenter =
        NotificationReplyPresenter(
            view,
            notificationMessage,
            notificationDataStore,
            provideMarkNotificationAsRead(),
            provideDirectReply(),
            SchedulerPair.newIoAndMainSchedulers()
        )

    /**
     * A new, stateless-built formatter per call; the context is not passed on.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun provideNotificationMessageFormatter(context: Context): NotificationTextFormatter = NotificationTextFormatter()

    /** Told when an integration's web flow reaches its callback address; the conversation screen listens. */
    private val integrationListenerManager by lazy { IntegrationListenerRegistry() }

    /**
     * The same registry for the whole locator, so the web-view flow and the conversation screen
     * meet on one object.
     */
    open fun provideIntegrationListenerManager(): IntegrationListenerRegistry = integrationListenerManager

    /** The conversation request of the open conversation screen, for the presenters of its parts. */
    private val conversationRequestPublisher by lazy { ConversationRequestRelay() }

    /**
     * The integration web-view presenter gets the field directly, so overriding this provider does
     * not change what that presenter publishes to.
     */
    open fun provideConversationRequestPublisher(): ConversationRequestRelay = conversationRequestPublisher

    /**
     * Name, flow and callback may be null and are passed on unchanged. The request authorizer and
     * dismiss provider are read from the holder at call time, and each presenter gets its own
     * CompositeDisposable.
     */
    internal fun provideIntegrationWebViewPresenter(
        view: IntegrationWebViewPresenter.IntegrationWebViewUi,
        integrationName: String?,
        integrationFlow: String?,
        integrationCallback: String?
    ): IntegrationWebViewPresenter =
        IntegrationWebViewPresenter(
            GenerateWebViewUrlWithCallback(),
            MessagingUiConfigurationHolder.integrationsRequestAuthorizer,
            provideTrackerManager(),
            view,
            integrationName,
            integrationFlow,
            integrationCallback,
            conversationRequestPublisher,
            MessagingUiConfigurationHolder.integrationDismissModalProvider,
            SchedulerPair.newIoAndMainSchedulers(),
            CompositeDisposable()
        )

    /** The open screens' notification handlers, asked before the default one stores and shows a push. */
    open fun provideNotificationHandlerPool(): NotificationHandlerPool = notificationHandlerPool

    /** The views of the open conversation that a highlight may point at, one per highlight type. */
    open fun provideHighlightViewDataSource(): HighlightViewRegistry =
        single { HighlightViewRegistry(MessagingUiConfigurationHolder.highlightProvider, SparseArrayCompat()) }

    /**
     * A new Gson with default settings per call; the forward view model takes one through this
     * provider.
     */
    open fun provideGson(): Gson = Gson()

    /** The presenter of the documents shared into the conversation ([intent]'s data or clip data). */
    open fun provideDocumentPreviewDialogPresenter(
        intent: Intent,
        context: Context,
        view: DocumentPreviewPresenter.DocumentPreviewView
    ): DocumentPreviewPresenter =
        DocumentPreviewPresenter(intent, context, SchedulerPair.newIoAndMainSchedulers(), CompositeDisposable(), view)

    /**
     * A new gateway per call; the send and template providers each build their own.
     */
    open fun provideConversationAgent(): ConversationGateway = ConversationGateway(provideConversationRepository())

    /**
     * The messaging configuration is read once per call, so the image size and quality limits are
     * fixed when the use case is built.
     */
    open fun provideUploadAttachments(): UploadAttachmentUseCase {
        val configuration = provideMessagingConfiguration()
        // The upload repository lambda runs per upload URL and calls provideRepositoryPattern each
        // time it runs.
        return UploadAttachmentUseCase(
            { uploadUrl -> UploadFileRepository(uploadUrl, provideRepositoryPattern()) },
            provideCredentialsRepository(),
            provideDownloadFileRepository(),
            AttachmentDtoMerger(),
            UploadDtoAttachmentDTOMapper(),
            provideAuthenticatedAgent(),
            provideUpdateMessageDAO(),
            provideSubscriptionPool(),
            SchedulerTransformer.createForIo(),
            provideContentTypeProvider(),
            ImageOptimizer(),
            configuration.imageMaxSize,
            configuration.imageQuality
        )
    }

    /** An attachment's file: from this device if it is there, else downloaded. */
    open fun provideDownloadFileRepository(): DownloadFileRepository =
        DownloadFileRepository(
            listOf(
                LocalAttachmentFetcher(provideFileManager(), provideUpdateMessageDAO()),
                AttachmentDownloader(provideDownloadFileApiRest(), provideFileManager(), provideUpdateMessageDAO(), Schedulers.io())
            ),
            provideRepositoryPattern()
        )

    /** Stores a new message, uploads its attachments and sends it. */
    open fun provideSendMessage(): ConversationMessageSender =
        ConversationMessageSender(
            provideMessagingAgent(),
            provideUploadAttachments(),
            provideGenerateMessage(),
            provideUpdateMessageDAO(),
            SchedulerTransformer.createForIo(),
            ConversationFetcher(provideConversationAgent())
        )

    /**
     * The template flag is read once here, so this sender keeps the value it had at construction.
     * Conversation, partner and message repositories are new per call.
     */
    open fun provideGetMessageTemplateList(): MessageTemplateSender =
        MessageTemplateSender(
            MessageTemplateManager(provideMessageTemplateRepository(), provideAuthenticatedAgent()),
            ConversationModelSource(provideConversationAgent()),
            PartnerRepository(PartnerAgent(providePartnerRepository())),
            ConversationMessageRepository(provideAtomicDatabaseHandler(), provideConversationRequestExtractor()),
            provideApplicationName(),
            provideMessagingAgentConfiguration().isActiveMessageTemplate
        )

    /**
     * Decides from the conversation's message list, read through the messaging agent; a new
     * checker per call.
     */
    open fun provideIsFirstUserMessage(): LastMessageChecker = LastMessageChecker(MessageListSource(provideMessagingAgent()))
}
