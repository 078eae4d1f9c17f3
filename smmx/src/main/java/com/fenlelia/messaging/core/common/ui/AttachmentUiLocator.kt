/*
 * Builds the reply bar's attachment presenter and the location screen's presenter from the
 * locator's providers. The attachment presenter receives the camera, image and document pickers,
 * the location picker when location messages are on, and the highlight eligibility and trigger
 * objects. Every call builds all of these anew, with fresh schedulers and a fresh
 * CompositeDisposable.
 */
package com.fenlelia.messaging.core.common.ui

import app.common.SchedulerPair
import app.conversation.highlight.AttachmentProvidersMapper
import app.conversation.highlight.HighlightEligibility
import app.conversation.highlight.HighlightTrigger
import app.conversation4.ConversationModelSource
import app.messaging.PermissionChecker
import app.messaging.TemporaryFileProvider
import app.messaging.conversation2.ConversationAttachmentPresenter
import app.messaging.provider.CameraPicker
import app.messaging.provider.DocumentPicker
import app.messaging.provider.ImageMessageStrategy
import app.messaging.provider.LocationMessageStrategy
import conversation.location.LocationAddressPresenter
import io.reactivex.disposables.CompositeDisposable
import messaging.location.LocationAddressUseCase
import messaging.location.LocationExtractor
import messaging.location.LocationMessageCreator
import messaging.location.ReverseGeocoder

/*
 * The reply bar's attachment members of the UI locator, beside ConversationUiLocator.kt.
 */

fun MessagingUiObjectLocator.provideConversationAttachmentPresenter(
    view: ConversationAttachmentPresenter.ConversationAttachmentView,
): ConversationAttachmentPresenter {
    // One temporary file provider is shared by this presenter's three pickers; it is built over
    // the locator's directory and content type providers.
    val temporaryFiles = TemporaryFileProvider(provideDirectory(), provideContentTypeProvider())
    // One conversation source, used by this presenter's highlight eligibility check.
    val conversations = ConversationModelSource(provideConversationAgent())
    // provideHighlightAgent() and provideConversationRequestPublisher() are each called twice
    // here; whether both calls return the same object is up to the locator. The location strategy
    // is built on every call but listed only when provideIsActiveLocationMessage() is true;
    // otherwise listOfNotNull drops the null and the list is empty.
    return ConversationAttachmentPresenter(
        provideGetConfiguration(),
        provideIsActiveSendMessageAttachments(),
        AttachmentProvidersMapper(
            CameraPicker(
                provideUriProvider(), provideAuthority(), temporaryFiles, "jpg", provideGenerateMessage(),
                PermissionChecker(provideApplicationContext())
            ),
            ImageMessageStrategy(temporaryFiles, provideGenerateMessage()),
            DocumentPicker(temporaryFiles, provideGenerateMessage()),
            listOfNotNull(provideLocationMessageStrategy().takeIf { provideIsActiveLocationMessage() })
        ),
        providePermissionResolver(),
        provideAttachmentProviders(),
        provideTrackerManager(),
        HighlightEligibility(provideHighlightAgent(), provideConversationRequestPublisher(), providePartnerSessionRepository(), conversations),
        HighlightTrigger(provideHighlightAgent()),
        provideHighlightViewDataSource(),
        provideConversationRequestPublisher(),
        view,
        SchedulerPair.newIoAndMainSchedulers(),
        CompositeDisposable()
    )
}

/** The reply bar's location picker: the place the location screen hands back is sent as a LOCATION message. */
fun MessagingUiObjectLocator.provideLocationMessageStrategy(): LocationMessageStrategy = LocationMessageStrategy(
    LocationMessageCreator(
        LocationExtractor(), provideConversationAndPartnerGenerator(), provideInsertMessageDAO(), provideGenerateNewMessageTimestampId()
    )
)

/** The location screen's presenter: the device's geocoder names a place, the location service after an IOException. */
fun MessagingUiObjectLocator.provideLocationAddressPresenter(
    view: LocationAddressPresenter.LocationAddressView,
): LocationAddressPresenter = LocationAddressPresenter(
    LocationAddressUseCase(provideLocationAgent()), ReverseGeocoder(), view, SchedulerPair.newIoAndMainSchedulers(), CompositeDisposable()
)
