/*
 * Gson model holding only the method's type string, read from the type key; null when the key is
 * absent.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A way to pay a premium product (card, PayPal, OXXO, coins, SMS).
 */
public class PayMethodEntity {

    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
