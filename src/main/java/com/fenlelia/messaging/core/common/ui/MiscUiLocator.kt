package com.fenlelia.messaging.core.common.ui

import app.common.SchedulerPair
import app.conversation2.ConversationInitializer
import app.integration2.IntegrationProviderListRepository
import app.integration3.IntegrationActionPresenter
import app.integration3.IntegrationClickUi
import app.integration3.ViewIntentLinkLauncher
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
