/*
 * Status codes 1 and 5, used by ConversationRepository's status-filtered queries.
 */
package app.conversation

object MessageStatuses {
    val statuses: IntArray = intArrayOf(1, 5)
}
