package com.fenlelia.messaging.core.conversation.data.model.exceptions

import app.exceptions.MessagingException

/**
 *  This class should be used when a conversation
 *  doesnt have associated an ad.
 */
class NoAdException : MessagingException()
