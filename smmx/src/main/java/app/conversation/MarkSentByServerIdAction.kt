/*
 * Sets status 2 on the message with this server id; true if rows changed.
 */
package app.conversation

class MarkSentByServerIdAction(private val messageServerId: String) : (MessageDao) -> Boolean {
    override fun invoke(messageDAO: MessageDao): Boolean =
            messageDAO.updateStatusByServerId(messageServerId, 2) > 0
}
