/*
 * Represents one entry of a value list: a key, a display label and an optional filter, which
 * Jackson maps to "value", "label" and "presentation". The same three strings travel through
 * Android parcels in a fixed order. equals and hashCode both cover all three fields.
 */
package com.oblera.scm.nextgenapp.models.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.Utils;

public class ValueListItem implements DataModel {

    @JsonProperty(value = "value")
    public String key;

    @JsonProperty(value = "label")
    public String label;

    /**
     * Neither the int nor the String constructor sets it, so it stays null unless it is
     * deserialized or read from a parcel.
     */
    @JsonProperty(value = "presentation", required = false)
    public String filter;

    public ValueListItem() {
    }

    /**
     * Reads key, label and filter in the order writeToParcel wrote them. Changing either order
     * scrambles the fields.
     */
    public ValueListItem(Parcel in) {
        key = in.readString();
        label = in.readString();
        filter = in.readString();
    }

    public ValueListItem(int int_key, String label) {
        // Stores the number as its decimal text, so 42 becomes the key "42".
        this.key = String.valueOf(int_key);
        this.label = label;
    }

    public ValueListItem(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(label);
        dest.writeString(filter);
    }

    public static Parcelable.Creator<ValueListItem> CREATOR = new Parcelable.Creator<ValueListItem>() {
        public ValueListItem createFromParcel(Parcel source) {
            return new ValueListItem(source);
        }

        public ValueListItem[] newArray(int size) {
            return new ValueListItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {

        return Utils.compare(key, ((ValueListItem) o).key) &&
                Utils.compare(label, ((ValueListItem) o).label) &&
                Utils.compare(filter, ((ValueListItem) o).filter);
    }

    @Override
    public int hashCode() {

        // Null fields contribute 0. The multiplier 31 mixes the three hashes, and because equals
        // decides on the same three fields, equal items hash alike.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (filter != null ? filter.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("ValueListItem{");
        sb.append("key='").append(key).append('\'');
        sb.append(", label='").append(label).append('\'');
        sb.append(", filter='").append(filter).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
