/*
 * Sets status 3 on the message with this server id; true if rows changed.
 */
package app.conversation

class MarkReadByServerIdAction(private val messageServerId: String) : (MessageDao) -> Boolean {
    override fun invoke(messageDAO: MessageDao): Boolean =
            messageDAO.updateStatusByServerId(messageServerId, 3) > 0
}
