/*
 * Read-only view of a message's type, type attributes, text and direction; Message implements it
 * and derives isDirectionOut from isDirectionIn.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;

public interface MessageTypeWrapper {

    @NonNull
    String getType();

    @Nullable
    Map<String, String> getTypeAttributes();

    @NonNull
    String getText();

    boolean isDirectionOut();

    boolean isDirectionIn();
}
