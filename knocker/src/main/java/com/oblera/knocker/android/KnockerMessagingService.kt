package com.oblera.knocker.android

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class KnockerMessagingService : FirebaseMessagingService() {

  /**
   * Called when message is received.
   *
   * @param message Object representing the message received from Firebase Cloud Messaging.
   */
  override fun onMessageReceived(message: RemoteMessage) {
    Log.d(TAG, "Received message from: ${message.from}")
    // Every Firebase message is forwarded, with no data check.
    Knocker.onMessageReceived(baseContext, message)
  }

  /**
   * Called when the messaging token is refreshed.
   */
  override fun onNewToken(newToken: String) {
    Log.d(TAG, "Refreshed token")
    // The false flag marks this token as a Firebase token.
    Knocker.onTokenRefresh(newToken, false)
  }

  companion object {
    private val TAG = KnockerMessagingService::class.java.simpleName
  }
}
