/*
 * Holds the list of PaymentMethod objects that Gson reads from payment_methods, and carries that
 * list through parcels. The list starts empty, so a JSON body without that key still yields a list
 * that can be iterated.
 */
package mx.dorlenor.android.payments.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PremiumProduct implements Parcelable {

    @Expose
    @SerializedName("payment_methods")
    private List<PaymentMethod> paymentMethods = new ArrayList<>();

    public PremiumProduct() {
    }

    protected PremiumProduct(Parcel in) {
        // createTypedArrayList pairs with writeTypedList below and rebuilds each element with
        // PaymentMethod.CREATOR, so every element must be a PaymentMethod written the same way.
        paymentMethods = in.createTypedArrayList(PaymentMethod.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(paymentMethods);
    }

    public static final Parcelable.Creator<PremiumProduct> CREATOR = new Parcelable.Creator<PremiumProduct>() {
        @Override
        public PremiumProduct createFromParcel(Parcel in) {
            return new PremiumProduct(in);
        }

        @Override
        public PremiumProduct[] newArray(int size) {
            return new PremiumProduct[size];
        }
    };

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }
}
