package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

/** The real-time connection is up (logged in or reconnected). */
class RtmConnectedInMessage : RtmMessage
