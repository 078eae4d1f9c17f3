/*
 * Mirrors FieldDto for rule updates, but every part is nullable, nested fields included, so only
 * keys the server sends carry a change.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Changes to a field as the server sends them; absent parts stay null and change nothing.
 */
public class FieldDataDto {
    @SerializedName("id")
    private String fieldId;
    @SerializedName("value")
    private String value;
    @SerializedName("label")
    private String label;
    @SerializedName("hint")
    private String hint;
    @SerializedName("datalist")
    private List<DataItemDto> dataList;
    /**
     * Boxed Boolean rather than boolean, so a missing key reads as null and can be told apart from
     * an explicit false.
     */
    @SerializedName("hidden")
    private Boolean hidden;
    @SerializedName("disabled")
    private Boolean disabled;
    @SerializedName("required")
    private Boolean required;
    /**
     * Updates for child fields, in the same shape, null when not sent.
     */
    @SerializedName("fields")
    private List<FieldDataDto> fields;
    @SerializedName("constraints")
    private List<ConstraintDto> constraints;

    public List<ConstraintDto> getConstraints() {
        return constraints;
    }

    public List<DataItemDto> getDataList() {
        return dataList;
    }

    public String getFieldId() {
        return fieldId;
    }

    public List<FieldDataDto> getFields() {
        return fields;
    }

    public String getHint() {
        return hint;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    /**
     * May return null, and unboxing null straight into a boolean throws NullPointerException, so
     * check it first.
     */
    public Boolean isDisabled() {
        return disabled;
    }

    public Boolean isHidden() {
        return hidden;
    }

    public Boolean isRequired() {
        return required;
    }
}
