/*
 * Parcels the message that opens a conversation: optional text, an optional attached file, a type
 * and a map of type attributes. Each nullable field is preceded by an int marker, 0 when a value
 * follows and 1 when it is absent.
 */
package com.oblera.domain.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Map;

final class AutoValue_CreateConversationMessageData extends $AutoValue_CreateConversationMessageData {

    AutoValue_CreateConversationMessageData(
            String text,
            File attachment,
            String type,
            Map<String, String> typeAttributes) {
        super(text, attachment, type, typeAttributes);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getText());
        }
        // The file is written as a Serializable, which java.io.File supports, while a null file
        // writes only the marker 1.
        if (getAttachment() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getAttachment());
        }
        dest.writeString(getType());
        // writeMap stores the attribute map, and on reading it comes back as a HashMap whatever
        // Map type was written.
        dest.writeMap(getTypeAttributes());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_CreateConversationMessageData> CREATOR = new Parcelable.Creator<AutoValue_CreateConversationMessageData>() {
        @Override
        public AutoValue_CreateConversationMessageData createFromParcel(Parcel in) {
            // Reads must stay in write order: text marker and text, file marker and file, type,
            // then the map.
            return new AutoValue_CreateConversationMessageData(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (File) in.readSerializable() : null,
                    in.readString(),
                    in.readHashMap(String.class.getClassLoader()));
        }

        @Override
        public AutoValue_CreateConversationMessageData[] newArray(int size) {
            return new AutoValue_CreateConversationMessageData[size];
        }
    };
}
