/*
 * Parcels the data that starts a conversation: item id and type, an optional subject, two user
 * records and the first message. writeToParcel and CREATOR must keep the same field order, because
 * the parcel carries no field names.
 */
package com.oblera.domain.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CreateConversationData extends $AutoValue_CreateConversationData {

    AutoValue_CreateConversationData(
            String itemId,
            String itemType,
            String subject,
            CreateConversationUserData user,
            CreateConversationUserData partner,
            CreateConversationMessageData message) {
        super(itemId, itemType, subject, user, partner, message);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getItemId());
        dest.writeString(getItemType());
        // Subject uses a presence marker, where 1 means absent and no string follows, and 0 means
        // a string follows. A null subject writes only the int 1, and on reading, 1 != 0 yields
        // null without consuming a string.
        if (getSubject() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSubject());
        }
        // Nested records are written as parcelables, which store their class name, and the reader
        // rebuilds them with the matching class loader.
        dest.writeParcelable(getUser(), flags);
        dest.writeParcelable(getPartner(), flags);
        dest.writeParcelable(getMessage(), flags);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_CreateConversationData> CREATOR = new Parcelable.Creator<AutoValue_CreateConversationData>() {
        @Override
        public AutoValue_CreateConversationData createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the reads follow the write order
            // above. The two user records have the same type and are told apart only by position.
            return new AutoValue_CreateConversationData(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    (CreateConversationUserData) in.readParcelable(CreateConversationUserData.class.getClassLoader()),
                    (CreateConversationUserData) in.readParcelable(CreateConversationUserData.class.getClassLoader()),
                    (CreateConversationMessageData) in.readParcelable(CreateConversationMessageData.class.getClassLoader()));
        }

        @Override
        public AutoValue_CreateConversationData[] newArray(int size) {
            return new AutoValue_CreateConversationData[size];
        }
    };
}
