package com.fenlelia.messaging.core.conversation.data.model.exceptions

import exception.MessagingException

/** Unblocking the partner failed. */
class UnblockUserException : MessagingException()
