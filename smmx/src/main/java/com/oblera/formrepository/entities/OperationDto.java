/*
 * One condition in a clause's when list as Gson reads it. The value holds a list of strings
 * whatever the operator, and each part is null when its key is absent.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A condition on the field id: operator is one of EQUALS, NEQUALS, GREATERTHAN, LESSTHAN,
 * INPATTERN, NINPATTERN, EXISTS, NEXISTS, SUPERSET, NSUPERSET, IN, NIN, CHANGED.
 */
public class OperationDto {
    @SerializedName("id")
    private String id;
    @SerializedName("operator")
    private String operator;
    @SerializedName("value")
    private List<String> value;

    public String getId() {
        return id;
    }

    public String getOperator() {
        return operator;
    }

    public List<String> getValue() {
        return value;
    }
}
