/*
 * Contract shared by conversation models. Both has* checks treat null and empty alike, so callers
 * need not test both.
 */
package com.fenlelia.messaging.core.conversation.data.model

/**
 * A conversation as the screens and the real-time connection see it: the item it is about and the
 * partner's jid.
 */
interface Conversation {
    val itemId: String?
    val itemType: String?
    val itemName: String?
    val itemPrice: String?
    val itemImage: String?
    val conversationServerId: String?

    /** The partner's XMPP address, known once the server told it. */
    fun jid(): String?

    fun hasJid(): Boolean = !jid().isNullOrEmpty()

    /**
     * False for a conversation the server has not yet assigned an id, e.g. a new local row.
     */
    fun hasConversationId(): Boolean = !conversationServerId.isNullOrEmpty()
}
