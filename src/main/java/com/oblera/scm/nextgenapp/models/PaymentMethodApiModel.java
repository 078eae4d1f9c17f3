/*
 * Wraps the list that Jackson reads from the "payment_methods" JSON key, whose entries are
 * PremiumProduct objects. The class is made Parcelable by writing and reading that single list
 * through ParcelWriter and ParcelReader.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.PremiumProduct;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

public class PaymentMethodApiModel implements DataModel {

    @JsonProperty("payment_methods")
    public List<PremiumProduct> premiumProducts;

    public static Parcelable.Creator<PaymentMethodApiModel> CREATOR = new Parcelable.Creator<PaymentMethodApiModel>() {
        public PaymentMethodApiModel createFromParcel(Parcel in) {
            return new PaymentMethodApiModel(in);
        }

        public PaymentMethodApiModel[] newArray(int size) {
            return new PaymentMethodApiModel[size];
        }
    };

    public PaymentMethodApiModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list is written, so the reading constructor must read exactly this one list and
        // nothing else.
        new ParcelWriter(dest, flags).writeParcelableList(premiumProducts);
    }

    private PaymentMethodApiModel(Parcel in) {
        // Each element is rebuilt through PremiumProduct.CREATOR from the data that the element's
        // own writeToParcel produced.
        premiumProducts = new ParcelReader(in).readParcelableList(PremiumProduct.CREATOR);
    }

}
