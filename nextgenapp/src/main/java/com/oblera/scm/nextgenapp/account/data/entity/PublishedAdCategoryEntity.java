/*
 * Gson target holding three strings read from the JSON keys named in their @SerializedName
 * annotations. A key that is absent from the payload leaves its field null.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

/** An ad's category: code, colour and label, as sent. */
public class PublishedAdCategoryEntity {

    @SerializedName("code")
    private String code;

    /**
     * Stored as the raw string; nothing in this class turns it into a colour int.
     */
    @SerializedName("color")
    private String color;

    @SerializedName("label")
    private String label;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
