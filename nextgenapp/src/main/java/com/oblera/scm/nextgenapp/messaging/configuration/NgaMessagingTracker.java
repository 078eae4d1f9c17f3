/*
 * Debug-logs every messaging event it receives, writing the event's toString under the class's
 * simple name as tag, and registers for the base MessagingBaseEvent type rather than one specific
 * event.
 */
package com.oblera.scm.nextgenapp.messaging.configuration;

import android.util.Log;

import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;

public class NgaMessagingTracker extends MessagingTracker<MessagingBaseEvent> {

    public NgaMessagingTracker() {
        super(MessagingBaseEvent.class);
    }

    @Override
    public void trackEvent(MessagingBaseEvent event) {
        Log.d(TAG, event.toString());
    }

    private static final String TAG = NgaMessagingTracker.class.getSimpleName();
}
