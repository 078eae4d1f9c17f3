/*
 * On each broadcast it receives, it posts a NetworkRestoredMessage on the bus from
 * M.getMessageBus() when Utils.isConnected reports a connection; broadcasts that arrive while
 * offline post nothing.
 */
package com.oblera.scm.nextgenapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.NetworkRestoredMessage;
import com.oblera.scm.nextgenapp.utils.Utils;

public class ConnectionStatusReceiver extends BroadcastReceiver {

   @Override
   public void onReceive(Context context, Intent intent) {
      if (Utils.isConnected(context)) {
         M.getMessageBus().post(new NetworkRestoredMessage());
      }
   }


}
