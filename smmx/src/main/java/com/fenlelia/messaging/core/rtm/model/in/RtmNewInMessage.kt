/*
 * Holds an incoming real-time chat message; the public constructor wraps both JIDs in an
 * RtmInMessage and reorders its arguments for the private primary constructor.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

/**
 * Mensaje de entrada indicativo de un nuevo mensaje llegado vía RTM
 */
class RtmNewInMessage private constructor(
    val rtmInMessage: RtmInMessage,
    val message: String?,
    val direction: String?,
    val messageUri: String?,
    val conversationId: String?
) : RtmMessage {

    /**
     * messageUri must be non-null here, though the stored property is nullable.
     */
    constructor(
        fromJid: String?,
        toJid: String?,
        direction: String?,
        messageUri: String,
        message: String?,
        conversationId: String?
    ) : this(
        RtmInMessage(fromJid, toJid),
        message,
        direction,
        messageUri,
        conversationId
    )
}
