/*
 * Holds the list of bump options from the JSON key bumps_config, parcels it as a list, and picks
 * out the SMS option when asked.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.BumpOption;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

public class BumpConfigApiModel implements DataModel {
    @JsonProperty("bumps_config") public List<BumpOption> bumpOptions;

    /**
     * JsonIgnore stops Jackson from treating getSmsBump as a smsBump property.
     */
    @JsonIgnore
    public BumpOption getSmsBump(){

        // Returns the first option whose type equals "sms" ignoring case, so "SMS" also matches.
        // Null entries are skipped, and if nothing matches the result is null. bumpOptions must be
        // non-null here, since the loop dereferences it.
        for(BumpOption option: bumpOptions){
            if(option != null && option.type.equalsIgnoreCase("sms"))
                return option;
        }
        return null;
    }

    public BumpConfigApiModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeParcelableList(bumpOptions);
    }

    private BumpConfigApiModel(Parcel in) {
        bumpOptions = new ParcelReader(in).readParcelableList(BumpOption.CREATOR);
    }

    public static Creator<BumpConfigApiModel> CREATOR = new Creator<BumpConfigApiModel>() {
        @Override
        public BumpConfigApiModel createFromParcel(Parcel source) {
            return new BumpConfigApiModel(source);
        }

        @Override
        public BumpConfigApiModel[] newArray(int size) {
            return new BumpConfigApiModel[size];
        }
    };
}
