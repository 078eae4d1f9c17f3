/*
 * Makes a conversation item, an id and a type, parcelable, while the superclass stores both
 * values.
 */
package com.oblera.domain.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ConversationItem extends $AutoValue_ConversationItem {

    AutoValue_ConversationItem(
            final String id,
            final String type) {
        super(id, type);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order (id, then type) must match the read order in createFromParcel, because a
        // Parcel is read sequentially with no field names.
        dest.writeString(getId());
        dest.writeString(getType());
    }

    public static final Parcelable.Creator<AutoValue_ConversationItem> CREATOR = new Parcelable.Creator<AutoValue_ConversationItem>() {
        // Rebuilds an item by reading the two strings in write order. Parcel string reads and
        // writes carry null, so a null id or type round-trips as null.
        @Override
        public AutoValue_ConversationItem createFromParcel(Parcel in) {
            return new AutoValue_ConversationItem(
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_ConversationItem[] newArray(int size) {
            return new AutoValue_ConversationItem[size];
        }
    };
}
