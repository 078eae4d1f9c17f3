// Stand-in for Huawei Push Kit's message service (not served by Maven Central): the base class
// that HMS delivers pushes and tokens to; nothing here connects to Huawei.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
