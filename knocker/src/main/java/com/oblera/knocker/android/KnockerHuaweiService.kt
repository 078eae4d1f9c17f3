/*
 * Relays Huawei push events to Knocker: data messages go to its Huawei handler, and refreshed
 * tokens are passed with true, where the Firebase service passes false.
 */
package com.oblera.knocker.android

import android.util.Log
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class KnockerHuaweiService : HmsMessageService() {

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    super.onMessageReceived(remoteMessage)
    // Messages with an empty data map are ignored.
    if (remoteMessage.data.isNotEmpty()) {
      Log.d(TAG, "Received message from: ${remoteMessage.from}")
      Knocker.onMessageReceivedHuawei(baseContext, remoteMessage)
    }
  }

  override fun onNewToken(newToken: String) {
    super.onNewToken(newToken)
    Log.d(TAG, "Refreshed token")
    Knocker.onTokenRefresh(newToken, true)
  }

  companion object {
    private val TAG = KnockerHuaweiService::class.java.simpleName
  }
}
