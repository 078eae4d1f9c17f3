/*
 * Wraps one Category from the JSON "category" key and passes it through a Parcel as a nested
 * object, relying on Category's own parcelling for the contents.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * A category the server suggests for an ad being inserted.
 */
public class Suggestion implements DataModel {

    @JsonProperty("category")
    public Category category;

    /**
     * Jackson creates the object here and then sets category, which stays null if the key is
     * missing.
     */
    public Suggestion() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeParcelable(category);
    }

    private Suggestion(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        // The Category class is handed to the reader so that it rebuilds the nested object as the
        // right type.
        category = reader.readParcelable(Category.class);
    }

    /**
     * Rebuilds a suggestion through the private Parcel constructor, which reads the nested
     * category back.
     */
    public static final Parcelable.Creator<Suggestion> CREATOR = new Parcelable.Creator<Suggestion>() {
        public Suggestion createFromParcel(Parcel source) {
            return new Suggestion(source);
        }

        public Suggestion[] newArray(int size) {
            return new Suggestion[size];
        }
    };
}
