// Stand-in for Swrve's configuration (Swrve is not served by the registries here): holds what
// the app sets.
package com.swrve.sdk.config;

import android.app.NotificationChannel;

public class SwrveConfig {
    private String selectedStack;
    private String senderId;
    private NotificationChannel defaultNotificationChannel;

    public void setSelectedStack(String selectedStack) {
        this.selectedStack = selectedStack;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setDefaultNotificationChannel(NotificationChannel channel) {
        this.defaultNotificationChannel = channel;
    }
}
