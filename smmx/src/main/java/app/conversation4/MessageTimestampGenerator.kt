/*
 * Example: with the clock at 1000 and 1500 from the message store it gives 1501; with the clock at
 * 2000 it gives 2000.
 */
package app.conversation4

import app.conversation.MessageRepository

/**
 * Gives a new local message a timestamp that sorts after every message stored in its conversation.
 */
class MessageTimestampGenerator(private val getMessageDAO: MessageRepository) {

    fun generate(conversationId: Long): Long =
        maxOf(System.currentTimeMillis(), getMessageDAO.getMessageRowId(conversationId) + 1)
}
