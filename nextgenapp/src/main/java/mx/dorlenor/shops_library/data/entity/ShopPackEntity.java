/*
 * Gson-mapped shop record returned by the account lookup. It carries the shop id together with
 * pack data: ads used and remaining, an end date and the nested PackEntity. It shares id, account,
 * category, name and images with ShopEntity, but has no locations or contact data.
 */
package mx.dorlenor.shops_library.data.entity;

import com.google.gson.annotations.SerializedName;

public class ShopPackEntity {

    @SerializedName("id")
    private String id;

    @SerializedName("account_id")
    private Integer accountId;

    /**
     * Both counters are boxed Integers, so either may be null. Nothing in this class derives one
     * counter from the other or from the pack's included total.
     */
    @SerializedName("ads_counter")
    private Integer ads_counter;

    @SerializedName("ads_remaining")
    private Integer adsRemaining;

    @SerializedName("category")
    private CategoryEntity categoryEntity;

    /**
     * Kept as the raw JSON string. No date parsing or format check happens here.
     */
    @SerializedName("end_date")
    private String endDate;

    @SerializedName("name")
    private String name;

    @SerializedName("thumbnail")
    private MediaEntity thumbnail;

    @SerializedName("cover")
    private MediaEntity cover;

    /**
     * Holds the nested pack details, such as the included ad count. It is null when "pack" is
     * absent.
     */
    @SerializedName("pack")
    private PackEntity pack;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public Integer getAds_counter() {
        return ads_counter;
    }

    public void setAds_counter(Integer ads_counter) {
        this.ads_counter = ads_counter;
    }

    public Integer getAdsRemaining() {
        return adsRemaining;
    }

    public void setAdsRemaining(Integer adsRemaining) {
        this.adsRemaining = adsRemaining;
    }

    public CategoryEntity getCategoryEntity() {
        return categoryEntity;
    }

    public void setCategoryEntity(CategoryEntity categoryEntity) {
        this.categoryEntity = categoryEntity;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MediaEntity getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(MediaEntity thumbnail) {
        this.thumbnail = thumbnail;
    }

    public MediaEntity getCover() {
        return cover;
    }

    public void setCover(MediaEntity cover) {
        this.cover = cover;
    }

    public PackEntity getPack() {
        return pack;
    }

    public void setPack(PackEntity pack) {
        this.pack = pack;
    }
}
