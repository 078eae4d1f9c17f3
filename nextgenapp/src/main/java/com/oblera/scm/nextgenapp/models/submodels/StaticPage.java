/*
 * One menu entry with three strings bound to the JSON keys id, label and url, written to and
 * rebuilt from a Parcel in that same field order.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * A static web page of the site (help, terms), shown in the menu.
 */
public class StaticPage implements DataModel {

    @JsonProperty("id")
    public String id;

    @JsonProperty("label")
    public String label;

    @JsonProperty("url")
    public String url;

    /**
     * Jackson builds the page through this constructor and then fills the three public fields; any
     * field missing from the JSON stays null.
     */
    public StaticPage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeString(id)
                .writeString(label)
                .writeString(url);
    }

    /**
     * Reads id, label and url in the order writeToParcel wrote them; because all three are
     * strings, swapping two reads would not fail but would silently exchange their values.
     */
    private StaticPage(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        id = reader.readString();
        label = reader.readString();
        url = reader.readString();
    }

    /**
     * The framework finds this field by name to rebuild single pages and arrays of them.
     */
    public static final Parcelable.Creator<StaticPage> CREATOR = new Parcelable.Creator<StaticPage>() {
        public StaticPage createFromParcel(Parcel source) {
            return new StaticPage(source);
        }

        public StaticPage[] newArray(int size) {
            return new StaticPage[size];
        }
    };
}
