/*
 * Pairs a category name with a numeric price, filled from JSON and passed between components as a
 * Parcelable.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class PricePremiumProduct implements DataModel {

    @JsonProperty("category")
    public String Category;

    /**
     * A primitive double, so when the JSON has no price the field keeps the Java default of zero.
     */
    @JsonProperty("price")
    public double Price;

    public PricePremiumProduct() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
            .writeString(Category)
            .writeDouble(Price);
    }

    /**
     * Must read the string before the double, as writeToParcel writes them; the parcel carries no
     * field names, so order alone decides which value lands where.
     */
    private PricePremiumProduct(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        Category = reader.readString();
        Price = reader.readDouble();
    }

    public static Creator<PricePremiumProduct> CREATOR = new Creator<PricePremiumProduct>() {
        @Override
        public PricePremiumProduct createFromParcel(Parcel source) {
            return new PricePremiumProduct(source);
        }

        @Override
        public PricePremiumProduct[] newArray(int size) {
            return new PricePremiumProduct[size];
        }
    };
}
