/*
 * Describes a premium product from the API: name, label and type strings, the payment methods it
 * applies to, and optional prices. Jackson's annotations mark the first four keys as required and
 * leave prices optional. The same five fields are parcelled in one fixed sequence by writeToParcel
 * and read back in that sequence by the private constructor.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

public class PremiumProduct implements DataModel {

    @JsonProperty(required = true, value = "name")
    public String name;

    @JsonProperty(required = true, value = "label")
    public String label;

    @JsonProperty(required = true, value = "type")
    public String type;

    @JsonProperty(required = true, value = "applies_to")
    public List<PaymentMethod> paymentMethods;

    @JsonProperty("prices")
    public List<PricePremiumProduct> prices;


    public static Parcelable.Creator<PremiumProduct> CREATOR = new Parcelable.Creator<PremiumProduct>() {
        public PremiumProduct createFromParcel(Parcel in) {
            return new PremiumProduct(in);
        }

        public PremiumProduct[] newArray(int size) {
            return new PremiumProduct[size];
        }
    };

    public PremiumProduct() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Positional format: three strings, then the PaymentMethod list, then the
        // PricePremiumProduct list; the constructor below must use the same sequence and the
        // matching CREATOR for each list.
        new ParcelWriter(dest, flags)
                .writeString(name)
                .writeString(label)
                .writeString(type)
                .writeParcelableList(paymentMethods)
                .writeParcelableList(prices);
    }

    private PremiumProduct(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        name = reader.readString();
        label = reader.readString();
        type = reader.readString();
        // Each list is rebuilt with its element type's CREATOR, matching the element types written
        // in writeToParcel.
        paymentMethods = reader.readParcelableList(PaymentMethod.CREATOR);
        prices = reader.readParcelableList(PricePremiumProduct.CREATOR);
    }

}
