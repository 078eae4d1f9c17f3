/*
 * Limits String values annotated with it to the two message type constants for lint checks; the
 * annotation is kept in source only.
 */
package com.oblera.domain.messaging.repositories.model.api;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        MessageTypeApiResult.TEXT,
        MessageTypeApiResult.LOCATION
})
@Retention(RetentionPolicy.SOURCE)
public @interface MessageTypeApiResult {

    String TEXT = "ApiTextMessage";
    String LOCATION = "ApiLocationMessage";
}
