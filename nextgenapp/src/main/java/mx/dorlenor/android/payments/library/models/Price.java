/*
 * Gson and Parcelable model of one legacy price line. Gson fills category, price and points from
 * the JSON; writeToParcel writes them in that order and the Parcel constructor reads them back in
 * the same order, which is the only link between the two.
 */
package mx.dorlenor.android.payments.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A legacy product's price in one category: money in cents and the same price in points, both
 * as the answer writes them (strings).
 */
public class Price implements Parcelable {

    @SerializedName("category")
    private String category;
    @SerializedName("price")
    private String price;
    @SerializedName("points")
    private String points;

    public Price() {
    }

    /**
     * All three are strings, so reading them in another order would not fail; it would only swap
     * values, and category could come back holding the price.
     */
    protected Price(Parcel in) {
        category = in.readString();
        price = in.readString();
        points = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(price);
        dest.writeString(points);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * PaymentMethod's createTypedArrayList uses this to rebuild each element; newArray returns an
     * array of nulls.
     */
    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };

    /**
     * Getters only: once parsed or unparceled, the values cannot be changed through this class.
     */
    public String getCategory() {
        return category;
    }

    public String getPrice() {
        return price;
    }

    public String getPoints() {
        return points;
    }
}
