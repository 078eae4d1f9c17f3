package com.fenlelia.messaging.core.rtm.model

/**
 * Mensajes propios del core
 */
class ErrorMessage(
    val throwable: Throwable
) : RtmMessage
