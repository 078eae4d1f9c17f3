/*
 * Renders an elapsed duration in milliseconds as a localized relative phrase. It picks a string
 * resource by testing fixed thresholds from the smallest up. Counted ranges format the truncated
 * quotient into the resource's placeholder.
 */
package com.oblera.baseui.time;

import android.content.Context;

import com.oblera.baseui.R;

public class PrettyElapsedTimeDisplay implements ElapsedTimeDisplay {

    private static final long SECOND_MILLIS = 1000;
    private static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final long MONTH_MILLIS = 30 * DAY_MILLIS;

    private final Context context;

    public PrettyElapsedTimeDisplay(Context context) {
        this.context = context;
    }

    @Override public String elapsedTimeToString(long elapsedTime) {
        String result;
        // Anything under one minute, including a negative duration, reads as just now.
        if (elapsedTime < MINUTE_MILLIS) {
            result = context.getString(R.string.just_now);
        } else if (elapsedTime < 2 * MINUTE_MILLIS) {
            result = context.getString(R.string.a_minute_ago);
        } else if (elapsedTime < 50 * MINUTE_MILLIS) {
            // Integer division truncates: 2,700,000 ms (45 minutes) gives 45.
            long minutes = elapsedTime / MINUTE_MILLIS;
            String prettyString = context.getString(R.string.minutes_ago);
            result = String.format(prettyString, minutes);
        } else if (elapsedTime < 90 * MINUTE_MILLIS) {
            // Durations from 50 up to just under 90 minutes all read as one hour.
            result = context.getString(R.string.an_hour_ago);
        } else if (elapsedTime < 24 * HOUR_MILLIS) {
            // Starting at 90 minutes, 5,400,000 / 3,600,000 truncates to 1, so the first value
            // shown in this range is 1.
            long hours = elapsedTime / HOUR_MILLIS;
            String prettyString = context.getString(R.string.hours_ago);
            result = String.format(prettyString, hours);
        } else if (elapsedTime < 2 * DAY_MILLIS) {
            result = context.getString(R.string.yesterday);
        } else if (elapsedTime < 30 * DAY_MILLIS) {
            long days = elapsedTime / DAY_MILLIS;
            String prettyString = context.getString(R.string.days_ago);
            result = String.format(prettyString, days);
        } else {
            // Months are fixed 30-day spans, so 45 days (3,888,000,000 ms) divided by
            // 2,592,000,000 gives 1.
            long months = elapsedTime / MONTH_MILLIS;
            String prettyString = context.getString(R.string.months_ago);
            result = String.format(prettyString, months);
        }
        return result;
    }
}
