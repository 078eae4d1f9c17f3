/*
 * Display model of a chat message. AutoValue holds text, date, id, conversation id, direction,
 * type and attributes, while read state, status, attachment and profile picture live in mutable
 * instance fields. The builder stages those four extra values, and build copies them onto the
 * generated object after autoBuild. Equality and hashing use the message id when there is one.
 */
package com.oblera.domain.messaging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.model.MessageTypeWrapper;

import java.util.Date;
import java.util.Map;

@AutoValue
public abstract class DisplayMessage implements MessageTypeWrapper {

    private boolean read;

    /**
     * This initial value lasts only until build, which always calls setStatus with the builder's
     * status.
     */
    private int status = 2;

    private DisplayAttachment attachment;

    private String profilePictureUrl;

    @NonNull
    public abstract String getText();

    @Nullable
    public abstract Date getDate();

    @Nullable
    public abstract String getId();

    @Nullable
    public abstract String getConversationId();

    public abstract boolean isDirectionIn();

    @NonNull
    public abstract String getType();

    @Nullable
    public abstract Map<String, String> getTypeAttributes();

    public abstract boolean isFirst();

    @Override
    public boolean isDirectionOut() {
        return !isDirectionIn();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean hasAttachment() {
        return attachment != null;
    }

    @Nullable
    public DisplayAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(@Nullable DisplayAttachment attachment) {
        this.attachment = attachment;
    }

    /**
     * Presets every non-nullable property (first, direction, text, type), so build cannot fail for
     * a missing property; callers override whatever differs. A message built without further
     * setters is an outgoing, first, empty TEXT message.
     */
    public static Builder builder() {
        return new AutoValue_DisplayMessage.Builder()
                .setFirst(true)
                .setDirectionOut()
                .setText("")
                .setType("TEXT");
    }

    /**
     * The generated builder copies only the AutoValue properties. Read, attachment, status and
     * profile picture fall back to the builder's defaults unless set again before build.
     */
    @NonNull
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Boxed so that build can tell never-set (null) from false and leave the message's read
         * field untouched.
         */
        private Boolean read;

        private DisplayAttachment attachment;

        /**
         * Applied unconditionally in build, so a message built without setStatus has status 0
         * rather than the instance field's initial value.
         */
        private int status = 0;

        private String profilePictureUrl;

        abstract DisplayMessage autoBuild();

        public abstract Builder setId(@NonNull String id);

        public abstract Builder setFirst(boolean isFirst);

        public abstract Builder setDate(java.util.Date date);

        public abstract Builder setConversationId(String conversationId);

        public abstract Builder setText(@NonNull String text);

        public abstract Builder setType(String type);

        public abstract Builder setTypeAttributes(Map<String, String> typeAttributes);

        public Builder setDirectionIn() {
            return setDirectionIn(true);
        }

        public Builder setDirectionOut() {
            return setDirectionIn(false);
        }

        abstract Builder setDirectionIn(boolean directionIn);

        public Builder setRead(boolean read) {
            this.read = read;
            return this;
        }

        public Builder setAttachment(DisplayAttachment attachment) {
            this.attachment = attachment;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setProfilePictureUrl(String profilePictureUrl) {
            this.profilePictureUrl = profilePictureUrl;
            return this;
        }

        /**
         * Read, attachment and profile picture are copied only when set, otherwise the instance
         * keeps its defaults; status is always copied.
         */
        public DisplayMessage build() {
            DisplayMessage displayMessage = autoBuild();

            if (read != null) {
                displayMessage.setRead(read);
            }
            if (attachment != null) {
                displayMessage.setAttachment(attachment);
            }
            displayMessage.setStatus(status);
            if (profilePictureUrl != null) {
                displayMessage.setProfilePictureUrl(profilePictureUrl);
            }

            return displayMessage;
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals = false;

        // Equal only when this message has an id and the other object's id equals it, so a message
        // with a null id compares unequal to any object. For such messages hashCode falls back to
        // the identity hash.
        if (DisplayMessage.class.isInstance(obj) && getId() != null) {
            equals = getId().equals(DisplayMessage.class.cast(obj).getId());
        }
        return equals;
    }

    @Override
    public int hashCode() {
        return getId() != null ? getId().hashCode() : super.hashCode();
    }

    @Nullable
    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public void setProfilePictureUrl(@Nullable String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }
}
