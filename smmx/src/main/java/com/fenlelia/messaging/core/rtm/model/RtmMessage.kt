package com.fenlelia.messaging.core.rtm.model

/** Any event the real-time (XMPP) connection publishes on the RtmMessageBus. */
interface RtmMessage
