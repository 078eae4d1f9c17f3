/*
 * Gathers what opening a conversation about an item needs, is Parcelable so screens can carry it,
 * and is built through the Builder. toBuilder() allows changing one field of an existing instance.
 * generateConversationId() derives a local id from the item type, item id and partner id before
 * the server has assigned one.
 */
package com.oblera.domain.messaging.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * What opening a conversation about an item needs: the item, the user, the partner, an optional
 * subject and the first message.
 */
@AutoValue
public abstract class CreateConversationData implements Parcelable {

    public abstract String getItemId();

    public abstract String getItemType();

    /**
     * Nullable, like the message below; the item, the user and the partner carry no annotation
     * here.
     */
    @Nullable
    public abstract String getSubject();

    public abstract CreateConversationUserData getUser();

    public abstract CreateConversationUserData getPartner();

    @Nullable
    public abstract CreateConversationMessageData getMessage();

    /**
     * Returns a Builder preloaded with all current values, for example to replace the message
     * while keeping the item and the people.
     */
    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_CreateConversationData.Builder();
    }

    /**
     * Delegates to the partner, so it throws NullPointerException if no partner was set.
     */
    @NonNull
    public String getPartnerId() {
        return getPartner().getId();
    }

    /**
     * The id the messages of a conversation that doesn't exist yet are kept under: one per item
     * and partner.
     */
    @NonNull
    public String generateConversationId() {
        // Joins the three values with underscores: item type "ad", item id "42" and partner id "7"
        // give "ad_42_7". A second conversation about the same item with the same partner
        // therefore gets the same id.
        return getItemType() + "_" + getItemId() + "_" + getPartnerId();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setItemId(String itemId);

        public abstract Builder setItemType(String itemType);

        public abstract Builder setSubject(String subject);

        public abstract Builder setUser(CreateConversationUserData user);

        public abstract Builder setPartner(CreateConversationUserData partner);

        public abstract Builder setMessage(CreateConversationMessageData message);

        public abstract CreateConversationData build();
    }
}
