/*
 * Gson-mapped shop used both by the single-shop call and inside the shop list response. It holds
 * identity, owning account, category, locations, images, contact data and selling points. Nested
 * objects map to other entity classes, except the selling points, which deserialize straight into
 * the domain Usp type. Arrays and lists are stored and returned as the same references, so a
 * change made through a getter's result shows in the entity. Any field stays null when its JSON
 * key is absent.
 */
package mx.dorlenor.shops_library.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.dorlenor.shops_library.domain.model.Usp;

public class ShopEntity {

    @SerializedName("id")
    private String id;

    /**
     * Gson fills this array with boxed Integers, so a JSON null element becomes a null entry.
     */
    @SerializedName("ad_ids")
    private Integer ad_ids[];

    /**
     * This is a String here, while ShopPackEntity keeps "ads_counter" as an Integer. Convert one
     * before comparing the two.
     */
    @SerializedName("ads_counter")
    private String ads_counter;

    @SerializedName("category")
    private CategoryEntity categoryEntity;

    /**
     * Same key and element type as LocationEntity's own nested array, so each entry may carry
     * child locations.
     */
    @SerializedName("locations")
    private LocationEntity[] locationEntity;

    @SerializedName("name")
    private String name;

    /**
     * Thumbnail and cover share the MediaEntity shape, and either one may be null on its own.
     */
    @SerializedName("thumbnail")
    private MediaEntity thumbnail;

    @SerializedName("cover")
    private MediaEntity cover;

    @SerializedName("account_id")
    private Integer accountId;

    @SerializedName("address")
    private String address;

    @SerializedName("facebook_page")
    private String facebook_page;

    @SerializedName("info")
    private String info;

    /**
     * Plain numbers come from "phones", while "phones_with_type" carries typed entries. The two
     * are mapped separately, and nothing here keeps them in step.
     */
    @SerializedName("phones")
    private String[] phones;

    @SerializedName("phones_with_type")
    private List<PhoneTypeEntity> phones_with_type;

    /**
     * Deserialized directly into the domain Usp type, so that class's field mapping also governs
     * how this JSON key is read.
     */
    @SerializedName("usps")
    private List<Usp> usps;

    @SerializedName("website")
    private String website;

    public String getId() {
        return id;
    }

    public Integer[] getAd_ids() {
        return ad_ids;
    }

    public String getAds_counter() {
        return ads_counter;
    }

    public CategoryEntity getCategoryEntity() {
        return categoryEntity;
    }

    public LocationEntity[] getLocationEntity() {
        return locationEntity;
    }

    public String getName() {
        return name;
    }

    public MediaEntity getThumbnail() {
        return thumbnail;
    }

    public MediaEntity getCover() {
        return cover;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public String getAddress() {
        return address;
    }

    public String getFacebook_page() {
        return facebook_page;
    }

    public String getInfo() {
        return info;
    }

    public String[] getPhones() {
        return phones;
    }

    public List<PhoneTypeEntity> getPhones_with_type() {
        return phones_with_type;
    }

    public List<Usp> getUsps() {
        return usps;
    }

    public String getWebsite() {
        return website;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAd_ids(Integer[] ad_ids) {
        this.ad_ids = ad_ids;
    }

    public void setAds_counter(String ads_counter) {
        this.ads_counter = ads_counter;
    }

    public void setCategoryEntity(CategoryEntity categoryEntity) {
        this.categoryEntity = categoryEntity;
    }

    public void setLocationEntity(LocationEntity[] locationEntity) {
        this.locationEntity = locationEntity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbnail(MediaEntity thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setCover(MediaEntity cover) {
        this.cover = cover;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFacebook_page(String facebook_page) {
        this.facebook_page = facebook_page;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPhones(String[] phones) {
        this.phones = phones;
    }

    public void setPhones_with_type(List<PhoneTypeEntity> phones_with_type) {
        this.phones_with_type = phones_with_type;
    }

    public void setUsps(List<Usp> usps) {
        this.usps = usps;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
