/*
 * Sets status 4 on the message with the given server id; true if rows changed.
 */
package app.conversation

class MarkFailedByServerIdAction(private val messageServerId: String) : (MessageDao) -> Boolean {
    override fun invoke(messageDAO: MessageDao): Boolean =
            messageDAO.updateStatusByServerId(messageServerId, 4) > 0
}
