/*
 * Pairs a notification id with the id of the system that sent it, set once in the constructor and
 * read through getters, with no null checks.
 */
package com.oblera.spt.tracking.sdk;

public class NotificationReceivedData {
    private String notificationId;
    private String notificationSystemId;

    public NotificationReceivedData(String notificationId, String notificationSystemId) {
        this.notificationId = notificationId;
        this.notificationSystemId = notificationSystemId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationSystemId() {
        return notificationSystemId;
    }
}
