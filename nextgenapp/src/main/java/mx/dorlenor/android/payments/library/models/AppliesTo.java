/*
 * Holds one string that Gson reads from the JSON key type and that travels through Android
 * parcels. writeToParcel and the Parcel constructor each handle that single string, so they stay
 * in step. CREATOR is what Android uses to rebuild instances and arrays. The no-argument
 * constructor leaves type null until setType or Gson fills it.
 */
package mx.dorlenor.android.payments.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppliesTo implements Parcelable {

    @Expose
    @SerializedName("type")
    private String type;

    @Override
    public int describeContents() {
        return 0;
    }

    protected AppliesTo(Parcel in) {
        type = in.readString();
    }

    public AppliesTo(String type) {
        this.type = type;
    }

    public AppliesTo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }

    public static final Parcelable.Creator<AppliesTo> CREATOR = new Parcelable.Creator<AppliesTo>() {
        @Override
        public AppliesTo createFromParcel(Parcel in) {
            return new AppliesTo(in);
        }

        @Override
        public AppliesTo[] newArray(int size) {
            return new AppliesTo[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
