/*
 * Gson and Parcelable model of a legacy premium product. Gson fills the four fields from the
 * answer, and writeToParcel and the Parcel constructor copy name, label, type and the prices list
 * in that order, each price going through Price's own Parcelable code.
 */
package mx.dorlenor.android.payments.library.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A premium product of the legacy products answer ("payment_methods"): its name, label, type
 * (serv_bump, serv_daily, ...) and its price in each category.
 */
public class PaymentMethod implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("label")
    private String label;
    @SerializedName("type")
    private String type;
    /**
     * Starts empty; Gson builds the object through the no-arg constructor, so a missing "prices"
     * key leaves this list empty rather than null.
     */
    @SerializedName("prices")
    private List<Price> prices = new ArrayList<>();

    public PaymentMethod() {
    }

    protected PaymentMethod(Parcel in) {
        name = in.readString();
        label = in.readString();
        type = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so after a round
        // trip the list may be null even though the field starts empty.
        prices = in.createTypedArrayList(Price.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(type);
        // Each Price is written by its own writeToParcel, so Price's write order must also stay in
        // step with its constructor.
        dest.writeTypedList(prices);
    }

    @Override
    public int describeContents() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * There is no setter, but this returns the live list, so callers can change its contents
     * directly.
     */
    public List<Price> getPrices() {
        return prices;
    }
}
