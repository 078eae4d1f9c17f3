/*
 * Creates the messaging notification channel on Android 8.0 and later, and only when the system
 * does not already hold a channel with the configured id. execute() decides whether creation is
 * needed, and createNotificationChannel() builds the channel from the resource provider's values.
 * Because creation is skipped once the id exists, later changes to the provider's lights,
 * vibration, colour or sound settings do not reach a channel created earlier.
 */
package com.oblera.domain.messaging.ui.notification.channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;

/**
 * NotificationChannel and getNotificationChannel exist only from API 26, so this class must be
 * chosen only on those devices.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class MessagingNotificationChannelCreator implements NotificationChannelCreator {

    @NonNull
    private final MessagingNotificationResourceProvider resourceProvider;
    @NonNull
    private final Context context;

    public MessagingNotificationChannelCreator(@NonNull MessagingNotificationResourceProvider resourceProvider,
                                               @NonNull Context context) {
        this.resourceProvider = resourceProvider;
        this.context = context;
    }

    @Override
    public void execute() {
        // A null or empty channel id skips the whole step, and no system service is looked up.
        if (!StringUtils.isEmpty(resourceProvider.getNotificationChannelId())) {
            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {

                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(resourceProvider.getNotificationChannelId());

                // getNotificationChannel returns null when no channel has this id, so an existing
                // channel is never rebuilt or overwritten here.
                if (notificationChannel == null) {
                    createNotificationChannel();
                }
            }
        }
    }


    protected void createNotificationChannel() {

        // This check is separate from execute's id check, so a channel is created through execute
        // only when the id is non-empty and hasChannel() is also true.
        if (resourceProvider.hasChannel()) {
            NotificationChannel notificationChannel;
            notificationChannel = new NotificationChannel(resourceProvider.getNotificationChannelId(),
                    resourceProvider.getNotificationChannelName(),
                    resourceProvider.getNotificationChannelImportance());
            notificationChannel.enableLights(resourceProvider.getLightsChannelEnable());
            notificationChannel.enableVibration(resourceProvider.getVibrationChannelEnable());
            // A colour of 0 means none is configured, and the channel keeps the platform light
            // colour.
            if (resourceProvider.getNotificationChannelColor() != 0) {
                notificationChannel.setLightColor(resourceProvider.getNotificationChannelColor());
            }
            // Sound is set only when both the sound and its audio attributes are present;
            // otherwise the channel keeps the platform default sound.
            if (resourceProvider.getNotificationChannelSound() != null &&
                    resourceProvider.getNotificationChannelAudioAttributes() != null) {
                notificationChannel.setSound(resourceProvider.getNotificationChannelSound(), resourceProvider.getNotificationChannelAudioAttributes());
            }
            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

}
