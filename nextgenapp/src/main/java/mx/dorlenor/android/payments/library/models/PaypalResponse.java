/*
 * Carries the status string that Gson reads from the key status. There is no setter, so the value
 * stays null unless it is deserialized.
 */
package mx.dorlenor.android.payments.library.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaypalResponse {

    @Expose
    @SerializedName("status")
    private String status;

    public PaypalResponse() {
    }

    public String getStatus() {
        return status;
    }
}
