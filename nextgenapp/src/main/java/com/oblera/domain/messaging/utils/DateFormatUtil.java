/*
 * Parses a message timestamp with a numeric time zone offset such as +0200 into a Date, logging
 * and returning null when parsing fails.
 */
package com.oblera.domain.messaging.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {

    private static final String TAG = DateFormatUtil.class.getSimpleName();
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    public static Date getDate(String messageDate) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        Date date = null;
        try {
            date = dateFormat.parse(messageDate);
        } catch (ParseException e) {
            Log.e(TAG, "Error parsing message date", e);
        }
        return date;
    }
}
