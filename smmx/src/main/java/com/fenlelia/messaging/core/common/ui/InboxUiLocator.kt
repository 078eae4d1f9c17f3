/*
 * Extension providers on MessagingUiObjectLocator for the inbox, auto-reply settings, report and
 * forward screens. Most calls build a new object each time from the locator's other providers, so
 * two callers never share a use case. Routing objects, icon decorations and similar values are
 * read from MessagingUiConfigurationHolder, and feature flags from the messaging agent
 * configuration, at the moment of the call. Every inbox-reading use case gets its own
 * ConversationInteractor from the private provideInboxAgent. The one shared object is the
 * file-level executor, created on its first request.
 */
package com.fenlelia.messaging.core.common.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.integration2.IntegrationFinder
import com.fenlelia.messaging.core.conversation.data.model.SenderType
import forward.ui.ForwardMessageViewModel
import forward.ui.ForwardMessageViewModelFactory
import androidx.savedstate.SavedStateRegistryOwner
import app.autoreply.GetAutoReplyConfigurationUseCase
import app.autoreply.SaveAutoReplyConfigurationUseCase
import autoreply.ui.AutoReplyConfigurationViewModelFactory
import autoreply.ui.DayNames
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import res.StringIds
import app.autoreply.TimeConverter
import app.conversation.model.InboxNavigation
import app.conversation.model.InboxToolbar
import app.conversation.model.InboxViewModelFactory
import app.conversation4.ConversationRequestBuilder
import app.conversation4.CountUnreadMessagesUseCase
import app.conversation4.InboxConversationList
import app.conversation4.InboxConversationsSource
import app.conversation4.MarkConversationAsRead
import app.inbox.usecase.ConversationListUseCase
import app.inbox.usecase.FetchConversationsUseCase
import app.inbox.usecase.GetAutoReplyBarDataUseCase
import app.inbox.usecase.GetMoreConversationList
import app.inbox.usecase.MarkUnreadConversationsAsRead
import app.integration2.IntegrationIconResolver
import app.messaging.rx.ObservableRunner
import app.messaging.session.ConfigurationFetcher
import app.common.SchedulerPair
import app.report.ui.ReportUserPresenter
import app.report2.ReportReasonsRepository
import app.report2.ReportSender
import io.reactivex.disposables.CompositeDisposable
import app.notification2.NotificationRegistrar
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemData
import error.ErrorCallback
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import messaging.conversation.ConversationInteractor
import timber.log.Timber

/** The inbox's reading of the conversations stored for the signed-in user. */
private fun MessagingUiObjectLocator.provideInboxAgent(): ConversationInteractor =
    ConversationInteractor(provideInboxRepository(), provideAuthenticatedAgent())

/**
 * Builds a new factory around the given owner on every call; nothing is cached here, so each owner
 * gets its own factory.
 */
fun MessagingUiObjectLocator.provideInboxViewModelFactory(owner: SavedStateRegistryOwner): ViewModelProvider.Factory =
    InboxViewModelFactory(owner)

/**
 * Read from the holder on each call, so it returns whatever the holder has when called, not when
 * the locator was built.
 */
fun MessagingUiObjectLocator.provideInboxToolbarRouting(): InboxToolbar = MessagingUiConfigurationHolder.inboxToolbarRouting

/**
 * Read from the holder on each call, like the toolbar routing above.
 */
fun MessagingUiObjectLocator.provideInboxRouting(): InboxNavigation = MessagingUiConfigurationHolder.inboxRouting

/** Hours and minutes, as the auto-reply timeframes are kept ("HH:mm"). */
fun MessagingUiObjectLocator.provideAutoReplyTimeFormat(): DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

/**
 * Read from the configuration on each call; use cases that take this Boolean keep the value they
 * were built with.
 */
fun MessagingUiObjectLocator.provideIsActiveAutoReplyConfiguration(): Boolean =
    provideMessagingAgentConfiguration().isActiveAutoReplyConfiguration

/**
 * Read from the configuration on each call rather than cached.
 */
fun MessagingUiObjectLocator.provideIsActiveMarkConversationAsRead(): Boolean =
    provideMessagingAgentConfiguration().isActiveMarkConversationAsRead

/** The app's conversation screen with the extras its fragment reads. */
fun MessagingUiObjectLocator.provideConversationActivityIntent(
    context: Context,
    createConversationData: CreateConversationData,
    itemData: ItemData,
): Intent = provideActivityClassProvider().getConversationActivityIntent(context)
    .putExtra("CREATE_CONVERSATION_DATA", createConversationData)
    .putExtra("ITEM_DATA", itemData)

/**
 * Each call returns a new callback that only logs the throwable at error level under the
 * "MESSAGING_TAG" tag. It does not rethrow it or show it to the user.
 */
fun MessagingUiObjectLocator.provideErrorListener(): ErrorCallback = object : ErrorCallback {
    override fun onError(throwable: Throwable) {
        Timber.tag("MESSAGING_TAG").e(throwable)
    }
}

/**
 * provideInboxAgent is called twice here, so the paging helper and the use case each hold their
 * own interactor object. The paging helper also gets the update DAO that writes fetched
 * conversations.
 */
internal fun MessagingUiObjectLocator.provideFetchConversationsUseCase(): FetchConversationsUseCase =
    FetchConversationsUseCase(GetMoreConversationList(provideInboxAgent(), provideUpdateConversationDAO()), provideInboxAgent())

/**
 * This is the conversation source the forward screen's view model reads its conversation and
 * partner list from; it wraps a fresh inbox interactor.
 */
internal fun MessagingUiObjectLocator.provideLoadConversationAndPartnerListFromDatabase(): InboxConversationsSource =
    InboxConversationsSource(provideInboxAgent())

/**
 * Wraps the configuration agent; a new fetcher is built per call.
 */
internal fun MessagingUiObjectLocator.provideGetConfiguration(): ConfigurationFetcher = ConfigurationFetcher(provideConfigurationAgent())

/**
 * Icon decorations are taken from the holder's integration icon provider when this is called.
 */
fun MessagingUiObjectLocator.provideGetIconForIntegration(): IntegrationIconResolver =
    IntegrationIconResolver(MessagingUiConfigurationHolder.integrationIconProvider.decorations)

/** Appended to an integration's icon URL; the URLs are used as the server gives them. */
fun MessagingUiObjectLocator.provideIntegrationIconUrlExtension(): String = ""

/**
 * Marks one conversation as read through the messaging agent, not through the inbox interactor.
 */
internal fun MessagingUiObjectLocator.provideMarkConversationAsRead(): MarkConversationAsRead = MarkConversationAsRead(provideMessagingAgent())

/**
 * Pairs a fresh inbox conversation list with the single-conversation marker above, so the list
 * supplies the unread conversations and the marker is applied to them.
 */
internal fun MessagingUiObjectLocator.provideMarkUnreadConversationsAsRead(): MarkUnreadConversationsAsRead =
    MarkUnreadConversationsAsRead(InboxConversationList(provideInboxAgent()), provideMarkConversationAsRead())

/**
 * The Boolean flag is passed by value, so this use case keeps the flag's value at construction
 * time even if the configuration later changes. It also gets its own TimeConverter and
 * configuration use case.
 */
internal fun MessagingUiObjectLocator.provideGetAutoReplyBarDataUseCase(): GetAutoReplyBarDataUseCase = GetAutoReplyBarDataUseCase(
    provideGetAutoReplyConfigurationUseCase(),
    provideCreateDateFromTimeIntervalUseCase(),
    provideIsActiveAutoReplyConfiguration(),
)

/**
 * Wraps the locator's single lazily created handler pool, so registrations made through it reach
 * the same pool the notification center consults.
 */
fun MessagingUiObjectLocator.provideRegisterNotificationHandlerPool(): NotificationRegistrar =
    NotificationRegistrar(provideNotificationHandlerPool())

/**
 * Counts unread messages through the counter agent; a new use case per call.
 */
fun MessagingUiObjectLocator.provideCountUnreadMessages(): CountUnreadMessagesUseCase = CountUnreadMessagesUseCase(provideCounterAgent())

/**
 * Combines the default observable runner, a fresh inbox list, the delete DAO and a request builder
 * over the partner session repository.
 */
internal fun MessagingUiObjectLocator.provideDeleteEmptyConversationsFromDatabase(): ConversationListUseCase = ConversationListUseCase(
    ObservableRunner.createDefault(),
    InboxConversationList(provideInboxAgent()),
    provideDeleteConversationDAO(),
    ConversationRequestBuilder(providePartnerSessionRepository()),
)

/**
 * Read from the configuration each time it is called.
 */
fun MessagingUiObjectLocator.provideInitializeConversationMessagesFirstLoad(): Boolean =
    provideMessagingAgentConfiguration().isInitializeConversationMessagesFirstLoad

/** The report screen's presenter; the arguments are the reported partner and the item talked about. */
fun MessagingUiObjectLocator.provideReportUserPresenter(
    view: ReportUserPresenter.ReportUserView,
    partnerId: String?,
    itemType: String?,
    itemId: String?,
): ReportUserPresenter = ReportUserPresenter(
    view, SchedulerPair.newIoAndMainSchedulers(), CompositeDisposable(),
    partnerId.orEmpty(), itemType.orEmpty(), itemId.orEmpty(),
    ReportReasonsRepository(provideReportAgent()), ReportSender(provideReportAgent()),
    provideTrackerManager(), provideBlockingUseCase(),
)

/** Computes the auto-reply timeframe list's differences off the main thread, one list at a time. */
private val customAdapterExecutor: Executor by lazy { Executors.newSingleThreadExecutor() }

/**
 * Returns the same file-level executor to every caller and every locator instance. Tasks submitted
 * to it run one after another on a single thread, in the order they were submitted.
 */
fun MessagingUiObjectLocator.provideCustomAdapterExecutor(): Executor = customAdapterExecutor

/**
 * A new factory per call, bound to the given saved-state owner.
 */
fun MessagingUiObjectLocator.provideAutoReplyConfigurationViewModelFactory(owner: SavedStateRegistryOwner): ViewModelProvider.Factory =
    AutoReplyConfigurationViewModelFactory(owner)

/**
 * A new DayNames per call; it holds no state shared between screens here.
 */
fun MessagingUiObjectLocator.provideAutoReplyDaysOfTheWeekUtil(): DayNames = DayNames()

/**
 * Reads the configuration through the auto-reply API client for the authenticated user.
 */
fun MessagingUiObjectLocator.provideGetAutoReplyConfigurationUseCase(): GetAutoReplyConfigurationUseCase =
    GetAutoReplyConfigurationUseCase(provideAutoReplyApiClient(), provideAuthenticatedAgent())

/** An empty message is saved as the hint the settings show for it. */
fun MessagingUiObjectLocator.provideSaveAutoReplyConfigurationUseCase(): SaveAutoReplyConfigurationUseCase =
    SaveAutoReplyConfigurationUseCase(
        provideAutoReplyApiClient(), provideAuthenticatedAgent(), provideApplicationContext().getString(StringIds.autoReplyMessageHint)
    )

/**
 * A new converter per call; the auto-reply bar use case takes one as its time-interval converter.
 */
fun MessagingUiObjectLocator.provideCreateDateFromTimeIntervalUseCase(): TimeConverter = TimeConverter()

/** The timeframe a day gets when the configuration has none for it. */
fun MessagingUiObjectLocator.provideAutoReplyDefaultStartTime(): String = "09:00"

/**
 * Paired with the 09:00 default start and written in the same "HH:mm" pattern as
 * provideAutoReplyTimeFormat, so that format parses "18:00" as hour 18, minute 0.
 */
fun MessagingUiObjectLocator.provideAutoReplyDefaultEndTime(): String = "18:00"

/** The forward screen's view model, kept by the fragment for the message it forwards. */
internal fun MessagingUiObjectLocator.provideForwardMessageViewModel(
    fragment: Fragment,
    messageId: String,
    messageText: String,
    isUserMessage: Boolean,
    partnerId: String,
    conversationId: String,
    itemId: String,
    senderType: SenderType,
): ForwardMessageViewModel = ViewModelProvider(
    fragment,
    ForwardMessageViewModelFactory(
        fragment.requireContext().applicationContext, provideLoadConversationAndPartnerListFromDatabase(), provideGenerateMessage(),
        provideGetConfiguration(), IntegrationFinder(), provideGetIconForIntegration(), provideIntegrationIconUrlExtension(),
        provideGson(), provideTrackerManager(), messageId, messageText, isUserMessage, partnerId, conversationId, itemId, senderType,
    ),
)[ForwardMessageViewModel::class.java]
