/*
 * Identifies the item (ad) a conversation is about by its type and id, and is Parcelable so
 * screens can pass it in their arguments. Instances are made through the Builder, either directly
 * or through create(type, id).
 */
package com.oblera.domain.messaging.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * The item (ad) a conversation is about: its id and its type. Parcelable, so a screen can hand it
 * on in its arguments ("CONVERSATION_ITEM").
 */
@AutoValue
public abstract class ConversationItem implements Parcelable {

    public abstract String getId();

    public abstract String getType();

    /**
     * Takes type before id, the reverse of the getter order. Going through the named Builder
     * setters keeps the two from being swapped internally.
     */
    public static ConversationItem create(String type, String id) {
        return builder().setType(type).setId(id).build();
    }

    public static Builder builder() {
        return new $AutoValue_ConversationItem.Builder();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the item holds only two strings and no file descriptors.
        return 0;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(String id);

        public abstract Builder setType(String type);

        public abstract ConversationItem build();
    }
}
