/*
 * Holds a list of private ads from private_ads and an optional map of named integer counters from
 * counter_map. writeToParcel writes the list of PrivateAd objects and then the counter map. The
 * private constructor behind CREATOR reads them in that same order and rebuilds each ad with
 * PrivateAd.CREATOR.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.PrivateAd;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;
import java.util.Map;

public class MyAdsApiModel implements DataModel {

    @JsonProperty("private_ads")
    public List<PrivateAd> ads;
    /**
     * Counter keys are strings with integer values; the map is optional in the JSON and stays null
     * when the key is absent.
     */
    @JsonProperty(required = false, value = "counter_map")
    public Map<String, Integer> counters;

    public MyAdsApiModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        new ParcelWriter(dest, flags)
                .writeParcelableList(ads)
                .writeIntMap(counters);
    }

    public static Parcelable.Creator<MyAdsApiModel> CREATOR = new Parcelable.Creator<MyAdsApiModel>() {
        @Override
        public MyAdsApiModel createFromParcel(Parcel source) {
            return new MyAdsApiModel(source);
        }

        @Override
        public MyAdsApiModel[] newArray(int size) {
            return new MyAdsApiModel[size];
        }
    };

    private MyAdsApiModel(final Parcel in) {
        final ParcelReader reader = new ParcelReader(in);
        ads = reader.readParcelableList(PrivateAd.CREATOR);
        counters = reader.readIntMap();
    }
}
