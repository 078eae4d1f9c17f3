/*
 * Describes a position in a tree as two parallel lists, where keys[i] names a level and values[i]
 * the code chosen at it, and serves as a search filter. The copy constructor makes fresh list
 * copies, and equals and hashCode compare both lists element by element, so identifiers with the
 * same path behave alike as map keys. Parcelling writes both lists and turns a null list read back
 * into an empty one.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a node sits in a tree, as the filter the search takes: the keys of its levels from the
 * root down ("region", "area") and the code chosen at each.
 */
public class Identifier implements DataModel {

    /**
     * Starts empty so that, when the JSON omits keys or values, getCode, isEmpty and equals do not
     * meet a null list.
     */
    @JsonProperty("keys")
    public List<String> keys = new ArrayList<>();

    @JsonProperty("values")
    public List<String> values = new ArrayList<>();

    public Identifier() {
    }

    /**
     * A copy of the other identifier; a null one gives an empty identifier.
     */
    public Identifier(Identifier other) {
        if (other != null) {
            // New ArrayLists, so later changes to either identifier's lists do not reach the
            // other.
            keys = new ArrayList<>(other.keys);
            values = new ArrayList<>(other.values);
        }
    }

    /**
     * The code of the deepest level, or null for an empty identifier.
     */
    @JsonIgnore
    public String getCode() {
        // Example: keys [region, area] and values [r1, a7] give a7; values [] gives null.
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    @JsonIgnore
    public boolean isEmpty() {
        // True when either list is empty, so keys [region] with values [] counts as empty.
        return keys.isEmpty() || values.isEmpty();
    }

    /**
     * Valid when it names at least one level and has a code for each key.
     */
    @JsonIgnore
    public boolean isValid() {
        // Example: keys [region, area] with values [r1] is not empty but fails the size check.
        return !isEmpty() && keys.size() == values.size();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Identifier) {
            Identifier other = (Identifier) o;
            return keys.equals(other.keys) && values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same two lists that equals compares, so equal identifiers always get the
        // same hash.
        return 31 * keys.hashCode() + values.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeStringList(keys)
                .writeStringList(values);
    }

    private Identifier(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        List<String> readKeys = reader.readStringList();
        List<String> readValues = reader.readStringList();
        // A null list from the parcel becomes empty, keeping getCode and isEmpty free of null
        // lists.
        keys = readKeys != null ? readKeys : new ArrayList<String>();
        values = readValues != null ? readValues : new ArrayList<String>();
    }

    public static final Parcelable.Creator<Identifier> CREATOR = new Parcelable.Creator<Identifier>() {
        public Identifier createFromParcel(Parcel source) {
            return new Identifier(source);
        }

        public Identifier[] newArray(int size) {
            return new Identifier[size];
        }
    };
}
