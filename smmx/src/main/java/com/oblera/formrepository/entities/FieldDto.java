/*
 * Holds one field exactly as Gson reads it from the server, with nested children for field sets.
 * Text parts default to "" and lists to empty, so absent keys leave no nulls, and booleans read
 * false when missing. The value stays raw JSON until getValueString turns it into text.
 */
package com.oblera.formrepository.entities;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.oblera.formbuilder.entities.Tooltip;

import java.util.ArrayList;
import java.util.List;

/**
 * A field as the server sends it. The value may come as text, a number or a list; fields holds
 * the children of a field set.
 */
public class FieldDto {
    @SerializedName("id")
    private String id = "";
    @SerializedName("type")
    private String type = "";
    @SerializedName("display")
    private String display = "";
    @SerializedName("label")
    private String label = "";
    @SerializedName("hint")
    private String hint = "";
    /**
     * Raw JsonElement, because the server may send text, a number or an array here.
     */
    @SerializedName("value")
    private JsonElement value;
    @SerializedName("datalist")
    private List<DataItemDto> dataList = new ArrayList<>();
    @SerializedName("constraints")
    private List<ConstraintDto> constraints = new ArrayList<>();
    /**
     * Has no default, so it is null when the key is absent.
     */
    @SerializedName("tooltip")
    private Tooltip tooltip;
    @SerializedName("hidden")
    private boolean hidden;
    @SerializedName("disabled")
    private boolean disabled;
    @SerializedName("required")
    private boolean required;
    @SerializedName("fields")
    private List<FieldDto> fields = new ArrayList<>();

    public List<ConstraintDto> getConstraints() {
        return constraints;
    }

    public List<DataItemDto> getDataList() {
        return dataList;
    }

    public String getDisplay() {
        return display;
    }

    public List<FieldDto> getFields() {
        return fields;
    }

    public String getHint() {
        return hint;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    public String getType() {
        return type;
    }

    /**
     * The value as text: a list is joined with commas, and no value gives "".
     */
    public String getValueString() {
        // A missing key leaves value null, while an explicit JSON null may arrive as JsonNull, so
        // both give "".
        if (value == null || value.isJsonNull()) {
            return "";
        } else if (value.isJsonArray()) {
            StringBuilder builder = new StringBuilder();
            for (JsonElement element : (JsonArray) value) {
                // Puts a comma before every element but the first: ["red","blue",3] gives
                // "red,blue,3".
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(element.getAsString());
            }
            return builder.toString();
        }
        // A number such as 12.5 gives "12.5"; a JSON object here makes getAsString throw
        // UnsupportedOperationException.
        return value.getAsString();
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isRequired() {
        return required;
    }
}
