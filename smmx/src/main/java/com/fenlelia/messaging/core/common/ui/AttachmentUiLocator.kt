package com.fenlelia.messaging.core.common.ui

import app.common.SchedulerPair
import app.conversation.highlight.AttachmentProvidersMapper
import app.conversation.highlight.HighlightEligibility
import app.conversation.highlight.HighlightTrigger
import app.conversation4.ConversationModelSource
import app.messaging.PermissionChecker
import app.messaging.TemporaryFileProvider
import app.messaging.conversation2.ConversationAttachmentPresenter
import app.messaging.provider.AttachmentProvider
import app.messaging.provider.CameraPicker
import app.messaging.provider.DocumentPicker
import app.messaging.provider.ImageMessageStrategy
import io.reactivex.disposables.CompositeDisposable

/*
 * The reply bar's attachment members of the UI locator, beside ConversationUiLocator.kt.
 */

private val attachmentProviders = mutableListOf<AttachmentProvider>()

/**
 * The pickers the configuration allows: the reply bar's presenter fills the list and opens them, and
 * the conversation's presenter sends what the one named by a result's request code picked.
 */
fun MessagingUiObjectLocator.provideAttachmentProviders(): MutableList<AttachmentProvider> = attachmentProviders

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
        attachmentProviders,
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
