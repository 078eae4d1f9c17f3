/*
 * Carries an incoming typing-state change for one item; the public constructor builds the wrapped
 * RtmInMessage from the two JIDs.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

/**
 * Mensaje de entrada respecto al estado de escritura
 */
class RtmComposingInMessage private constructor(
    val itemId: String?,
    val rtmInMessage: RtmInMessage,
    val isTyping: Boolean
) : RtmMessage {

    constructor(
        fromJid: String,
        toJid: String,
        itemId: String,
        isTyping: Boolean
    ) : this(itemId, RtmInMessage(fromJid, toJid), isTyping)

    val hasFromJidAndFromUserId: Boolean
        get() = rtmInMessage.hasFromJidAndFromUserId

    /**
     * False for null, empty or whitespace-only ids.
     */
    val hasItemId: Boolean
        get() = !itemId.isNullOrBlank()
}
