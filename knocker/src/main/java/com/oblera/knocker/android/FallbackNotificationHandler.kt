/*
 * Declares a callback that handles a push message, flagged as FCM or not.
 */
package com.oblera.knocker.android

import android.content.Context

interface FallbackNotificationHandler {
    fun <KnockerRemoteMessage> handleNotification(context: Context, message: KnockerRemoteMessage, isFcm: Boolean)
}
