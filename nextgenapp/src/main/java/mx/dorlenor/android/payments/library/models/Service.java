/*
 * Parcelable with no state: writeToParcel writes nothing and the Parcel constructor reads nothing,
 * so every round trip yields another empty instance.
 */
package mx.dorlenor.android.payments.library.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The service of a legacy payment reply; nothing reads its content.
 */
public class Service implements Parcelable {

    public Service() {
    }

    protected Service(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name; any field added later must be written and read in the
     * same order on both sides.
     */
    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };
}
