/*
 * Builds the request body that wraps a single AdReport under the "report" JSON key. The same
 * report is the only value carried through a Parcel, by writeToParcel and the private parcel
 * constructor.
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class PostReportAdRequest implements DataModel {

    @JsonProperty("report")
    public AdReport report;

    public PostReportAdRequest() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The report is written as a nested parcelable, and the constructor reads it back through
        // the AdReport class.
        new ParcelWriter(dest, flags).writeParcelable(report);
    }

    private PostReportAdRequest(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        report = reader.readParcelable(AdReport.class);
    }

    public static Creator<PostReportAdRequest> CREATOR = new Creator<PostReportAdRequest>() {

        public PostReportAdRequest createFromParcel(Parcel source) {
            return new PostReportAdRequest(source);
        }

        public PostReportAdRequest[] newArray(int size) {
            return new PostReportAdRequest[size];
        }
    };
}
