/*
 * Turns an elapsed time in milliseconds into a localized phrase such as just now, some minutes,
 * hours or days ago, or months ago, replacing the base class's wording. elapsedTimeToString tests
 * fixed thresholds from the smallest to the largest and takes the first that fits, putting a
 * truncated count into the matching string resource.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.content.Context;

import com.oblera.baseui.time.PrettyElapsedTimeDisplay;
import com.oblera.scm.nextgenapp.R;

public class NgaPrettyElapsedTimeDisplay extends PrettyElapsedTimeDisplay{
    protected Context context;

    private static final long SECOND_MILLIS = 1000;
    private static final long MINUTE_MILLIS = SECOND_MILLIS * 60;
    private static final long HOUR_MILLIS = MINUTE_MILLIS * 60;
    private static final long DAY_MILLIS = HOUR_MILLIS * 24;
    /**
     * A month is approximated as 30 days, which is 2,592,000,000 ms.
     */
    private static final long MONTH_MILLIS = DAY_MILLIS * 30;

    public NgaPrettyElapsedTimeDisplay(Context context){
        super(context);
        this.context = context;
    }

    @Override
    public String elapsedTimeToString(long elapsedTime){

        String prettyString;

        if (elapsedTime < MINUTE_MILLIS) {
            // Values under one minute, including negative ones, give just now.
            prettyString =context.getString(R.string.just_now);

        }else if (elapsedTime < MINUTE_MILLIS*2) {
            prettyString = context.getString(R.string.a_minute_ago);

        }else if (elapsedTime < MINUTE_MILLIS*50) {
            // Integer division truncates: 2,754,000 ms is 45.9 minutes and gives 45.
            long minutesCount = elapsedTime / MINUTE_MILLIS;
            String rawString = context.getString(R.string.minutes_ago);
            prettyString = String.format(rawString, minutesCount);

        }else if (elapsedTime < MINUTE_MILLIS*119) {
            // From 50 up to 118 minutes; for example, 90 minutes still reads as an hour ago.
            prettyString = context.getString(R.string.an_hour_ago);

        }else if (elapsedTime < DAY_MILLIS) {
            // Starts at 119 minutes, where truncation gives 1 hour; 5.5 hours gives 5.
            long hoursCount = elapsedTime / HOUR_MILLIS;
            String rawString = context.getString(R.string.hours_ago);
            prettyString = String.format(rawString, hoursCount);

        }else if (elapsedTime < DAY_MILLIS*2) {
            // From 24 up to 48 hours.
            prettyString = context.getString(R.string.yesterday);

        }else if (elapsedTime < DAY_MILLIS*20) {
            // From 2 through 19 days; 3.5 days gives 3.
            long daysCount = elapsedTime / DAY_MILLIS;
            String rawString = context.getString(R.string.days_ago);
            prettyString = String.format(rawString, daysCount);

        }else if (elapsedTime < MONTH_MILLIS) {
            // From 20 up to 30 days.
            prettyString = context.getString(R.string.month_ago);

        }else if (elapsedTime < MONTH_MILLIS*2) {
            // From 30 up to 60 days.
            prettyString = context.getString(R.string.more_than_month_ago);

        }else{
            // From 60 days on; 75 days divided by 30 gives 2.
            long monthsCount = elapsedTime / MONTH_MILLIS;
            String rawString = context.getString(R.string.months_ago);
            prettyString = String.format(rawString, monthsCount);
        }

        return prettyString;
    }
}
