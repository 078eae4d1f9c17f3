/*
 * Holds an ad's phone numbers as a JSON-bound list and parcels the list as a whole.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.PhoneNumber;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

public class AdPhoneNumbersApiModel implements DataModel {

    /**
     * Bound from the JSON key "phones"; it stays null until Jackson or the Parcel constructor sets
     * it.
     */
    @JsonProperty("phones") public List<PhoneNumber> phones;

    @Override
    public int describeContents() {
        return 0;
    }

    public AdPhoneNumbersApiModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes in as parcelables, and the constructor rebuilds each element with
        // PhoneNumber.CREATOR, so PhoneNumber's CREATOR must stay in step with its own
        // writeToParcel.
        new ParcelWriter(dest, flags)
            .writeParcelableList(phones);
    }

    private AdPhoneNumbersApiModel(Parcel in) {
        phones = new ParcelReader(in).readParcelableList(PhoneNumber.CREATOR);
    }

    public static Creator<AdPhoneNumbersApiModel> CREATOR = new Creator<AdPhoneNumbersApiModel>() {
        @Override
        public AdPhoneNumbersApiModel createFromParcel(Parcel source) {
            return new AdPhoneNumbersApiModel(source);
        }

        @Override
        public AdPhoneNumbersApiModel[] newArray(int size) {
            return new AdPhoneNumbersApiModel[size];
        }
    };
}
