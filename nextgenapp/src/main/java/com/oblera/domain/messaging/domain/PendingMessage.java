/*
 * An AutoValue value type holding an optional text and an optional file. create builds it through
 * the AutoValue implementation, and equality compares both values.
 */
package com.oblera.domain.messaging.domain;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.io.File;

/**
 * A message written while the conversation screen was paused, sent once it resumes.
 */
@AutoValue
public abstract class PendingMessage {

    @Nullable
    public abstract String getText();

    @Nullable
    public abstract File getFile();

    public static PendingMessage create(@Nullable String text, @Nullable File file) {
        return new AutoValue_PendingMessage(text, file);
    }
}
