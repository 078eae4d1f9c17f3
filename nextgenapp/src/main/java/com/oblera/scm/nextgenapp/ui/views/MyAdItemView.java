/*
 * Holds one ad together with a tick flag, so a list of the user's ads can show check boxes and be
 * passed between screens as a Parcelable. The parcel form writes the ad first and then the flag as
 * one byte, and the Parcel constructor reads them back in that same order.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.scm.nextgenapp.models.submodels.Ad;

/** One of the user's ads in the multiple-ads payment list, with whether it is ticked. */
public class MyAdItemView implements Parcelable {

    private final Ad ad;
    /**
     * False until toggleCheck sets it, so a new item always starts unticked.
     */
    private boolean checked;

    public MyAdItemView(Ad ad) {
        this.ad = ad;
    }

    public Ad getAd() {
        return ad;
    }

    public boolean isChecked() {
        return checked;
    }

    /** Ticks (true) or unticks (false) the ad, as its check box or "select all" says. */
    public void toggleCheck(boolean checked) {
        this.checked = checked;
    }

    /**
     * Reads must follow writeToParcel's order: the ad first, then one byte where any nonzero value
     * means ticked.
     */
    protected MyAdItemView(Parcel in) {
        ad = in.readParcelable(Ad.class.getClassLoader());
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ad, flags);
        // One byte, 1 or 0, since the flag has no other field to share with.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyAdItemView> CREATOR = new Creator<MyAdItemView>() {
        @Override
        public MyAdItemView createFromParcel(Parcel in) {
            return new MyAdItemView(in);
        }

        @Override
        public MyAdItemView[] newArray(int size) {
            return new MyAdItemView[size];
        }
    };
}
