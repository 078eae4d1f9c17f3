/*
 * Parcelable domain model of a payment outcome. writeToParcel writes five strings and the Parcel
 * constructor reads them back, and the shared order is the only thing linking the two sides.
 */
package mx.dorlenor.android.payments.library.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome of a payment.
 */
public class PaymentResult implements Parcelable {

    private String status;
    private String text;
    private String barCode;
    /**
     * Balances are strings, not numbers, so the difference between old and new is not computed
     * here.
     */
    private String newBalance;
    private String oldBalance;

    public PaymentResult() {
    }

    /**
     * Must match writeToParcel exactly; since all five values are strings, swapping two reads puts
     * values in the wrong fields with no error.
     */
    protected PaymentResult(Parcel in) {
        status = in.readString();
        text = in.readString();
        barCode = in.readString();
        newBalance = in.readString();
        oldBalance = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(text);
        dest.writeString(barCode);
        dest.writeString(newBalance);
        dest.writeString(oldBalance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract looks up this static field by name; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<PaymentResult> CREATOR = new Creator<PaymentResult>() {
        @Override
        public PaymentResult createFromParcel(Parcel in) {
            return new PaymentResult(in);
        }

        @Override
        public PaymentResult[] newArray(int size) {
            return new PaymentResult[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(String newBalance) {
        this.newBalance = newBalance;
    }

    public String getOldBalance() {
        return oldBalance;
    }

    public void setOldBalance(String oldBalance) {
        this.oldBalance = oldBalance;
    }
}
