/*
 * Source-only int constants for a message's delivery state, checked by lint through @IntDef.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({MessageStatus.UNDEFINED, MessageStatus.SENDING, MessageStatus.COMPLETED, MessageStatus.READ,
        MessageStatus.FAILED})
@Retention(RetentionPolicy.SOURCE)
public @interface MessageStatus {
    int UNDEFINED = 0;
    int SENDING = 1;
    int COMPLETED = 2;
    int READ = 3;
    // FAILED is negative, set apart from the ascending states 0 to 3.
    int FAILED = -1;
}
