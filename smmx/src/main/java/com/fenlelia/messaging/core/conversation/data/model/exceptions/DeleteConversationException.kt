package com.fenlelia.messaging.core.conversation.data.model.exceptions

import exception.MessagingException

/** Deleting a conversation failed; the cause is the request's error. */
class DeleteConversationException(throwable: Throwable) : MessagingException(throwable)
