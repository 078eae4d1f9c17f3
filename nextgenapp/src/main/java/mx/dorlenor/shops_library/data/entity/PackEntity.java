/*
 * Gson-mapped pack record with a name, an insertion fee type, an included-ad count and a nested
 * brand. It only stores what the JSON holds.
 */
package mx.dorlenor.shops_library.data.entity;

import com.google.gson.annotations.SerializedName;

public class PackEntity {

    @SerializedName("name")
    private String name;

    @SerializedName("insertion_fee_type")
    private String insertionFeeType;

    /**
     * Boxed, so an absent count stays null. Unboxing it into an int without a check throws
     * NullPointerException.
     */
    @SerializedName("ads_included")
    private Integer ads_included;

    /**
     * Filled from the nested "brand" object. It is null when that key is missing.
     */
    @SerializedName("brand")
    private BrandEntity brandEntity;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInsertionFeeType() {
        return insertionFeeType;
    }

    public void setInsertionFeeType(String insertionFeeType) {
        this.insertionFeeType = insertionFeeType;
    }

    public Integer getAds_included() {
        return ads_included;
    }

    public void setAds_included(Integer ads_included) {
        this.ads_included = ads_included;
    }

    public BrandEntity getBrandEntity() {
        return brandEntity;
    }

    public void setBrandEntity(BrandEntity brandEntity) {
        this.brandEntity = brandEntity;
    }
}
