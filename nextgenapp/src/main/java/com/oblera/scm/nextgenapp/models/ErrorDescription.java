/*
 * Describes an error as an ErrorCode plus an optional list of causes, with the causes also indexed
 * by their field name in causesMap so getErrorCause can find one directly. Jackson fills the list
 * through setCauses, which keeps the list and the map together, and setNetworkCode maps an HTTP
 * status to a code.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.ErrorCause;
import com.oblera.scm.nextgenapp.models.submodels.ErrorCode;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.HashMap;
import java.util.List;

public class ErrorDescription implements DataModel {
    @JsonProperty("code")
    public ErrorCode code;

    @JsonIgnore
    public List<ErrorCause> causes;

    /**
     * Replaces the list and rebuilds the index from scratch; a null list leaves any earlier
     * causesMap untouched. When two causes share a field, the map keeps only the later one while
     * the list keeps both.
     */
    @JsonProperty(required = false, value = "causes")
    public void setCauses(List<ErrorCause> causes) {
        this.causes = causes;
        if(causes != null){
            causesMap = new HashMap<>();
            for(ErrorCause cause : this.causes){
                causesMap.put(cause.field, cause);
            }
        }

    }

    @JsonProperty(required = false, value = "causes")
    public List<ErrorCause> getCauses() { return causes; }

    @JsonIgnore
    public HashMap<String, ErrorCause> causesMap;

    /**
     * Returns null both when no causes were set and when no cause matches the field.
     */
    public ErrorCause getErrorCause(String field) {
        if(causesMap != null) {
            return causesMap.get(field);
        } else {
            return null;
        }
    }

    public ErrorDescription() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The code is written before the causes; the Parcel constructor reads them in that order.
        new ParcelWriter(dest, flags).writeEnum(code).writeParcelableList(causes);
    }

    /**
     * Example: 404 gives NOT_FOUND, while 500 or any other value gives UNKNOWN_ERROR.
     */
    @JsonIgnore
    public void setNetworkCode(int code) {
        switch (code) {
            case 404:
                this.code = ErrorCode.NOT_FOUND;
                break;
            default:
                this.code = ErrorCode.UNKNOWN_ERROR;
                break;
        }
    }

    private ErrorDescription(Parcel in) {
        ParcelReader parcelReader = new ParcelReader(in);
        code = parcelReader.readEnum(ErrorCode.class);
        // This goes through setCauses so causesMap is built again after unparceling.
        setCauses(parcelReader.readParcelableList(ErrorCause.CREATOR));
    }

    public static Parcelable.Creator<ErrorDescription> CREATOR = new Parcelable.Creator<ErrorDescription>() {
        public ErrorDescription createFromParcel(Parcel source) {
            return new ErrorDescription(source);
        }

        public ErrorDescription[] newArray(int size) {
            return new ErrorDescription[size];
        }
    };
}
