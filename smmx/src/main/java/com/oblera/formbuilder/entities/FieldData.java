/*
 * Carries a partial field update, either yielded by a rule's clause or read from the server
 * through Gson by the SerializedName keys. The flags are boxed Booleans, so a missing key leaves
 * them null, and null means "leave as it is" rather than false. remote is a primitive, so a
 * missing key reads as false.
 */
package com.oblera.formbuilder.entities;

import com.google.gson.annotations.SerializedName;
import com.oblera.formbuilder.entities.constraint.Constraint;

import java.util.List;
import java.util.Map;

/**
 * Changes a rule makes to a field; a null part leaves that part of the field as it is. Also the
 * body of the server's field data answers.
 */
public class FieldData {
    @SerializedName("value")
    private String value;
    @SerializedName("label")
    private String label;
    @SerializedName("hint")
    private String hint;
    @SerializedName("datalist")
    private List<DataItem> datalist;
    @SerializedName("hidden")
    private Boolean hidden;
    @SerializedName("disabled")
    private Boolean disabled;
    @SerializedName("required")
    private Boolean required;
    /**
     * Nested updates keyed by string, each a FieldData of its own, so one update can reach into
     * sub-fields.
     */
    @SerializedName("fields")
    private Map<String, FieldData> fields;
    @SerializedName("constraints")
    private List<Constraint> constraints;
    @SerializedName("remote")
    private boolean remote;

    /**
     * Takes every part at once; pass null for any part that should stay unchanged, except remote,
     * which cannot be null.
     */
    public FieldData(String value, String label, String hint, List<DataItem> datalist, Boolean hidden,
                     Boolean disabled, Boolean required, Map<String, FieldData> fields,
                     List<Constraint> constraints, boolean remote) {
        this.value = value;
        this.label = label;
        this.hint = hint;
        this.datalist = datalist;
        this.hidden = hidden;
        this.disabled = disabled;
        this.required = required;
        this.fields = fields;
        this.constraints = constraints;
        this.remote = remote;
    }

    public List<Constraint> getConstraints() {
        return constraints;
    }

    public List<DataItem> getDatalist() {
        return datalist;
    }

    public Map<String, FieldData> getFields() {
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
     * Returns the boxed value, so callers must check for null before unboxing it; the same holds
     * for isHidden and isRequired.
     */
    public Boolean isDisabled() {
        return disabled;
    }

    public Boolean isHidden() {
        return hidden;
    }

    public boolean isRemote() {
        return remote;
    }

    public Boolean isRequired() {
        return required;
    }
}
