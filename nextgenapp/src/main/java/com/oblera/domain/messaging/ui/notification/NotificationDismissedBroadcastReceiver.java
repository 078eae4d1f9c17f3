/*
 * Builds the broadcast sent when the user dismisses messaging notifications, and handles that
 * broadcast. newIntent packs the distinct, non-empty conversation ids of the given messages into
 * the intent. onReceive reads them back, and for each id it cancels that conversation's
 * notification and records a completed dismissal event. The action string and the extra key come
 * from BundleExtras and must match on both sides.
 */
package com.oblera.domain.messaging.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.tracking.events.NotificationDismissedEvent;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.actions.CancelNotification;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.utils.BundleExtras;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NotificationDismissedBroadcastReceiver extends BroadcastReceiver {

    public static Intent newIntent(Context context, Collection<NotificationMessage> notifications) {

        Intent intent = new Intent(context, NotificationDismissedBroadcastReceiver.class);

        // The action is set explicitly because onReceive ignores any intent whose action differs.
        intent.setAction(BundleExtras.DISMISS_ACTION);

        // For a null or empty collection no extra is added, so the resulting broadcast does
        // nothing on receipt.
        if (null != notifications && !notifications.isEmpty()) {
            ArrayList<String> conversationIdList = new ArrayList<>();

            for (NotificationMessage notification : notifications) {
                final String conversationId = notification.getConversationId();
                // Empty ids are skipped and repeats are kept once in first-seen order. For
                // example, messages for a, a and b yield the list [a, b].
                if (!StringUtils.isEmpty(conversationId) && !conversationIdList.contains(conversationId)) {
                    conversationIdList.add(conversationId);
                }
            }

            // Add the ArrayList as an extra in the Intent
            intent.putStringArrayListExtra(BundleExtras.KEY_NOTIFICATION_LIST, conversationIdList);
        }

        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context is also rejected, since both the object locator calls and the cancel step
        // need it.
        if (BundleExtras.DISMISS_ACTION.equals(intent.getAction()) && null != context) {

            List<String> conversationIdList = extractNotificationsId(intent);
            if (null != conversationIdList && !conversationIdList.isEmpty()) {
                // The cancel action and the tracker are looked up once per broadcast and then
                // reused for every id in the list.
                final CancelNotification cancelNotification = MessagingUI.getInstance().getObjectLocator().provideCancelNotification(context);
                final TrackerManager trackerManager = MessagingUI.getInstance().getObjectLocator().provideTrackerManager();
                for (String conversationId : conversationIdList) {
                    cancelNotification.execute(conversationId, context);
                    // Each id gets its own event, so dismissing three conversations records three
                    // events.
                    trackerManager.trackEvent(
                            NotificationDismissedEvent
                                    .builder()
                                    .withConversationId(conversationId)
                                    .withStatus(MessagingBaseEvent.Status.COMPLETED)
                                    .build()
                    );
                }
            }
        }
    }

    /**
     * Returns null when the intent is null or carries no list; the caller treats null and empty
     * the same way.
     */
    @Nullable
    private List<String> extractNotificationsId(Intent intent) {

        //this will be the implementation for the dismiss intent
        return intent != null ? intent.getStringArrayListExtra(BundleExtras.KEY_NOTIFICATION_LIST) : null;
    }
}
