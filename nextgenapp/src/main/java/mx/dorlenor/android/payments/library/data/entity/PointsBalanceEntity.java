/*
 * Gson target holding the coin balance read from the "balance" key.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The account's coin balance.
 */
public class PointsBalanceEntity {

    /**
     * A boxed Integer, so a missing key reads as null rather than 0; unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("balance")
    private Integer balance;

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }
}
