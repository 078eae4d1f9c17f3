/*
 * A whole form as Gson reads it, with its top-level fields and its rules keyed by field id. Every
 * part defaults to "" or an empty collection, so a missing key never leaves null.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A form as the server sends it; type "step" shows each top-level field set as a page. rules maps
 * the id of the field each rule changes to the rule's clauses.
 */
public class FormDto {
    @SerializedName("id")
    private String id = "";
    @SerializedName("type")
    private String type = "";
    @SerializedName("label")
    private String label = "";
    @SerializedName("actionLabel")
    private String actionLabel = "";
    @SerializedName("fields")
    private List<FieldDto> fields = new ArrayList<>();
    /**
     * When rules are present, Gson builds its own map in place of this one; the initializer only
     * covers an absent key.
     */
    @SerializedName("rules")
    private Map<String, List<ClauseDto>> rules = new LinkedHashMap<>();

    public String getActionLabel() {
        return actionLabel;
    }

    public List<FieldDto> getFields() {
        return fields;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Map<String, List<ClauseDto>> getRules() {
        return rules;
    }

    public String getType() {
        return type;
    }
}
