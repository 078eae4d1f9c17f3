/*
 * Runs the MessageDao item delete for the stored item id, item type and partner id, and returns
 * its Int.
 */
package app.conversation.dao

import app.conversation.MessageDao

class ItemKeyQuery(
    private val itemId: String,
    private val itemType: String,
    private val partnerId: String
) : (MessageDao) -> Int {
    override fun invoke(dao: MessageDao): Int =
        dao.deleteByItem(itemId, itemType, partnerId)
}
