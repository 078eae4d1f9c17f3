/*
 * Mutable holder of a shop with a setter per field and no validation; every field starts null,
 * including shopDetail, which holds the detail part separately. adsCounter is a String set on its
 * own, not derived from the length of the adIds array.
 */
package mx.dorlenor.shops_library.domain.model;

import java.util.Arrays;
import java.util.List;

/**
 * A shop of the directory: name, images, place, its ads and its contact details.
 */
public class Shop {

    private String id;
    private Integer[] adIds;
    private String adsCounter;
    private String category;
    private String region;
    private String municipality;
    private String name;
    private String thumbsImage;
    private String coverImage;
    private ShopDetail shopDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Wraps the stored array without copying it: the list has a fixed size, so add or remove throw
     * UnsupportedOperationException, while set writes through to the array. A null array yields
     * null, not an empty list.
     */
    public List<Integer> getAdIdList() {
        return adIds == null ? null : Arrays.asList(adIds);
    }

    /**
     * The array is kept by reference, so a caller that changes it afterwards changes the shop's
     * ids too.
     */
    public void setAdIds(Integer[] adIds) {
        this.adIds = adIds;
    }

    public String getAdsCounter() {
        return adsCounter;
    }

    public void setAdsCounter(String adsCounter) {
        this.adsCounter = adsCounter;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getMunicipality() {
        return municipality;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbsImage() {
        return thumbsImage;
    }

    public void setThumbsImage(String thumbsImage) {
        this.thumbsImage = thumbsImage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public ShopDetail getShopDetail() {
        return shopDetail;
    }

    public void setShopDetail(ShopDetail shopDetail) {
        this.shopDetail = shopDetail;
    }
}
