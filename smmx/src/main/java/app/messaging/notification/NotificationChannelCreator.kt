/*
 * Creates a notification channel from a resource provider's settings, but only when a channel id
 * is set and no channel with that id exists yet. execute checks both conditions and passes the
 * manager to createChannel. createChannel builds the channel, applies the light, vibration, colour
 * and sound settings, then registers it. createChannel is open, so subclasses can change how the
 * channel is built.
 */
package app.messaging.notification

import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import notification.NotificationResourceProvider

/**
 * NotificationChannel exists only from API 26, so callers must check the version before using this
 * class.
 */
@RequiresApi(Build.VERSION_CODES.O)
open class NotificationChannelCreator(
    private val resourceProvider: NotificationResourceProvider,
    private val context: Context
) : ChannelCreator {
    override fun execute() {
        if (!resourceProvider.notificationChannelId.isNullOrEmpty()) {
            val notificationManager = NotificationManagerCompat.from(context)
            val notificationChannel = notificationManager.getNotificationChannel(resourceProvider.notificationChannelId!!)
            if (notificationChannel == null) {
                createChannel(notificationManager)
            }
        }
    }

    protected open fun createChannel(notificationManager: NotificationManagerCompat) {
        if (resourceProvider.hasValidChannel()) {
            val notificationChannel = NotificationChannel(
                resourceProvider.notificationChannelId,
                resourceProvider.notificationChannelName,
                resourceProvider.notificationChannelImportance
            )

            notificationChannel.enableLights(resourceProvider.lightsChannelEnable)

            notificationChannel.enableVibration(resourceProvider.vibrationChannelEnable)

            // A colour of zero is treated as unset, which leaves the channel's default light
            // colour in place.
            if (resourceProvider.notificationChannelColor != 0) {
                notificationChannel.setLightColor(resourceProvider.notificationChannelColor)
            }

            val notificationChannelSound = resourceProvider.notificationChannelSound
            val notificationAudioAttributes = resourceProvider.audioAttributes
            // The sound is set only when both the sound and its audio attributes are present.
            if (notificationChannelSound != null && notificationAudioAttributes != null) {
                notificationChannel.setSound(notificationChannelSound, notificationAudioAttributes)
            }

            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
