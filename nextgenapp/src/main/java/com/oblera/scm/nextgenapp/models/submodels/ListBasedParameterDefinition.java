/*
 * Shares the list handling of the list-based parameter kinds: a value list from the values key and
 * an optional location_key. Both follow the ParameterDefinition part in a Parcel. Subclasses
 * supply the value type, the conversion and the validation; the location test here only checks
 * whether locationKey is set.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * A parameter whose choices come in a value list. A definition with a location key takes its
 * choices from the region tree instead (the list is filled when the parent region is known).
 */
public abstract class ListBasedParameterDefinition extends ParameterDefinition {

    /**
     * Stays null when the JSON has no values key; the range and single-selection subclasses then
     * accept any key, since their checks skip a null list.
     */
    @JsonProperty(required = false, value = "values")
    public ValueList valueList = null;

    @JsonProperty(required = false, value = "location_key")
    public String locationKey = null;

    protected ListBasedParameterDefinition() {
    }

    public ListBasedParameterDefinition(Parcel in) {
        super(in);
        ParcelReader reader = new ParcelReader(in);
        // super(in) has read the shared part, so the value list and location key come next, as
        // writeToParcel puts them.
        this.valueList = reader.readParcelable(ValueList.class);
        this.locationKey = reader.readString();
    }

    /**
     * The value list is shared with the other instance, not copied.
     */
    public ListBasedParameterDefinition(ListBasedParameterDefinition other) {
        super(other);
        this.valueList = other.valueList;
        this.locationKey = other.locationKey;
    }

    @JsonIgnore
    @Override
    public Boolean isBasedOnLocation() {
        // Boxed Boolean to fit the override, but this implementation never returns null.
        return locationKey != null;
    }

    @JsonIgnore
    @Override
    public boolean isValid() {
        // Either source of choices is enough, so a definition with only locationKey is valid while
        // valueList is still null.
        return hasKey() && (valueList != null || locationKey != null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor calls super(in) first, then reads these two in this order.
        super.writeToParcel(dest, flags);
        new ParcelWriter(dest, flags)
                .writeParcelable(valueList)
                .writeString(locationKey);
    }
}
