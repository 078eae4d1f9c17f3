/*
 * Carries a contact's availability change and maps the flag to a status string; data-class
 * equality compares the wrapped RtmInMessage by reference.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

/**
 * Mensaje de entrada referente a los cambios de presencia
 */
data class RtmPresenceInMessage(
    val isAvailable: Boolean,
    val rtmInMessage: RtmInMessage
) : RtmMessage {

    constructor(
        fromJid: String,
        toJid: String,
        isAvailable: Boolean
    ) : this(isAvailable, RtmInMessage(fromJid, toJid))

    val hasFromJid: Boolean
        get() = !rtmInMessage.fromJid.isNullOrBlank()

    /**
     * Uses isNotEmpty, so whitespace-only ids pass, unlike RtmInMessage's blank check.
     */
    val hasFromUserId: Boolean
        get() = rtmInMessage.fromUserId.isNotEmpty()

    /**
     * Always true, since userStatus is never empty.
     */
    val hasUserStatus: Boolean
        get() = userStatus.isNotEmpty()

    val userStatus: String
        get() = if (isAvailable) "connected" else "disconnected"
}
