/*
 * Turns a message Date into display text relative to the current day: a date on the same calendar
 * day shows as HH:mm, and an older date shows as a short locale date with the year stripped.
 * elapsedTimeToHTMLString takes now from the injected TimeProvider, adds a bold Today or Yesterday
 * label from string resources and appends the time in each branch, while elapsedTimeToString reads
 * the device clock. Both share the two per-instance formatters, and SimpleDateFormat is not
 * synchronized, so an instance should be used by one thread at a time.
 */
package com.oblera.domain.messaging.ui.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.crossdomain.time.SystemTimeProvider;
import com.oblera.crossdomain.time.TimeProvider;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UiElapsedTimeDisplay implements MessagingElapsedTimeDisplay {
    public static final String HH_MM_DATE_FORMAT = "HH:mm";
    /**
     * Removes a run of y or Y plus at most one non-word character on each side, so M/d/yy loses
     * /yy and becomes M/d, and dd.MM.yy becomes dd.MM.
     */
    public static final String MONTH_AND_DAY_PATTERN = "\\W?[Yy]+\\W?";
    private final SimpleDateFormat hourAndMinuteFormat = new SimpleDateFormat(HH_MM_DATE_FORMAT, Locale.getDefault());
    /**
     * Built once with the default locale at construction, so a later locale change does not reach
     * it.
     */
    private final DateFormat monthAndDayFormat = getShortDateInstanceWithoutYears(Locale.getDefault());

    private final Context context;
    private final TimeProvider timeProvider;

    public UiElapsedTimeDisplay(Context context, TimeProvider timeProvider) {
        this.context = context;
        this.timeProvider = timeProvider;
    }

    public UiElapsedTimeDisplay(Context context) {
        this(context, new SystemTimeProvider());
    }

    /**
     * Gets a String to be display dependent of how old the time is respect now.
     *
     * @param messageDate time or date when the message has been sent or received
     * @return a String representing the given date including the time you talk with your partner today.
     */
    @Override
    public String elapsedTimeToHTMLString(@NonNull Date messageDate) {
        try {
            String elapsedTime;

            Date providedNow = new Date(timeProvider.getTime());
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTime(providedNow);

            Calendar messageDateCalendar = Calendar.getInstance();
            messageDateCalendar.setTime(messageDate);

            // Day of year alone repeats every year, so YEAR is compared too; otherwise a message
            // from the same date a year earlier would read as today.
            if (nowCalendar.get(Calendar.DAY_OF_YEAR) == messageDateCalendar.get(Calendar.DAY_OF_YEAR)
                    && nowCalendar.get(Calendar.YEAR) == messageDateCalendar.get(Calendar.YEAR)) {
                String today = context.getString(R.string.mc_ui_timedisplay_today);
                elapsedTime = "<b>" + today + ", </b>" + getHourAndMinuteString(messageDate);
            } else {
                Calendar yesterday = Calendar.getInstance();
                yesterday.setTime(providedNow);
                // Calendar.add rolls back over month and year boundaries, so on the first day of a
                // year this holds the previous year's last day and year.
                yesterday.add(Calendar.DAY_OF_MONTH, -1);
                if (yesterday.get(Calendar.DAY_OF_YEAR) == messageDateCalendar.get(Calendar.DAY_OF_YEAR)
                        && yesterday.get(Calendar.YEAR) == messageDateCalendar.get(Calendar.YEAR)) {
                    String yesterdayString = context.getString(R.string.mc_ui_timedisplay_yesterday);
                    elapsedTime = "<b>" + yesterdayString + ", </b>" + getHourAndMinuteString(messageDate);
                } else {
                    elapsedTime = "<b>" + getMonthAndDay(messageDate) + "</b> - " + getHourAndMinuteString(messageDate);
                }
            }
            return elapsedTime;
        }catch (ArithmeticException e){
            // Any ArithmeticException raised while building the text replaces the whole result
            // with this placeholder.
            return " -- ";
        }
    }

    @Override
    public String elapsedTimeToString(@Nullable Date time) {

        String actualTimeString;
        // A null date gives an empty string.
        if (time == null) {
            actualTimeString = "";
        } else {
            Calendar date = Calendar.getInstance();
            date.setTime(time);
            // Compares against the device clock, not timeProvider, so an injected provider has no
            // effect here, and no yesterday label is produced.
            Calendar now = Calendar.getInstance();
            if (date.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) && now.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
                actualTimeString = getHourAndMinuteString(time);
            } else {
                actualTimeString = getMonthAndDay(time);
            }
        }

        return actualTimeString;
    }

    private String getHourAndMinuteString(Date date) {
        return hourAndMinuteFormat.format(date);
    }

    private String getMonthAndDay(Date date) {
        return monthAndDayFormat.format(date);
    }

    private static DateFormat getShortDateInstanceWithoutYears(Locale locale) {
        // The cast is needed because only SimpleDateFormat exposes toPattern and applyPattern.
        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, locale);
        sdf.applyPattern(sdf.toPattern().replaceAll(MONTH_AND_DAY_PATTERN, ""));
        return sdf;
    }

}
