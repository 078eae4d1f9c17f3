package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

/**
 * Mensaje de entrada referente al borrado de una conversación
 */
class RtmDeleteConversationInMessage(
    val conversationId: String?,
    val rtmInMessage: RtmInMessage
) : RtmMessage {

    /**
     * The JIDs must be non-null here, but the conversation id may be null.
     */
    constructor(
        fromJid: String,
        toJid: String,
        conversationId: String?
    ) : this(conversationId, RtmInMessage(fromJid, toJid))
}
