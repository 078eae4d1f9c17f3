/*
 * Sets status 3 on the message found by server id; true when rows changed.
 */
package app.conversation

class MarkRetryByServerIdAction(private val messageServerId: String) : (MessageDao) -> Boolean {
    override fun invoke(messageDAO: MessageDao): Boolean =
            messageDAO.updateStatusByServerId(messageServerId, 3) > 0
}
