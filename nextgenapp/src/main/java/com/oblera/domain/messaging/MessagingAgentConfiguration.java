/*
 * Holds which messaging features are switched on (location messages, message status, presence and
 * typing indicators, attachments and avatars) as an immutable AutoValue object made through
 * Builder, next to a mutable counter polling period in milliseconds. builder() starts with
 * location messages on and every other flag off. enableAll turns all six flags on, and the
 * deprecated helpers forward to the matching setters. The polling period starts at 30000 ms and
 * changes only through updatePollingTime, which clamps it to 30000–120000.
 */
package com.oblera.domain.messaging;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MessagingAgentConfiguration {

    /**
     * Not an abstract accessor, so AutoValue's generated equals, hashCode and toString ignore it
     * and the Builder cannot set it; it can only change later through updatePollingTime.
     */
    private int counterPollingPeriod = DEFAULT_COUNTER_PERIOD_IN_MILLISECONDS;

    /**
     * The default equals the minimum, so a new configuration starts at the lower bound of the
     * allowed range.
     */
    public static final int DEFAULT_COUNTER_PERIOD_IN_MILLISECONDS = 30000;
    public static final int MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS = 30000;
    public static final int MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS = 120000;

    public abstract boolean isActiveLocationMessage();

    public abstract boolean isActiveDisplayMessageStatus();

    public abstract boolean isActiveUserPresenceIndicator();

    public abstract boolean isActiveUserTypingIndicator();

    public abstract boolean isActiveSendMessageAttachments();

    public abstract boolean isActiveDisplayAvatars();

    /**
     * Every flag gets a value here, so build() never fails on an unset property; only location
     * messages start as true.
     */
    public static Builder builder() {
        return new AutoValue_MessagingAgentConfiguration.Builder()
            .setActiveLocationMessage(true)
            .setActiveUserPresenceIndicator(false)
            .setActiveDisplayMessageStatus(false)
            .setActiveSendMessageAttachments(false)
            .setActiveUserTypingIndicator(false)
            .setActiveDisplayAvatars(false);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract MessagingAgentConfiguration build();

        public abstract Builder setActiveLocationMessage(boolean activeLocationMessage);

        public abstract Builder setActiveDisplayMessageStatus(boolean activeDisplayMessageStatus);

        public abstract Builder setActiveSendMessageAttachments(boolean activeSendMessageAttachments);

        public abstract Builder setActiveUserPresenceIndicator(boolean activeUserPresenceIndicator);

        public abstract Builder setActiveUserTypingIndicator(boolean activeUserTypingIndicator);

        public abstract Builder setActiveDisplayAvatars(boolean activeDisplayAvatars);

        /**
         * These helpers can only switch a flag on; to switch one off, call the matching setActive
         * setter.
         */
        @Deprecated
        public Builder enableUserTypingIndicator() {
            return setActiveUserTypingIndicator(true);
        }

        @Deprecated
        public Builder enableUserPresenceIndicator() {
            return setActiveUserPresenceIndicator(true);
        }

        @Deprecated
        public Builder enableSendMessageAttachments() {
            return setActiveSendMessageAttachments(true);
        }

        @Deprecated
        public Builder enableDisplayAvatars() {
            return setActiveDisplayAvatars(true);
        }

        @Deprecated
        public Builder enableDisplayMessageStatus() {
            return setActiveDisplayMessageStatus(true);
        }

        /**
         * Unlike the other deprecated helpers, this one takes the value, so it can also switch
         * location messages off.
         */
        @Deprecated
        public Builder activeLocationMessage(boolean activeLocationMessageLocal) {
            return setActiveLocationMessage(activeLocationMessageLocal);
        }

        /**
         * Each setter returns the same builder, so the order of the calls does not matter.
         */
        public Builder enableAll() {
            return setActiveUserTypingIndicator(true)
                .setActiveUserPresenceIndicator(true)
                .setActiveSendMessageAttachments(true)
                .setActiveDisplayAvatars(true)
                .setActiveDisplayMessageStatus(true)
                .setActiveLocationMessage(true);
        }
    }

    /**
     * Method to update the counter polling time. If this value is out of boundaries, it force
     * to be into boundaries.
     *
     * @param newTime the new polling time value in milliseconds.
     */
    void updatePollingTime(int newTime) {
        // The comparison uses the raw value, so an out-of-range value is still clamped: with the
        // period at 30000, 10000 is raised to 30000 and 200000 is lowered to 120000, while 60000
        // is stored as given.
        if (newTime != counterPollingPeriod) {
            if (newTime < MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS) {
                newTime = MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS;
            } else if (newTime > MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS) {
                newTime = MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS;
            }
            counterPollingPeriod = newTime;
        }
    }

    /**
     * @return the counter polling time in milliseconds.
     */
    public int getCounterPollingPeriod() {
        return counterPollingPeriod;
    }

    /**
     * Returns the class constant, so the result is the same for every instance.
     */
    public int getCounterPollingPeriodMinValue() {
        return MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS;
    }

    public int getCounterPollingPeriodMaxValue() {
        return MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS;
    }
}
