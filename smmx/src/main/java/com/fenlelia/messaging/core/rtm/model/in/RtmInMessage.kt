package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage
import app.messaging.support.stripEmailSuffix

/**
 * Mensaje de entrada base
 */
class RtmInMessage(
    val fromJid: String? = null,
    val toJid: String? = null
) : RtmMessage {

    private val hasFromJid: Boolean
        get() = !fromJid.isNullOrBlank()

    /**
     * Checks the stripped id, so a JID made only of its suffix has a JID yet no user id.
     */
    private val hasFromUserId: Boolean
        get() = fromUserId.isNotBlank()

    // Identificador del usuario de origen, sin el sufijo del JID
    val fromUserId: String
        get() = fromJid.stripEmailSuffix()

    /**
     * Both checks are needed: a non-blank JID can still strip down to a blank user id.
     */
    val hasFromJidAndFromUserId: Boolean
        get() = hasFromJid && hasFromUserId

    /**
     * Stays nullable unlike fromUserId, so callers must handle a null result.
     */
    val toUserId: String?
        get() = toJid.stripEmailSuffix()
}
