/*
 * Source-only string constants naming a message direction; @StringDef lets lint check arguments
 * annotated with it.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({MessageDirection.IN, MessageDirection.OUT})
@Retention(RetentionPolicy.SOURCE)
public @interface MessageDirection {
    String IN = "in";
    String OUT = "out";
}
