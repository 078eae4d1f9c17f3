/*
 * Sends errors to the device log at error level.
 */
package com.oblera.scm.nextgenapp.payments.data;

import android.util.Log;

/** {@link LogGateway} on the device log. */
public class AndroidLogGateway implements LogGateway {
    @Override
    public void e(String tag, Throwable throwable) {
        // String.valueOf turns a null message into "null"; throwable itself must not be null,
        // since its message is read.
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
