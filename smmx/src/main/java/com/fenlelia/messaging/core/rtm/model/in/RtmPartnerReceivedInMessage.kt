/*
 * Reports that the partner received one of our messages; the secondary constructor builds the
 * RtmInMessage from raw JIDs.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

/**
 * Mensaje de entrada indicativo de que nuestro partner ha recibido nuestro mensaje, vía RTM
 */
class RtmPartnerReceivedInMessage(
    val message: String?,
    val direction: String?,
    val messageUri: String,
    val conversationId: String?,
    val rtmInMessage: RtmInMessage
) : RtmMessage {

    /**
     * Takes the same parameter order as RtmNewInMessage's constructor and maps it onto this
     * class's field order.
     */
    constructor(
        fromJid: String?,
        toJid: String?,
        direction: String?,
        messageUri: String,
        message: String?,
        conversationId: String?
    ) : this(
        message,
        direction,
        messageUri,
        conversationId,
        RtmInMessage(fromJid, toJid)
    )

    /**
     * Whitespace-only URIs count as missing.
     */
    val hasMessageUri: Boolean
        get() = messageUri.isNotBlank()
}
