/*
 * Gson target that pairs a label with a value, both read as strings from the keys in their
 * @SerializedName annotations and exposed through plain getters and setters.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

/** A listing time: its label and raw value (not parsed). */
public class PublishedAdListTimeEntity {

    @SerializedName("label")
    private String label;

    @SerializedName("value")
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
