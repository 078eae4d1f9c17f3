/*
 * Formats the time elapsed since a start date either as plain text, where the date may be null, or
 * as HTML.
 */
package com.oblera.domain.messaging.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Date;

public interface MessagingElapsedTimeDisplay {

    String elapsedTimeToString(@Nullable final Date startDate);

    String elapsedTimeToHTMLString(@NonNull final Date startDate);

}
