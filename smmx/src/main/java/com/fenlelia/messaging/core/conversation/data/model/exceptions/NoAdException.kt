package com.fenlelia.messaging.core.conversation.data.model.exceptions

import exception.MessagingException

/**
 *  This class should be used when a conversation
 *  doesnt have associated an ad.
 */
class NoAdException : MessagingException()
