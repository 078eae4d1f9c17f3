/*
 * Parcelable domain model holding one payment type string, so it can travel in an Intent or Bundle
 * between Android components.
 */
package mx.dorlenor.android.payments.library.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A way to pay a premium product.
 */
public class PaymentMethod implements Parcelable {

    private String type;

    public PaymentMethod() {
    }

    /**
     * Reads the parcel in the order writeToParcel wrote it; a null type survives the round trip
     * because writeString accepts null.
     */
    protected PaymentMethod(Parcel in) {
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        // Nothing inside is a file descriptor, so no content flags are reported.
        return 0;
    }

    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            return new PaymentMethod(in);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
