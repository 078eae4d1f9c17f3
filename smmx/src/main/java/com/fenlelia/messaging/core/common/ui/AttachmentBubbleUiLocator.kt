/*
 * Three locator extensions for the attachment bubble; each call builds a new object from the
 * locator's other providers, so callers never share one.
 */
package com.fenlelia.messaging.core.common.ui

import app.attachment2.AttachmentSender
import app.conversation4.MessageAttachmentLoader
import app.resources.DownloadPriorityManager

/*
 * The attachment bubble's members of the UI locator (MessagePresenterFactoryCreator), beside ConversationUiLocator.kt.
 */

/** A download already in flight or cached for an attachment's path is shared, not started again. */
fun MessagingUiObjectLocator.provideDownloadPriorityManager(): DownloadPriorityManager = DownloadPriorityManager { false }

/**
 * The sender wraps the locator's upload attachments provider.
 */
fun MessagingUiObjectLocator.provideDownloadFile(): AttachmentSender = AttachmentSender(provideUploadAttachments())

/**
 * The loader gets both the locator's message read provider and its message update provider.
 */
fun MessagingUiObjectLocator.provideValidateAttachmentStatus(): MessageAttachmentLoader =
    MessageAttachmentLoader(provideGetMessageDAO(), provideUpdateMessageDAO())
