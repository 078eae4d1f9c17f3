/*
 * Gson target for the "service" object of PaymentSolutionReply; every field stays null when its
 * key is absent, so readers test each one before use.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The outcome of a payment: status and message, the OXXO barcode, the coin balances.
 */
public class ServiceEntity {

    @SerializedName("status")
    private String status;
    @SerializedName("text")
    private String text;
    /**
     * The field is named barCode but the key is "barcode"; Gson matches on the annotation, not the
     * field name.
     */
    @SerializedName("barcode")
    private String barCode;
    /**
     * Nested object under "credits_reply"; null when the reply carries no such object.
     */
    @SerializedName("credits_reply")
    private CreditsReplyEntity creditsReplyEntity;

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

    public CreditsReplyEntity getCreditsReplyEntity() {
        return creditsReplyEntity;
    }

    public void setCreditsReplyEntity(CreditsReplyEntity creditsReplyEntity) {
        this.creditsReplyEntity = creditsReplyEntity;
    }
}
