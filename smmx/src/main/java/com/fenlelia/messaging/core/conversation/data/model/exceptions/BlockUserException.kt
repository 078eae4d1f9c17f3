package com.fenlelia.messaging.core.conversation.data.model.exceptions

import exception.MessagingException

/** Blocking the partner failed. */
class BlockUserException : MessagingException()
