/*
 * Holds a search's ad counts and whether they have been filled in. An instance starts at zero with
 * the flag false. setValues fills both counts and raises the flag in one step. The Parcel methods
 * carry all three values, so a recreated screen still knows whether counts arrived.
 */
package com.oblera.scm.nextgenapp.models.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.scm.nextgenapp.models.DataModel;

/**
 * How many ads a search finds, and how many of them are new since it was last viewed; not
 * updated until the server has counted them.
 */
public class CountersModel implements DataModel {

    private int totalAds;

    private int newAds;

    /**
     * Tells a real count of zero apart from one not yet received; among the public methods only
     * setValues turns it on.
     */
    private boolean updated;

    public CountersModel() {
    }

    public void setValues(int totalAds, int newAds) {
        this.totalAds = totalAds;
        this.newAds = newAds;
        this.updated = true;
    }

    public int getTotalAds() {
        return totalAds;
    }

    public int getNewAds() {
        return newAds;
    }

    public boolean isUpdated() {
        return updated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as int, int, byte; the Parcel constructor must read them back in this same
        // order.
        dest.writeInt(totalAds);
        dest.writeInt(newAds);
        dest.writeByte((byte) (updated ? 1 : 0));
    }

    private CountersModel(Parcel in) {
        totalAds = in.readInt();
        newAds = in.readInt();
        updated = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CountersModel> CREATOR = new Parcelable.Creator<CountersModel>() {
        public CountersModel createFromParcel(Parcel source) {
            return new CountersModel(source);
        }

        public CountersModel[] newArray(int size) {
            return new CountersModel[size];
        }
    };
}
