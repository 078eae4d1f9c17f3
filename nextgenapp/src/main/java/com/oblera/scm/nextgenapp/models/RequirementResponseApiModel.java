/*
 * Extends the error response with a requirement type and a string map of extra details, and
 * parcels both together with the inherited error. getRequirementField looks up a detail by the
 * string name held in a RequirementField constant and falls back to a caller-supplied text.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.Map;

public class RequirementResponseApiModel
        extends
        ErrorResponseApiModel {

    @JsonProperty("requirement_type")
    public String requirement_type;
    @JsonProperty("requirement_info")
    protected Map<String, String> requirement_info;

    public enum RequirementCode {
        PASSWORD_REQUIRED
    }

    public enum RequirementField {

        EMAIL("email"),
        ACCESS_TOKEN("access_token");

        public final String field;

        RequirementField(String field) {
            this.field = field;
        }
    }

    /**
     * Returns the fallback when the map is absent or holds no non-null value under the field's
     * name; for example, EMAIL looks up "email".
     */
    public String getRequirementField(RequirementField field, String defaultDescription) {
        return requirement_info != null && requirement_info.get(field.field) != null ?
                requirement_info.get(field.field) : defaultDescription;
    }

    public RequirementResponseApiModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the map, the type and then the error, the same order the Parcel constructor reads
     * them, so both sides must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeStringMap(this.requirement_info)
                 .writeString(this.requirement_type)
                 .writeParcelable(this.error);
    }

    public static Parcelable.Creator<RequirementResponseApiModel> CREATOR
            = new Parcelable.Creator<RequirementResponseApiModel>() {

        @Override
        public RequirementResponseApiModel createFromParcel(Parcel source) {
            return new RequirementResponseApiModel(source);
        }

        @Override
        public RequirementResponseApiModel[] newArray(int size) {
            return new RequirementResponseApiModel[size];
        }
    };

    private RequirementResponseApiModel(Parcel in) {
        ParcelReader parcelReader = new ParcelReader(in);
        this.requirement_info = parcelReader.readStringMap();
        this.requirement_type = parcelReader.readString();
        this.error = parcelReader.readParcelable(ErrorDescription.class);
    }
}
