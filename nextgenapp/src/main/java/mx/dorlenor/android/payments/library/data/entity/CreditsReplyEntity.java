/*
 * Gson model of a coin balance answer; its keys are camelCase, unlike the snake_case keys of the
 * other payment entities.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The coin balance before and after a payment with coins.
 */
public class CreditsReplyEntity {

    /**
     * Boxed, so a balance missing from the answer reads as null, not 0.
     */
    @SerializedName("oldBalance")
    private Integer oldBalance;
    @SerializedName("newBalance")
    private Integer newBalance;

    public Integer getOldBalance() {
        return oldBalance;
    }

    public void setOldBalance(Integer oldBalance) {
        this.oldBalance = oldBalance;
    }

    public Integer getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(Integer newBalance) {
        this.newBalance = newBalance;
    }
}
