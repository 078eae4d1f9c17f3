/*
 * Immutable user details for starting a conversation, built through the nested builder and passed
 * as a Parcelable. The generated subclass holds the values; builder() starts a fresh instance and
 * toBuilder() copies an existing one for edits.
 */
package com.oblera.domain.messaging.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Parcelable user details for creating a conversation; only the id is required.
 */
@AutoValue
public abstract class CreateConversationUserData implements Parcelable {

    @NonNull
    public abstract String getId();
    @Nullable
    public abstract String getName();
    @Nullable
    public abstract String getEmail();
    /**
     * A primitive property has no null to fall back on, so the builder must set it before build();
     * builder() presets it.
     */
    public abstract boolean getReceiveEmail();
    @Nullable
    public abstract String getProfileUrl();
    @Nullable
    public abstract String getLocale();
    @Nullable
    public abstract String getTimezone();

    /**
     * Returns a builder prefilled with this instance's values, so one field can change without
     * retyping the others.
     */
    public abstract Builder toBuilder();

    /**
     * Email receipt defaults to true unless the caller sets it false.
     */
    public static Builder builder() {
        return new $AutoValue_CreateConversationUserData.Builder().setReceiveEmail(true);
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors.
        return 0;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(String id);

        public abstract Builder setName(String name);

        public abstract Builder setEmail(String email);

        public abstract Builder setReceiveEmail(boolean receiveEmail);

        public abstract Builder setProfileUrl(String profileUrl);

        public abstract Builder setLocale(String locale);

        public abstract Builder setTimezone(String timezone);

        /**
         * AutoValue throws IllegalStateException here if id or receiveEmail was never set; the
         * nullable fields stay null when unset.
         */
        public abstract CreateConversationUserData build();
    }
}
