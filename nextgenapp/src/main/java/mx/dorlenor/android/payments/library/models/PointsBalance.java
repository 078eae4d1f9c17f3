/*
 * Reads an integer from the JSON key balance. The field is an Integer rather than an int, so a
 * missing key leaves it null.
 */
package mx.dorlenor.android.payments.library.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointsBalance {

    @Expose
    @SerializedName("balance")
    private Integer balance;

    public PointsBalance() {
    }

    public Integer getBalance() {
        return balance;
    }
}
