/*
 * Carries no fields, because the object's presence is the whole information; the Parcel round trip
 * writes and reads nothing.
 */
package com.oblera.scm.nextgenapp.models.submodels.social_accounts;

import android.os.Parcel;
import android.os.Parcelable;
import com.oblera.scm.nextgenapp.models.DataModel;

/**
 * A Twitter account linked with an account; the app keeps only that there is one.
 */
public class TwitterAccount implements DataModel {

    public TwitterAccount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing to write.
    }

    /**
     * Leaves the Parcel untouched, matching the empty writeToParcel, so the read position stays
     * where the next reader expects it.
     */
    private TwitterAccount(Parcel in) {
    }

    /**
     * Every instance it creates has the same (empty) content, since there is nothing to restore.
     */
    public static final Parcelable.Creator<TwitterAccount> CREATOR = new Parcelable.Creator<TwitterAccount>() {
        public TwitterAccount createFromParcel(Parcel source) {
            return new TwitterAccount(source);
        }

        public TwitterAccount[] newArray(int size) {
            return new TwitterAccount[size];
        }
    };
}
