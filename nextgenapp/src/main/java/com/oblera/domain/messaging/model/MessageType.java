/*
 * Source-only string constants for the kinds of message content, checked by lint through
 * @StringDef; the values are upper case.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({MessageType.TEXT, MessageType.IMAGE, MessageType.FILE, MessageType.LOCATION})
@Retention(RetentionPolicy.SOURCE)
public @interface MessageType {
    String TEXT = "TEXT";
    String IMAGE = "IMAGE";
    String FILE = "FILE";
    String LOCATION = "LOCATION";
}
