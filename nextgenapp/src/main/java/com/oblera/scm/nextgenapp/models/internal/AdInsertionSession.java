/*
 * Holds every field of the ad insertion form as public fields, mapped to JSON with Jackson and to
 * Parcels with ParcelWriter and ParcelReader. Any field not set stays null.
 */
package com.oblera.scm.nextgenapp.models.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An ad insertion left half done, stored for the signed-in account so the form comes back as it
 * was.
 */
public class AdInsertionSession implements DataModel {

    @JsonProperty("subject")
    public String subject;

    @JsonProperty("body")
    public String body;

    @JsonProperty("clean_private_id")
    public String cleanPrivateId;

    @JsonProperty("region")
    public RegionPathApiModel region;

    @JsonProperty("zip_code")
    public String zipCode;

    @JsonProperty("category_id")
    public String categoryId;

    /**
     * Values here are of mixed kinds; the "kind" property declared on ParameterValue tells Jackson
     * which class to build for each entry.
     */
    @JsonProperty("parameter_values")
    public Map<String, ParameterValue> parameterValues;

    /**
     * A LinkedHashMap keeps the images in the order they were added, both in JSON and after a
     * Parcel round trip.
     */
    @JsonProperty("image_list")
    public LinkedHashMap<String, MediaUploadState> imageList;

    @JsonProperty("public_id")
    public String publicId;

    @JsonProperty("premium_package_id")
    public String premiumPackageId;

    /**
     * Jackson needs this constructor, and it sets the fields after building the object.
     */
    public AdInsertionSession() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeString(subject)
                .writeString(body)
                .writeString(cleanPrivateId)
                .writeParcelable(region)
                .writeString(zipCode)
                .writeString(categoryId)
                .writeInheritedParcelableMap(parameterValues, ParameterValue.CREATOR)
                .writeParcelableMap(imageList)
                .writeString(publicId)
                .writeString(premiumPackageId);
    }

    /**
     * Adding a field means a write in writeToParcel and a read here at the same position;
     * otherwise every later field reads the wrong data.
     */
    private AdInsertionSession(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        subject = reader.readString();
        body = reader.readString();
        cleanPrivateId = reader.readString();
        region = reader.readParcelable(RegionPathApiModel.class);
        zipCode = reader.readString();
        categoryId = reader.readString();
        // ParameterValue.CREATOR lets the reader rebuild each entry as its own kind.
        parameterValues = reader.readInheritedParcelableMap(ParameterValue.CREATOR);
        // Read back into a LinkedHashMap so the image order survives.
        imageList = reader.readParcelableLinkedMap(MediaUploadState.class);
        publicId = reader.readString();
        premiumPackageId = reader.readString();
    }

    public static final Parcelable.Creator<AdInsertionSession> CREATOR = new Parcelable.Creator<AdInsertionSession>() {
        public AdInsertionSession createFromParcel(Parcel source) {
            return new AdInsertionSession(source);
        }

        public AdInsertionSession[] newArray(int size) {
            return new AdInsertionSession[size];
        }
    };
}
