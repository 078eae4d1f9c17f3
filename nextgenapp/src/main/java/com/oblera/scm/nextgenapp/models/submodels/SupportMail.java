/*
 * One support contact made of four strings (id, email, subject, label) bound to JSON keys of the
 * same names and moved through a Parcel as four strings in declaration order.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * A support address of the site, in one language.
 */
public class SupportMail implements DataModel {

    @JsonProperty("id")
    public String id;

    @JsonProperty("email")
    public String email;

    @JsonProperty("subject")
    public String subject;

    @JsonProperty("label")
    public String label;

    /**
     * Jackson builds the object with this constructor and then fills the fields; any key absent
     * from the JSON leaves its field null.
     */
    public SupportMail() {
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
                .writeString(email)
                .writeString(subject)
                .writeString(label);
    }

    private SupportMail(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        // The four reads follow the exact order of the four writes; since all are strings, a
        // misordered pair would not fail but would swap values, for example email and subject.
        id = reader.readString();
        email = reader.readString();
        subject = reader.readString();
        label = reader.readString();
    }

    /**
     * Found by the framework through its field name and used to rebuild contacts from a Parcel.
     */
    public static final Parcelable.Creator<SupportMail> CREATOR = new Parcelable.Creator<SupportMail>() {
        public SupportMail createFromParcel(Parcel source) {
            return new SupportMail(source);
        }

        public SupportMail[] newArray(int size) {
            return new SupportMail[size];
        }
    };
}
