/*
 * Defines the four real-time status strings, plus a source-only annotation that lets lint restrict
 * String values to these constants.
 */
package com.fenlelia.messaging.core.common.data.model

import androidx.annotation.StringDef

object RealTimeStatus {

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(CONNECTED, DISCONNECTED, UNKNOWN, TYPING)
    annotation class Annotation

    const val CONNECTED = "connected"
    const val DISCONNECTED = "disconnected"
    const val UNKNOWN = "unknown"
    const val TYPING = "typing"
}
