/*
 * Holds a price as three Gson-mapped strings (currency, value and label). The getters and setters
 * only read and replace them, with no parsing or checks.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class PublishedAdListPriceEntity {

    @SerializedName("currency")
    private String currency;

    /**
     * Kept as a String, so any numeric formatting or parsing is left to the code that reads it.
     */
    @SerializedName("price_value")
    private String price_value;

    @SerializedName("label")
    private String label;

    public String getCurrency() {
        return currency;
    }

    public String getPrice_value() {
        return price_value;
    }

    public String getLabel() {
        return label;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPrice_value(String price_value) {
        this.price_value = price_value;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
