/*
 * Gson holder for a brand; SerializedName ties each field to its JSON key, so a Java name can
 * differ from its key, as brandId does for "id". Every field is null when its key is missing, and
 * nothing checks the format of icon, logo or color.
 */
package mx.dorlenor.shops_library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The brand of a shop pack.
 */
public class BrandEntity {

    @SerializedName("id")
    private Integer brandId;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    @SerializedName("logo")
    private String logo;
    /**
     * color is kept as the raw string; turning it into a color value is left to the reader.
     */
    @SerializedName("color")
    private String color;

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
