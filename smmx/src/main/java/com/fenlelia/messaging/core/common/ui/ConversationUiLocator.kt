/*
 * Builds the conversation screen's presenters, message renderers, list areas and use cases from
 * the locator's providers. Nearly every function makes new objects on each call, so two screens
 * never share a presenter, its schedulers or its CompositeDisposable. The network availability
 * object is the exception: one lazy instance shared by the network change receiver and every
 * conversation presenter. The three provideConversationPresenter overloads differ only in how they
 * shape the request and creation data before createConversationPresenter builds the presenter.
 */
package com.fenlelia.messaging.core.common.ui

import android.app.Activity
import app.adapter.DefaultTrustSignalsProvider
import app.messaging.presenter.TrustSignalsPresenter
import com.fenlelia.messaging.core.replybar.ui.highlight.HighlightController
import com.oblera.android.smmx.R
import conversation.location.LocationMessageValidator
import messaging.location.LocationMessageAttributes
import messaging.location.MessageLocationReader
import android.content.Context
import android.os.Bundle
import app.adapter.MessageClickHandler
import app.adapter.MessageRendererRegistry
import app.conversation4.ConversationAgentProxy
import app.conversation.alert.ConversationAlertActionClickUi
import app.conversation.alert.ConversationAlertActionPresenter
import app.conversation.alert.UrlActionHandler
import app.resources.UrlValidator
import app.messaging.presenter.MessageTemplatePresenter
import app.messaging.presenter.MessageElapsedTimePresenter
import messaging.template.MessageTemplateAction
import app.conversation4.ConversationRequestBuilder
import app.conversation4.InboxConversationList
import messaging.conversation.ConversationInteractor
import app.conversation4.PartnerFromConversationId
import app.viewholder.LocationMessageItemFactory
import app.viewholder.TextMessageItemFactory
import app.viewholder.SystemMessageItemFactory
import app.viewholder.AttachmentMessageItemFactory
import app.conversation4.GenerateCallbackUrl
import app.conversation4.TrustSignalsRepository
import app.conversation4.GenerateWebViewUrlWithCallback
import systemmessage.NoOpLinkAuthorizer
import systemmessage.SystemMessagePresenter
import systemmessage.UrlIntentLauncher
import com.bumptech.glide.RequestManager
import android.net.ConnectivityManager
import android.view.View
import app.common.Optional
import model.ConversationHeaderModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationItem
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.test.espresso.idling.CountingIdlingResource
import app.adapter.AlignmentUi
import app.adapter.AreaConfiguration
import app.adapter.ItemMarker
import app.adapter.MessageBinder
import app.adapter.MessageClickListener
import app.common.SchedulerPair
import app.conversation4.ConversationModelSource
import app.conversation4.ConversationRequestResolver
import app.conversation4.ConversationUpdater
import app.conversation4.GetPreviousMessages
import app.conversation4.MarkConversationAsRead
import app.conversation4.MessageListSource
import app.integration2.ConversationIntegrationLoader
import app.integration2.IntegrationProviderListRepository
import app.integration3.IntegrationConfig
import app.integration3.IntegrationProviderFilter
import agent.ConfigurationAgent
import configcache.ConfigurationCache
import java.util.concurrent.TimeUnit
import app.messaging.agent.PartnerAgent
import app.messaging.presenter.ConversationInputActionPresenter
import app.messaging.presenter.ConversationPresenter
import app.messaging.presenter.MessageInteractionListener
import app.messaging.presenter.MessagePresenterFactory
import app.messaging.presenter.MessageSeenListener
import app.messaging.presenter.PartnerAvatarPresenter
import app.messaging.session.PartnerRepository
import app.notification2.ReceiverRegistrar
import app.resources.ConversationHeaderProvider
import app.resources.FileOpener
import app.resources.NetworkAvailability
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import mapping.Mapper2
import menu.MenuActionHandler
import network.NetworkChangeReceiver
import app.messaging.FileUriProvider

/*
 * The conversation screen's members of the UI locator. They return classes that are built
 * together with the screens, so they stand beside MessagingUiObjectLocator as extensions.
 */

private val networkAvailability by lazy { NetworkAvailability() }

/**
 * Read from the agent configuration on every call, not cached, so each caller gets the value
 * current at that moment; the two flags below behave the same way.
 */
fun MessagingUiObjectLocator.provideIsActiveUserTypingIndicator(): Boolean =
    provideMessagingAgentConfiguration().isActiveUserTypingIndicator

fun MessagingUiObjectLocator.provideIsActiveUserPresenceIndicator(): Boolean =
    provideMessagingAgentConfiguration().isActiveUserPresenceIndicator

fun MessagingUiObjectLocator.provideIsActiveDisplayMessageStatus(): Boolean =
    provideMessagingAgentConfiguration().isActiveDisplayMessageStatus


fun MessagingUiObjectLocator.provideNetworkAvailability(): NetworkAvailability = networkAvailability

/**
 * A new registrar and receiver on each call, both tied to the shared availability object and the
 * connectivity change broadcast action.
 */
fun MessagingUiObjectLocator.provideRegisterToNetworkChanges(): ReceiverRegistrar =
    ReceiverRegistrar(NetworkChangeReceiver(networkAvailability), ConnectivityManager.CONNECTIVITY_ACTION)

/** Templates and integrations show in one area under the messages; no area above them. */
fun MessagingUiObjectLocator.provideConversationAreaTopFirstConfiguration(): AreaConfiguration? = null

/**
 * Spans StartMarker to EndMarker, aligned to the start; a new configuration object is made on
 * every call.
 */
fun MessagingUiObjectLocator.provideConversationAreaBottomFirstConfiguration(): AreaConfiguration? =
    AreaConfiguration(listOf(ItemMarker.StartMarker, ItemMarker.EndMarker), AlignmentUi.StartAlignment, false)

fun MessagingUiObjectLocator.provideConversationAreaBottomSecondConfiguration(): AreaConfiguration? = null

/**
 * A new animator on every call, so two lists never share one.
 */
fun MessagingUiObjectLocator.provideMessagesAnimator(): RecyclerView.ItemAnimator = DefaultItemAnimator()

/**
 * A new PartnerRepository and PartnerAgent on every call, both over the locator's partner
 * repository; several presenters below each take their own.
 */
fun MessagingUiObjectLocator.providePartnerSessionRepository(): PartnerRepository =
    PartnerRepository(PartnerAgent(providePartnerRepository()))

/**
 * The mapper builds a new avatar presenter, with its own partner session repository, for each view
 * it is given.
 */
fun MessagingUiObjectLocator.provideFooterPresenterFactory(): Mapper2<PartnerAvatarPresenter.AvatarView, PartnerAvatarPresenter> =
    Mapper2 { view -> PartnerAvatarPresenter(view, providePartnerSessionRepository()) }

/** No header is loaded for the conversation's item unless an app's locator provides one. */
fun MessagingUiObjectLocator.provideConversationHeaderProvider(): ConversationHeaderProvider = object : ConversationHeaderProvider {
    override fun loadItemDetails(item: ConversationItem, partnerId: String, applicationContext: String) =
        Optional.emptySingle<ConversationHeaderModel>()

    override fun bindItem(binding: View, item: ConversationHeaderModel) = Unit
}

/**
 * Uses the caller's coroutine scope rather than one of the locator's; each screen passes its own.
 */
fun MessagingUiObjectLocator.providePreviousMessages(scope: CoroutineScope): GetPreviousMessages =
    GetPreviousMessages(provideConversationAgent(), provideMessagingAgent(), SchedulerPair.newIoAndMainSchedulers(), scope)

/**
 * The three specialised factories go in the set. TextMessageItemFactory is passed apart because
 * its isForMessage is always true and would claim any message it was asked about. All four
 * factories share the one Glide request manager.
 */
fun MessagingUiObjectLocator.provideMessageRendererFactory(
    mapViewSavedInstanceState: Bundle?,
    glideRequestManager: RequestManager,
    context: Context,
    conversationPresenter: ConversationPresenter,
): MessageRendererRegistry = MessageRendererRegistry(
    setOf(
        LocationMessageItemFactory(
            mapViewSavedInstanceState, glideRequestManager, MessagingUiConfigurationHolder.imageResourceProvider,
            provideLocationMessageValidator()
        ),
        SystemMessageItemFactory(glideRequestManager, MessagingUiConfigurationHolder.systemMessageResourceProvider) {
            // Each system message view gets its own presenter, with the conversation presenter
            // passed as its MessageSeenListener.
            provideSystemMessagePresenter(it, conversationPresenter, context)
        },
        AttachmentMessageItemFactory(glideRequestManager, MessagingUiConfigurationHolder.imageResourceProvider)
    ),
    TextMessageItemFactory(glideRequestManager, MessagingUiConfigurationHolder.imageResourceProvider)
)

/**
 * A new interactor around the inbox repository and the authenticated agent on every call.
 */
internal fun MessagingUiObjectLocator.provideLoadConversationsListFromDatabase(): InboxConversationList =
    InboxConversationList(ConversationInteractor(provideInboxRepository(), provideAuthenticatedAgent()))

/**
 * The request resolver combines the conversation agent with a new PartnerAgent over the partner
 * repository.
 */
fun MessagingUiObjectLocator.provideGetMessages(): ConversationUpdater = ConversationUpdater(
    provideMessagingAgent(),
    ConversationRequestResolver(provideConversationAgent(), PartnerAgent(providePartnerRepository()))
)

/**
 * Builds requests with a new partner session repository on each call.
 */
internal fun MessagingUiObjectLocator.provideConversationRequestFromConversationModel(): ConversationRequestBuilder =
    ConversationRequestBuilder(providePartnerSessionRepository())

/**
 * UrlActionHandler is built on the context the caller passes, not on the application context.
 */
internal fun MessagingUiObjectLocator.provideConversationAlertActionPresenter(
    view: ConversationAlertActionPresenter.ActionView,
    conversationAlertActionClickUi: ConversationAlertActionClickUi,
    context: Context,
): ConversationAlertActionPresenter = ConversationAlertActionPresenter(
    view, UrlActionHandler(context), conversationAlertActionClickUi, UrlValidator(), provideConversationRequestPublisher(),
    provideTrackerManager(), SchedulerPair.newIoAndMainSchedulers(), CompositeDisposable()
)

/** A template tapped again within a second is not sent twice. */
fun MessagingUiObjectLocator.provideMessageTemplateItemPresenter(
    view: MessageTemplatePresenter.MessageTemplateView,
    messageTemplateAction: MessageTemplateAction,
): MessageTemplatePresenter = MessageTemplatePresenter(
    view, SchedulerPair.newIoAndMainSchedulers(), CompositeDisposable(), messageTemplateAction,
    TimeUnit.SECONDS.toMillis(1), provideTimeProvider(), provideConversationRequestPublisher(), provideTrackerManager()
)

/** System messages' links open in the browser, unchanged, or in a modal that closes at the callback address. */
fun MessagingUiObjectLocator.provideSystemMessagePresenter(
    view: SystemMessagePresenter.SystemMessageView,
    messageSeenListener: MessageSeenListener,
    context: Context,
): SystemMessagePresenter = SystemMessagePresenter(
    view, provideConversationRequestPublisher(), provideTrackerManager(), provideElapsedTimeDisplay(context),
    messageSeenListener, UrlIntentLauncher(), UrlValidator(), NoOpLinkAuthorizer(), GenerateCallbackUrl(),
    GenerateWebViewUrlWithCallback(), SchedulerPair.newIoAndMainSchedulers(), CompositeDisposable()
)

/**
 * A new MessageLocationReader on every call; provideLocationMessageValidator wraps one.
 */
fun MessagingUiObjectLocator.provideLatLngUtil(): LocationMessageAttributes = MessageLocationReader()

fun MessagingUiObjectLocator.provideLocationMessageValidator(): LocationMessageValidator =
    LocationMessageValidator(provideLatLngUtil())

/**
 * Both map style references are raw resource ids from this module's R class; opening the resource
 * is left to the caller.
 */
fun MessagingUiObjectLocator.provideGoogleMapsDarkStyleJsonReference(): Int = R.raw.mc_google_maps_dark_style

fun MessagingUiObjectLocator.provideGoogleMapsLightStyleJsonReference(): Int = R.raw.mc_google_maps_light_style

/**
 * Builds a MessageElapsedTimePresenter whose elapsed time display is made for the given context.
 */
fun MessagingUiObjectLocator.providePictureOpenerPreviewPresenter(
    view: MessageElapsedTimePresenter.ElapsedTimeView,
    context: Context,
): MessageElapsedTimePresenter = MessageElapsedTimePresenter(
    provideElapsedTimeDisplay(context), view, SchedulerPair.newIoAndMainSchedulers(), CompositeDisposable()
)

/** Each caller gets its own controller, which keeps at most one highlight. */
internal fun MessagingUiObjectLocator.provideHighlightViewManager(): HighlightController = HighlightController()

/**
 * Trust signals come from a new DefaultTrustSignalsProvider; the presenter also gets its own
 * conversation source and partner session repository.
 */
fun MessagingUiObjectLocator.provideTrustSignalsPresenter(view: TrustSignalsPresenter.TrustSignalsView): TrustSignalsPresenter =
    TrustSignalsPresenter(
        view, DefaultTrustSignalsProvider(), provideConversationRequestPublisher(), ConversationModelSource(provideConversationAgent()),
        providePartnerSessionRepository(), provideTrackerManager(), SchedulerPair.newIoAndMainSchedulers(), CompositeDisposable()
    )

/**
 * A proxy around the messaging agent, new on every call.
 */
fun MessagingUiObjectLocator.provideDeleteMessage(): ConversationAgentProxy = ConversationAgentProxy(provideMessagingAgent())

fun MessagingUiObjectLocator.provideMessageClickHandler(): MessageClickHandler = MessageClickHandler()

/**
 * A new PartnerAgent over the partner repository on every call.
 */
fun MessagingUiObjectLocator.provideGetPartnerFromConversationId(): PartnerFromConversationId =
    PartnerFromConversationId(PartnerAgent(providePartnerRepository()))

/**
 * The binder gets a new idling resource named "messages" for each factory, and the locator itself
 * is passed as the last argument.
 */
fun MessagingUiObjectLocator.provideMessagePresenterFactory(
    messageInteractionListener: MessageInteractionListener,
    messageSeenListener: MessageSeenListener,
    messageClickListener: MessageClickListener,
    activity: Activity,
): MessagePresenterFactory = MessagePresenterFactory(
    messageInteractionListener, messageSeenListener, messageClickListener,
    MessageBinder(provideElapsedTimeDisplay(activity), CountingIdlingResource("messages")), this
)

/** The app's configuration (integration providers among it), cached for a minute. */
internal fun MessagingUiObjectLocator.provideConfigurationAgent(): ConfigurationAgent = ConfigurationAgent(
    ConfigurationCache(
        listOf(provideMemCacheConfigurationDataSource(), provideApiConfigurationDataSource()),
        provideRepositoryPattern(), TimeUnit.MINUTES.toMillis(1), provideTimeProvider()
    ),
    provideAuthenticatedAgent(), provideConfigurationSubscriptionPool(), provideIntegrationProviderListGenerator()
)

/**
 * Each loader gets a new ConfigurationAgent from provideConfigurationAgent(), and with it a new
 * ConfigurationCache, so loaders don't share cached configuration through this path.
 */
fun MessagingUiObjectLocator.provideConversationIntegrationLoader(): ConversationIntegrationLoader = ConversationIntegrationLoader(
    ConversationModelSource(provideConversationAgent()),
    IntegrationProviderListRepository(provideConfigurationAgent()),
    IntegrationProviderFilter(IntegrationConfig)
)

/**
 * The message template flag is read once, here; a presenter keeps the value it was built with.
 */
fun MessagingUiObjectLocator.provideConversationInputActionPresenter(
    view: ConversationInputActionPresenter.ConversationInputView,
): ConversationInputActionPresenter = ConversationInputActionPresenter(
    view, SchedulerPair.newIoAndMainSchedulers(), CompositeDisposable(),
    provideConversationIntegrationLoader(), provideConversationRequestPublisher(),
    ConversationModelSource(provideConversationAgent()), providePartnerSessionRepository(),
    provideMessagingAgentConfiguration().isActiveMessageTemplate
)

/**
 * The request is made from the creation data's partner, item id and item type, and the data and
 * its subject are passed on as well.
 */
fun MessagingUiObjectLocator.provideConversationPresenter(
    createConversationData: CreateConversationData,
    enterToConversation: Boolean,
    extraTrackingData: ExtraTrackingData?,
    view: ConversationPresenter.ConversationView,
): ConversationPresenter = createConversationPresenter(
    ConversationRequest(createConversationData.partnerId, createConversationData.itemId, createConversationData.itemType),
    createConversationData, createConversationData.subject, extraTrackingData, view
)

/**
 * The request's partner is replaced by partnerId, null included; for example, a request for
 * partner A with partnerId null reaches the presenter with a null partner.
 */
fun MessagingUiObjectLocator.provideConversationPresenter(
    request: ConversationRequest,
    partnerId: String?,
    enterToConversation: Boolean,
    subject: String?,
    extraTrackingData: ExtraTrackingData?,
    view: ConversationPresenter.ConversationView,
): ConversationPresenter = createConversationPresenter(request.copy(partnerId = partnerId), null, subject, extraTrackingData, view)

/**
 * The request goes through as given, with no creation data or subject.
 */
fun MessagingUiObjectLocator.provideConversationPresenter(
    request: ConversationRequest,
    enterToConversation: Boolean,
    extraTrackingData: ExtraTrackingData?,
    view: ConversationPresenter.ConversationView,
): ConversationPresenter = createConversationPresenter(request, null, null, extraTrackingData, view)

/**
 * All three overloads end here. The presenter gets the file's shared network availability, new
 * sources and use cases built for it alone, and the trust signals flag as read once at build time.
 */
private fun MessagingUiObjectLocator.createConversationPresenter(
    request: ConversationRequest,
    createConversationData: CreateConversationData?,
    subject: String?,
    extraTrackingData: ExtraTrackingData?,
    view: ConversationPresenter.ConversationView,
) = ConversationPresenter(
    view, request, createConversationData, subject, extraTrackingData,
    provideGetMessages(),
    MessageListSource(provideMessagingAgent()),
    ConversationModelSource(provideConversationAgent()),
    providePartnerSessionRepository(),
    provideGenerateMessage(),
    provideConversationRequestPublisher(),
    MarkConversationAsRead(provideMessagingAgent()),
    provideDeleteConversationUseCase(),
    provideBlockUseCase(),
    provideIsBlockedUseCase(),
    provideConversationAlertAgent(),
    MenuActionHandler(),
    FileOpener(provideAuthority(), FileUriProvider(), provideContentTypeProvider()),
    networkAvailability,
    provideAttachmentProviders(),
    provideRtmMessageBus(),
    provideSendEvent(),
    provideIsActiveDisplayAvatars(),
    provideMessagingAgentConfiguration().isActiveTrustSignals,
    TrustSignalsRepository(provideTrustSignalsAgent()),
    provideTrackerManager(),
    provideGetSessionUserId(),
)
