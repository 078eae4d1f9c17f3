package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

/** The real-time connection was lost and is being opened again. */
class RtmReconnectingMessage : RtmMessage
