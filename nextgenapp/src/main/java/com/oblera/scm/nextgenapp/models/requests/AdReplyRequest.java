/*
 * Wraps an AdReplyMessage together with the cc_sender flag into the body of a reply request, and
 * parcels both.
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class AdReplyRequest implements DataModel {

    /**
     * A primitive, so it is false until set.
     */
    @JsonProperty(value = "cc_sender")
    public boolean ccToSender;

    /**
     * Serialized as a nested JSON object under "message".
     */
    @JsonProperty(value = "message")
    public AdReplyMessage message;

    public AdReplyRequest() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes first and the nested message second. The private constructor reads them
        // back in that same order.
        new ParcelWriter(dest, flags).writeBoolean(ccToSender)
                .writeParcelable(message);
    }

    private AdReplyRequest(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.ccToSender = reader.readBoolean();
        this.message = reader.readParcelable(AdReplyMessage.class);
    }

    public static Parcelable.Creator<AdReplyRequest> CREATOR = new Parcelable.Creator<AdReplyRequest>() {
        public AdReplyRequest createFromParcel(Parcel source) {
            return new AdReplyRequest(source);
        }

        public AdReplyRequest[] newArray(int size) {
            return new AdReplyRequest[size];
        }
    };

}
