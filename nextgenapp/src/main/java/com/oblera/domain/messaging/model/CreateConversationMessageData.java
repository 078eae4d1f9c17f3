/*
 * Holds the first message of a new conversation: either text with an optional file, or a typed
 * message with a map of attributes. Instances come from create() or its two shortcuts, which fix
 * the type or clear text and file. hasAttachment() tells which kind of send is needed.
 */
package com.oblera.domain.messaging.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.io.File;
import java.util.Map;

/**
 * The first message of a new conversation: a text with an optional file, or a typed message
 * (a location, ...) with its attributes.
 */
@AutoValue
public abstract class CreateConversationMessageData implements Parcelable {

    @Nullable
    public abstract String getText();

    @Nullable
    public abstract File getAttachment();

    /**
     * Has no Nullable annotation, unlike the other three values, and the factory marks it NonNull.
     * Every message therefore has a type, with MessageType.TEXT for a plain text.
     */
    public abstract String getType();

    @Nullable
    public abstract Map<String, String> getTypeAttributes();

    /**
     * Stores the File reference and the map as given.
     */
    public static CreateConversationMessageData create(@Nullable String text, @Nullable File attachment,
                                                       @NonNull String type,
                                                       @Nullable Map<String, String> typeAttributes) {
        return new AutoValue_CreateConversationMessageData(text, attachment, type, typeAttributes);
    }

    /**
     * Sets no type attributes, so a text message never carries a map.
     */
    public static CreateConversationMessageData createTextMessage(@Nullable String text, @Nullable File attachment) {
        return create(text, attachment, MessageType.TEXT, null);
    }

    /**
     * Leaves text and file null, so hasAttachment() is false for these messages.
     */
    public static CreateConversationMessageData createMessageWithTypeAndAttributes(@NonNull String type,
                                                                                   @Nullable Map<String, String> typeAttributes) {
        return create(null, null, type, typeAttributes);
    }

    /**
     * Checks only for the File reference, not whether the file exists on disk.
     */
    public boolean hasAttachment() {
        return getAttachment() != null;
    }
}
