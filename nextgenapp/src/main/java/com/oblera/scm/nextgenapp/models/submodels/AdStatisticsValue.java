/*
 * Holds three counters for one statistics window: views, mails and phone views, read from the JSON
 * keys "views", "mails" and "phone_views". The counters are boxed Integers, so a key missing from
 * the JSON leaves its field null. They are parceled as plain ints in views, mails, phone views
 * order.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class AdStatisticsValue implements DataModel {


    @JsonProperty("views")
    public Integer views;
    @JsonProperty("mails")
    public Integer mails;
    @JsonProperty(required = false, value = "phone_views")
    public Integer phone_views;

    public AdStatisticsValue() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeInt(views)
                .writeInt(mails)
                .writeInt(phone_views);
    }

    @SuppressWarnings("unused")
    public static Parcelable.Creator<AdStatisticsValue> CREATOR = new Parcelable.Creator<AdStatisticsValue>() {
        @Override
        public AdStatisticsValue createFromParcel(Parcel source) {
            return new AdStatisticsValue(source);
        }

        @Override
        public AdStatisticsValue[] newArray(int size) {
            return new AdStatisticsValue[size];
        }
    };

    /**
     * Must read the ints in the same order writeToParcel wrote them, or the counters swap places.
     */
    private AdStatisticsValue(Parcel source) {
        ParcelReader reader = new ParcelReader(source);
        views = reader.readInt();
        mails = reader.readInt();
        phone_views = reader.readInt();
    }
}
