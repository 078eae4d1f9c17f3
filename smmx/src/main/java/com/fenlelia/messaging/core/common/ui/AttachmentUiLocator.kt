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
import io.reactivex.disposables.CompositeDisposable

/*
 * The reply bar's attachment members of the UI locator, beside ConversationUiLocator.kt.
 */

fun MessagingUiObjectLocator.provideConversationAttachmentPresenter(
    view: ConversationAttachmentPresenter.ConversationAttachmentView,
): ConversationAttachmentPresenter {
    val temporaryFiles = TemporaryFileProvider(provideDirectory(), provideContentTypeProvider())
    val conversations = ConversationModelSource(provideConversationAgent())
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
            null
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
