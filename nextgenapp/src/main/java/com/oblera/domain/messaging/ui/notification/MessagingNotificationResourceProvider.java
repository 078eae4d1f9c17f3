/*
 * Describes, as an immutable value, the icons, colors, texts, priority and channel settings used
 * when building messaging notifications. builder() pre-fills every non-nullable property, so a
 * caller can build after setting only what differs. The channel id, name, sound and audio
 * attributes stay null unless set. Resource-typed ints use NOT_PROVIDED to mean no value, and
 * hasChannel reports whether enough is known to create a notification channel.
 */
package com.oblera.domain.messaging.ui.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.ui.R;

@AutoValue
public abstract class MessagingNotificationResourceProvider {

    /**
     * Zero serves as the no-value marker for resource ids, and for channel importance on older
     * SDKs.
     */
    public static final int NOT_PROVIDED = 0;

    @DrawableRes
    public abstract int getNotificationLargeIcon();

    @DrawableRes
    public abstract int getNotificationSmallIcon();

    @StringRes
    public abstract int getNotificationInlineReplyHint();

    @ColorRes
    public abstract int getNotificationColor();

    @ColorRes
    public abstract int getLightsColor();

    public abstract boolean getVibrationChannelEnable();

    public abstract boolean getLightsChannelEnable();

    /**
     * Nullable with no default, so it stays null unless the builder sets it, and hasChannel then
     * returns false.
     */
    @Nullable
    public abstract String getNotificationChannelId();

    @ColorRes
    public abstract int getNotificationChannelColor();

    /**
     * Defaults to IMPORTANCE_DEFAULT when the running SDK is N or newer, and to NOT_PROVIDED below
     * that.
     */
    public abstract int getNotificationChannelImportance();

    @Nullable
    public abstract String getNotificationChannelName();

    @Nullable
    public abstract Uri getNotificationChannelSound();

    @Nullable
    public abstract AudioAttributes getNotificationChannelAudioAttributes();

    @StringRes
    public abstract int getNotificationDefaultTitle();

    @StringRes
    public abstract int getNotificationIdErrorSuffix();

    @StringRes
    public abstract int getNotificationErrorContent();

    /**
     * Defaults to Notification.PRIORITY_HIGH through builder().
     */
    public abstract int getNotificationPriority();

    /**
     * Needs both the channel id and the channel name to be non-empty; an id paired with a null or
     * empty name gives false.
     */
    public boolean hasChannel() {
        return !StringUtils.isEmpty(getNotificationChannelId()) && !StringUtils.isEmpty(getNotificationChannelName());
    }

    /**
     * Every non-nullable property gets a default here, so build() succeeds without further
     * setters. The large and small icons start as NOT_PROVIDED, and texts and the notification
     * color point at this module's own resources. Later setter calls on the returned builder
     * replace any of these.
     */
    public static Builder builder() {
        return new AutoValue_MessagingNotificationResourceProvider.Builder()
                .setNotificationLargeIcon(NOT_PROVIDED)
                .setNotificationSmallIcon(NOT_PROVIDED)
                .setNotificationInlineReplyHint(R.string.mc_default_notification_inline_reply_hint)
                .setNotificationColor(R.color.mc_push_notification_color)
                .setLightsColor(R.color.mc_push_notification_lights_color)
                .setVibrationChannelEnable(true)
                .setLightsChannelEnable(true)
                .setNotificationChannelColor(NOT_PROVIDED)
                .setNotificationChannelImportance(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? NotificationManager.IMPORTANCE_DEFAULT : NOT_PROVIDED)
                .setNotificationDefaultTitle(R.string.mc_default_notification_title)
                .setNotificationIdErrorSuffix(R.string.mc_notification_id_error_suffix)
                .setNotificationErrorContent(R.string.mc_direct_reply_error)
                .setNotificationPriority(Notification.PRIORITY_HIGH)
                .setLightsColor(NOT_PROVIDED);
    }

    /**
     * Each setter returns the builder for chaining, and build() yields the immutable provider.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setNotificationLargeIcon(@DrawableRes int notificationLargeIcon);

        public abstract Builder setNotificationSmallIcon(@DrawableRes int notificationSmallIcon);

        public abstract Builder setNotificationInlineReplyHint(@StringRes int actionHint);

        public abstract Builder setNotificationColor(@ColorRes int notificationColor);

        public abstract Builder setLightsColor(@ColorRes int lightsColor);

        public abstract Builder setVibrationChannelEnable(boolean vibrationEnable);

        public abstract Builder setLightsChannelEnable(boolean lightsEnableEnable);

        /**
         * The channel id and name must both be set and non-empty for hasChannel to be true.
         */
        public abstract Builder setNotificationChannelId(String notificationChannelId);

        public abstract Builder setNotificationChannelColor(@ColorRes int color);

        public abstract Builder setNotificationChannelImportance(int importance);

        public abstract Builder setNotificationChannelName(String notificationChannelName);

        public abstract Builder setNotificationChannelSound(Uri notificationChannelSound);

        public abstract Builder setNotificationChannelAudioAttributes(AudioAttributes notificationChannelAudioAttributes);

        public abstract Builder setNotificationDefaultTitle(@StringRes int notificationDefaultTitle);

        public abstract Builder setNotificationIdErrorSuffix(@StringRes int notificationIdErrorSuffix);

        public abstract Builder setNotificationErrorContent(@StringRes int errorContent);

        public abstract Builder setNotificationPriority(int priority);

        public abstract MessagingNotificationResourceProvider build();

    }
}
