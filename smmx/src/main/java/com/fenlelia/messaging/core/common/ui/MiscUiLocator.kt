/*
 * Extension functions that assemble a conversation initializer and two integration presenters for
 * the UI. Each call builds fresh collaborators and takes shared services from the locator, such as
 * the tracker, the time provider and the conversation request publisher. Every presenter gets its
 * own new scheduler pair and CompositeDisposable, so two presenters never share or dispose each
 * other's subscriptions. The button presenter builds one open-integration source over the shared
 * preferences and one conversation source, and hands each of them to more than one collaborator.
 */
package com.fenlelia.messaging.core.common.ui

import app.common.SchedulerPair
import app.conversation2.ConversationInitializer
import app.integration2.IntegrationProviderListRepository
import app.integration3.IntegrationActionPresenter
import app.integration3.IntegrationClickUi
import app.integration3.ViewIntentLinkLauncher
import app.conversation.highlight.HighlightEligibility
import app.conversation.highlight.HighlightTrigger
import app.conversation4.ConversationModelSource
import app.conversation4.ConversationRequestResolver
import app.conversation4.IntegrationUrlBuilder
import app.integration.OpenIntegrationDataSource
import app.integration2.IntegrationContextFinder
import app.integration2.OpenIntegrationRepository
import app.integration2.OpenIntegrationUrlRepository
import app.integration3.IntegrationPresenter
import app.integration3.ViewIntentCallbackLauncher
import app.messaging.agent.PartnerAgent
import integration.auth.OpenIntegrationRepository as StoredOpenIntegration
import integration.auth.SharedPreferencesOpenIntegrationDataSource
import io.reactivex.disposables.CompositeDisposable

/** Brings the local conversation list up to date with the server, for the inbox's worker. */
internal fun MessagingUiObjectLocator.provideInitializeConversationListMessages(): ConversationInitializer = ConversationInitializer()

/** The presenter of an integration action row; taps closer than a second apart count once. */
fun MessagingUiObjectLocator.provideIntegrationItemActionPresenter(
    view: IntegrationActionPresenter.IntegrationPresenterUi,
    integrationClickUi: IntegrationClickUi
): IntegrationActionPresenter = IntegrationActionPresenter(
    view, SchedulerPair.newIoAndMainSchedulers(), CompositeDisposable(),
    IntegrationProviderListRepository(provideConfigurationAgent()), provideTrackerManager(), integrationClickUi,
    1000L, provideTimeProvider(), ViewIntentLinkLauncher(), provideConversationRequestPublisher()
)

/**
 * The presenter of an integration button; [sourceId] tells the tracked events where the button is.
 * Its icon URL gets no extension, and repeated taps within a second open the flow once.
 */
internal fun MessagingUiObjectLocator.provideIntegrationItemPresenter(
    view: IntegrationPresenter.IntegrationView,
    highlightController: IntegrationPresenter.HighlightController,
    integrationClickUi: IntegrationClickUi,
    sourceId: Int
): IntegrationPresenter {
    // This one OpenIntegrationDataSource over the shared preferences feeds both
    // OpenIntegrationUrlRepository and OpenIntegrationRepository below, so the two see the same
    // stored open-integration state.
    val openIntegration = OpenIntegrationDataSource(StoredOpenIntegration(SharedPreferencesOpenIntegrationDataSource(provideSharedPreferences())))
    // The same ConversationModelSource goes to the presenter and to HighlightEligibility, so both
    // read conversations through one instance.
    val conversations = ConversationModelSource(provideConversationAgent())
    // Arguments are positional, so their order must match IntegrationPresenter's constructor; the
    // request publisher and partner session repository are passed both directly and inside
    // HighlightEligibility.
    return IntegrationPresenter(
        IntegrationContextFinder(), provideGetIntegrationFlow(), view, provideHighlightViewDataSource(), highlightController,
        integrationClickUi, provideTrackerManager(), IntegrationUrlBuilder(), "", conversations,
        ConversationRequestResolver(provideConversationAgent(), PartnerAgent(providePartnerRepository())),
        providePartnerSessionRepository(), provideConversationRequestPublisher(), sourceId, 1000L, provideTimeProvider(),
        ViewIntentCallbackLauncher(), OpenIntegrationUrlRepository(openIntegration), OpenIntegrationRepository(openIntegration),
        HighlightEligibility(provideHighlightAgent(), provideConversationRequestPublisher(), providePartnerSessionRepository(), conversations),
        HighlightTrigger(provideHighlightAgent()), SchedulerPair.newIoAndMainSchedulers(), CompositeDisposable()
    )
}
