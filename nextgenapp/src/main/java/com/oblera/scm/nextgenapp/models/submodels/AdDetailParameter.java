/*
 * Holds a list of AdParameter entries and a flag that says whether they form a single or a
 * multiple value. A custom serializer writes it out, while the "single" and "multiple" setters
 * fill it from JSON. It can also be built from a ParameterValue, cloned or passed through a
 * Parcel. Both setters append to one shared list, so the flag reflects whichever setter ran last.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.deserializers.AdDetailParameterSerializer;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.internal.MultiParameterValue;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

@JsonSerialize(using = AdDetailParameterSerializer.class)
public class AdDetailParameter implements DataModel {
    @JsonIgnore
    private List<AdParameter> adDetailsList;

    @JsonIgnore
    private boolean mIsMultiParameter = false;

    public AdDetailParameter() {
    }

    private AdDetailParameter(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        mIsMultiParameter = reader.readBoolean();
        adDetailsList = reader.readParcelableList(AdParameter.CREATOR);
    }

    /**
     * Each string from value.toParameter() becomes an AdParameter, in the same order. Only a
     * MultiParameterValue marks the result as multiple, so any other ParameterValue with several
     * strings is still flagged single.
     */
    public AdDetailParameter(ParameterValue value) {
        value.toParameter();
        adDetailsList = new ArrayList<>();

        List<String> listOfValues = value.toParameter();

        for (String parameterCode : listOfValues) {
            adDetailsList.add(new AdParameter(parameterCode));
        }

        if (value instanceof MultiParameterValue) {
            mIsMultiParameter = true;
        }
    }

    @JsonIgnore
    public boolean isMultiParameter() {
        return mIsMultiParameter;
    }

    /**
     * This returns the first entry, or null when the list is null or empty; any further entries
     * are ignored here.
     */
    @JsonGetter("single")
    public final AdParameter getSingle() {
        return adDetailsList != null && !adDetailsList.isEmpty() ? adDetailsList.get(0) : null;
    }

    @JsonGetter("multiple")
    public final List<AdParameter> getMultiple() {
        return adDetailsList;
    }

    /**
     * This appends rather than replaces. For example, after setMultiple with two entries,
     * setSingle leaves three entries and sets the flag to false.
     */
    @JsonSetter("single")
    public final void setSingle(AdParameter value) {
        if (this.adDetailsList == null)
            this.adDetailsList = new ArrayList<>();
        this.adDetailsList.add(value);
        mIsMultiParameter = false;
    }

    @JsonSetter("multiple")
    public final void setMultiple(List<AdParameter> value) {
        if (this.adDetailsList == null)
            this.adDetailsList = new ArrayList<>();
        this.adDetailsList.addAll(value);
        mIsMultiParameter = true;
    }

    /**
     * The copy gets a new list of cloned entries, so changes to it do not touch this instance's
     * list. adDetailsList must be non-null.
     */
    @Override
    public AdDetailParameter clone() {
        AdDetailParameter adDetailParameter = new AdDetailParameter();
        adDetailParameter.adDetailsList = new ArrayList<>();
        for (AdParameter param : this.adDetailsList) {
            adDetailParameter.adDetailsList.add(param.clone());
        }
        adDetailParameter.mIsMultiParameter = this.mIsMultiParameter;
        return adDetailParameter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written first, then the list, and the private constructor reads them back in
        // that order through AdParameter.CREATOR.
        new ParcelWriter(dest, flags)
                .writeBoolean(mIsMultiParameter)
                .writeParcelableList(adDetailsList);
    }

    public static Creator<AdDetailParameter> CREATOR = new Creator<AdDetailParameter>() {
        public AdDetailParameter createFromParcel(Parcel source) {
            return new AdDetailParameter(source);
        }
        public AdDetailParameter[] newArray(int size) {
            return new AdDetailParameter[size];
        }
    };
}
