package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage
import app.messaging.support.stripEmailSuffix

/**
 * Mensaje de entrada referente a la lista de usuarios bloqueados
 */
class RtmBlockedUserInMessage(
    val partnerId: String?,
    val isBlocked: Boolean,
    val rtmInMessage: RtmInMessage
) : RtmMessage {

    /**
     * Builds the shared RtmInMessage from both JIDs; either may be null, unlike the non-null JIDs
     * other in-messages require.
     */
    constructor(
        fromJid: String?,
        toJid: String?,
        partnerId: String?,
        isBlocked: Boolean
    ) : this(partnerId, isBlocked, RtmInMessage(fromJid, toJid))

    // Identificador del usuario bloqueado, sin el sufijo del JID
    val blockedUserId: String?
        get() = partnerId.stripEmailSuffix()

    /**
     * False when partnerId is null, blank, or holds nothing left after stripping the JID suffix.
     */
    val hasBlockedUserId: Boolean
        get() = !blockedUserId.isNullOrBlank()
}
