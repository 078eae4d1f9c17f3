/*
 * One constraint as Gson reads it. The value stays text whatever the type, and message starts as
 * "" so it is non-null when the key is absent.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

/**
 * type is one of NOTNULL, MAX, MIN, MAXLENGTH, MINLENGTH, PATTERN (or "maxsize" for images).
 */
public class ConstraintDto {
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;
    @SerializedName("message")
    private String message = "";

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
