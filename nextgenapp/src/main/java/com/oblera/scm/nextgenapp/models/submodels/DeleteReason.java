/*
 * Holds one delete reason that Jackson reads from JSON through the annotated public fields, and
 * carries it between Android components as a Parcelable. A reason can nest child reasons of the
 * same type, so writing and reading recurse through writeParcelableList and readParcelableList
 * with this class's own CREATOR. The field order in writeToParcel and in the private Parcel
 * constructor must stay identical.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;
import java.util.List;

/**
 * A reason offered when an ad is deleted; it may hold more specific reasons under it.
 */
public class DeleteReason implements DataModel {

    @JsonProperty("code")
    public String code;

    @JsonProperty("label")
    public String label;

    @JsonProperty("allow_message")
    public boolean allowMessage;

    @JsonProperty("delete_reasons")
    public List<DeleteReason> deleteReasons;

    /**
     * Gives Jackson an object to build before it sets the public fields.
     */
    public DeleteReason() {
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeString(code)
                .writeString(label)
                .writeBoolean(allowMessage)
                .writeParcelableList(deleteReasons);
    }

    private DeleteReason(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        code = reader.readString();
        label = reader.readString();
        allowMessage = reader.readBoolean();
        deleteReasons = reader.readParcelableList(DeleteReason.CREATOR);
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances, including each nested
     * child reason.
     */
    public static final Parcelable.Creator<DeleteReason> CREATOR = new Parcelable.Creator<DeleteReason>() {
        public DeleteReason createFromParcel(Parcel source) {
            return new DeleteReason(source);
        }

        public DeleteReason[] newArray(int size) {
            return new DeleteReason[size];
        }
    };
}
