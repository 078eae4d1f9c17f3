/*
 * Parcels a conversation participant's profile: id, name, email, the receiveEmail flag, profile
 * URL, locale and timezone. The id is written directly, the flag as an int, and every other string
 * behind a presence marker, so writer and CREATOR must keep identical order.
 */
package com.oblera.domain.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CreateConversationUserData extends $AutoValue_CreateConversationUserData {

    AutoValue_CreateConversationUserData(
            String id,
            String name,
            String email,
            boolean receiveEmail,
            String profileUrl,
            String locale,
            String timezone) {
        super(id, name, email, receiveEmail, profileUrl, locale, timezone);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id has no marker and relies on writeString carrying null itself.
        dest.writeString(getId());
        // Marker convention: 0 means a string follows, and 1 means null with nothing following.
        if (getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getName());
        }
        if (getEmail() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getEmail());
        }
        // Stored as 1 for true and 0 for false. The reader treats only 1 as true, so any other int
        // reads back as false.
        dest.writeInt(getReceiveEmail() ? 1 : 0);
        if (getProfileUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getProfileUrl());
        }
        if (getLocale() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getLocale());
        }
        if (getTimezone() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTimezone());
        }
    }

    public static final Parcelable.Creator<AutoValue_CreateConversationUserData> CREATOR = new Parcelable.Creator<AutoValue_CreateConversationUserData>() {
        @Override
        public AutoValue_CreateConversationUserData createFromParcel(Parcel in) {
            // Reads in write order. For a user with only an id and receiveEmail true, this reads
            // the id, marker 1, marker 1, int 1, then three markers of 1, giving null for every
            // other string.
            return new AutoValue_CreateConversationUserData(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_CreateConversationUserData[] newArray(int size) {
            return new AutoValue_CreateConversationUserData[size];
        }
    };
}
