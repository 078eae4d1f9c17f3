/*
 * Gson target for two strings filled from the JSON keys named in @SerializedName. Either field
 * stays null when its key is missing from the payload.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

/** An ad's type (sell, buy, ...): code and label. */
public class PublishedAdTypeEntity {

    @SerializedName("code")
    private String code;

    @SerializedName("label")
    private String label;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
