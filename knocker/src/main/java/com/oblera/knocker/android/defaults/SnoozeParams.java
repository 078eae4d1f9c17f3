/*
 * Options for a notification's snooze action, fixed at construction: a label given either as a
 * string resource or as literal text, an icon, and a delay in milliseconds. The chosen Builder
 * constructor fixes the label form and applies the defaults of five minutes and the library snooze
 * icon. withIcon and withTime can override those before build copies the values.
 */
package com.oblera.knocker.android.defaults;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.oblera.notification.R;

import java.util.concurrent.TimeUnit;

public class SnoozeParams {

    public static final long DEFAULT_SNOOZE_TIME = TimeUnit.MINUTES.toMillis(5); //5 minutes

    private final String textSnooze;
    private final int resTextSnooze;
    private final long timeToSnooze;
    private int iconSnooze;

    private SnoozeParams(Builder builder) {
        iconSnooze = Builder.readIconSnooze(builder);
        resTextSnooze = Builder.readResTextSnooze(builder);
        textSnooze = Builder.readTextSnooze(builder);
        timeToSnooze = Builder.readTimeToSnooze(builder);
    }

    public int getIconSnooze() {
        return iconSnooze;
    }

    public int getResTextSnooze() {
        return resTextSnooze;
    }

    public String getTextSnooze() {
        return textSnooze;
    }

    public long getTimeToSnooze() {
        return timeToSnooze;
    }

    public static class Builder {

        /**
         * A value of -1 marks a label given as text; the resource constructor sets textSnooze to
         * null instead, so exactly one of the two label forms is filled.
         */
        private final int resTextSnooze;
        private final String textSnooze;
        private long timeToSnooze;
        private int iconSnooze;

        public Builder(@StringRes int textSnooze) {
            this.resTextSnooze = textSnooze;
            this.textSnooze = null;
            setDefaults();
        }

        /**
         * A null text is accepted and leaves both label fields empty, textSnooze null and
         * resTextSnooze -1.
         */
        public Builder(String textSnooze) {
            this.resTextSnooze = -1;
            this.textSnooze = textSnooze;
            setDefaults();
        }

        private void setDefaults() {
            this.timeToSnooze = DEFAULT_SNOOZE_TIME;
            this.iconSnooze = R.drawable.ic_knocker_snooze;
        }

        public SnoozeParams build() {
            return new SnoozeParams(this);
        }

        static int readIconSnooze(Builder builder) {
            return builder.iconSnooze;
        }

        static int readResTextSnooze(Builder builder) {
            return builder.resTextSnooze;
        }

        static String readTextSnooze(Builder builder) {
            return builder.textSnooze;
        }

        static long readTimeToSnooze(Builder builder) {
            return builder.timeToSnooze;
        }

        public Builder withIcon(@DrawableRes int icon) {
            this.iconSnooze = icon;
            return this;
        }

        /**
         * The value is taken as milliseconds, so withTime(30000) means 30 seconds.
         */
        public Builder withTime(long timeToSnooze) {
            this.timeToSnooze = timeToSnooze;
            return this;
        }

        /**
         * The delay is converted to milliseconds, for example withTime(2, TimeUnit.MINUTES) stores
         * 120000.
         */
        public Builder withTime(long timeToSnooze, TimeUnit timeUnit) {
            this.timeToSnooze = timeUnit.toMillis(timeToSnooze);
            return this;
        }
    }
}
