/*
 * Carries the list of abuse reasons from the JSON "abuse_reasons" field and moves it through
 * Android parcels. writeToParcel writes the list, and the Parcel constructor rebuilds it with
 * AbuseReason.CREATOR.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.AbuseReason;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

public class ReportAbuseReasonApiModel
        implements
        DataModel {

    @JsonProperty("abuse_reasons")
    public List<AbuseReason> abuseReasons;

    public ReportAbuseReasonApiModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeParcelableList(this.abuseReasons);
    }

    public static Parcelable.Creator<ReportAbuseReasonApiModel> CREATOR
            = new Parcelable.Creator<ReportAbuseReasonApiModel>() {

        @Override
        public ReportAbuseReasonApiModel createFromParcel(Parcel source) {
            return new ReportAbuseReasonApiModel(source);
        }

        @Override
        public ReportAbuseReasonApiModel[] newArray(int size) {
            return new ReportAbuseReasonApiModel[size];
        }
    };

    /**
     * Reads back the single list written by writeToParcel; any field added to one side must be
     * added to the other in the same position.
     */
    private ReportAbuseReasonApiModel(Parcel in) {
        this.abuseReasons = new ParcelReader(in)
                .readParcelableList(AbuseReason.CREATOR);
    }
}
