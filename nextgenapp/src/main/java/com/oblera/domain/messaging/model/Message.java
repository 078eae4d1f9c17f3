/*
 * Immutable chat message built by AutoValue, either through create or through the builder, and
 * exposed to type-aware code through MessageTypeWrapper. Direction is stored once as directionIn;
 * isDirectionOut and the builder's no-argument setters are derived from it. The profile picture
 * URL is the one mutable part.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.Map;

@AutoValue
public abstract class Message implements MessageTypeWrapper {

    public abstract Date getDate();

    public abstract boolean isRead();

    public abstract boolean isDirectionIn();

    @NonNull
    public abstract String getText();

    public abstract String getId();

    public abstract String getConversationId();

    @Nullable
    public abstract Attachment getAttachment();

    public abstract int getStatus();

    public abstract boolean isPartnerRead();

    @NonNull
    public abstract String getType();

    @Nullable
    public abstract Map<String, String> getTypeAttributes();

    /**
     * Plain field outside the AutoValue properties, so it is left out of equals, hashCode and
     * toString and is not carried over by toBuilder. It stays null until it is set.
     */
    private String profilePictureUrl;

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    /**
     * Leaves type attributes unset, so messages created here return null from getTypeAttributes;
     * use the builder when attributes are needed.
     */
    public static Message create(Date date, boolean directionIn, boolean read, @NonNull String text,
                                 String id, String conversationId, @Nullable Attachment attachment,
                                 int status, boolean partnerRead, @NonNull String messageType) {
        return builder()
                .setDate(date)
                .setDirectionIn(directionIn)
                .setRead(read)
                .setText(text)
                .setId(id)
                .setConversationId(conversationId)
                .setAttachment(attachment)
                .setStatus(status)
                .setPartnerRead(partnerRead)
                .setType(messageType)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_Message.Builder();
    }

    /**
     * True whenever an attachment object is present, whatever that object contains.
     */
    public boolean hasAttachment() {
        return getAttachment() != null;
    }

    @Override
    public boolean isDirectionOut() {
        return !isDirectionIn();
    }

    /**
     * Copies all properties into a new builder for making changed copies, such as one with a new
     * status. The profile picture URL is not copied.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setDate(Date date);

        public abstract Builder setRead(boolean read);

        public abstract Builder setDirectionIn(boolean directionIn);

        /**
         * Both convenience setters map onto setDirectionIn, so "out" simply means directionIn is
         * false.
         */
        public Builder setDirectionOut() {
            return setDirectionIn(false);
        }

        public Builder setDirectionIn() {
            return setDirectionIn(true);
        }

        public abstract Builder setText(String text);

        public abstract Builder setId(String id);

        public abstract Builder setConversationId(String conversationId);

        public abstract Builder setAttachment(Attachment attachment);

        public abstract Builder setStatus(int status);

        public abstract Builder setPartnerRead(boolean partnerRead);

        public abstract Builder setType(String messageType);

        public abstract Builder setTypeAttributes(Map<String, String> typeAttributes);

        public abstract Message build();
    }
}
