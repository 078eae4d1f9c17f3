/*
 * Selling point made of an icon and a label; Gson fills both fields from the JSON keys named in
 * SerializedName, so renaming a field keeps the mapping, and a missing key leaves its field null.
 */
package mx.dorlenor.shops_library.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * A selling point a shop shows, with its icon.
 */
public class Usp {

    @SerializedName("icon")
    private String icon;
    @SerializedName("label")
    private String label;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
