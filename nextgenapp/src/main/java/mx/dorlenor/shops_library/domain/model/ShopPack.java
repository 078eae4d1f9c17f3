/*
 * Mutable holder of an account's shop together with the pack it publishes under and that pack's
 * brand, filled and read field by field through plain setters and getters. Every value is held as
 * a String exactly as given, counts and dates included, with no parsing, validation or defaults.
 * Each field therefore stays null until set, and a caller that needs a number or a date must
 * convert it and handle a null or malformed value itself.
 */
package mx.dorlenor.shops_library.domain.model;

/**
 * The shop of an account with the pack (brand, included and remaining ads) it publishes under.
 */
public class ShopPack {

    private String id;
    /**
     * A count held as text; this class never compares it with adsIncluded or adsRemaining or keeps
     * the three consistent.
     */
    private String adsCounter;
    private String category;
    /**
     * Stored as an unparsed String, so its format is whatever the setter was given, and nothing
     * here can order or compare it.
     */
    private String endDate;
    private String name;
    /**
     * Thumbnail and cover image references are separate Strings; one being set says nothing about
     * the other.
     */
    private String thumbsImage;
    private String coverImage;
    private String packName;
    private String insertionFeeType;
    /**
     * Included and remaining ads are both text; nothing here checks that the remaining count stays
     * at or below the included one.
     */
    private String adsIncluded;
    private String adsRemaining;
    private String brandName;
    private String brandIcon;
    private String brandLogo;
    /**
     * Colour value kept exactly as given, with no format check.
     */
    private String brandColor;
    private String brandId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getInsertionFeeType() {
        return insertionFeeType;
    }

    public void setInsertionFeeType(String insertionFeeType) {
        this.insertionFeeType = insertionFeeType;
    }

    public String getAdsIncluded() {
        return adsIncluded;
    }

    public void setAdsIncluded(String adsIncluded) {
        this.adsIncluded = adsIncluded;
    }

    public String getAdsRemaining() {
        return adsRemaining;
    }

    public void setAdsRemaining(String adsRemaining) {
        this.adsRemaining = adsRemaining;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandIcon() {
        return brandIcon;
    }

    public void setBrandIcon(String brandIcon) {
        this.brandIcon = brandIcon;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getBrandColor() {
        return brandColor;
    }

    public void setBrandColor(String brandColor) {
        this.brandColor = brandColor;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
