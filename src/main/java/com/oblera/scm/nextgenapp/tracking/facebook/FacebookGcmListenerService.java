/*
 * Turns each incoming GCM message into a notification whose tap opens RemoteListActivity with the
 * message bundle under "push", where FacebookEventLoggerAdapter.onCreate finds it and logs the
 * open.
 */
package com.oblera.scm.nextgenapp.tracking.facebook;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GcmListenerService;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;

public class FacebookGcmListenerService extends GcmListenerService {

    @Override
    public void onMessageReceived(String from, Bundle data) {
        Context context = getApplicationContext();
        Intent intentMain = new Intent(context, RemoteListActivity.class).setAction(Intent.ACTION_VIEW).putExtra("push", data);

        // A missing "title" or "body" falls back to the fb_push_default_title and
        // fb_push_default_body strings.
        String title = data.getString("title");
        String body = data.getString("body");

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so the tap opens with the latest message's bundle; auto-cancel removes the
        // notification when tapped.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setSmallIcon(R.drawable.ic_push_default)
                        .setContentTitle(title != null ? title : getString(R.string.fb_push_default_title))
                        .setContentText(body != null ? body : getString(R.string.fb_push_default_body))
                        .setAutoCancel(true)
                        .setContentIntent(PendingIntent.getActivity(context, 0, intentMain, PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // With a fixed id, each new push replaces the one already shown instead of stacking.
        final int FB_PUSH = 123;
        mNotificationManager.notify(FB_PUSH, mBuilder.build());
    }
}
