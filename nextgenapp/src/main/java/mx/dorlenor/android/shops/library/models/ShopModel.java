/*
 * Gson model of a shop as returned in search lists. Category and location arrive in nested forms,
 * a category object and an array of location nodes. The first get flattens them lazily into the
 * transient category and location fields. The setters fill those fields directly, so the nested
 * data is then never read.
 */
package mx.dorlenor.android.shops.library.models;

import com.google.gson.annotations.SerializedName;

public class ShopModel implements Shop {

    @SerializedName("id")
    protected Integer id;

    @SerializedName("name")
    protected String name;

    @SerializedName("ads_counter")
    protected Integer adsCounter;

    @SerializedName("category")
    protected DeprecatedCategory deprecatedCategory;

    /**
     * Transient, so Gson neither reads nor writes it; it caches the flattened value.
     */
    protected transient Integer category;

    @SerializedName("locations")
    protected DeprecatedLocations locations[];
    protected transient Location location;

    @SerializedName("thumbnail")
    protected MediaData thumbnail;

    @SerializedName("cover")
    protected MediaData cover;

    public ShopModel() {}

    public ShopModel(String name) {
        this.name = name;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Integer getAdsCounter() {
        return adsCounter;
    }

    public void setAdsCounter(Integer adsCounter) {
        this.adsCounter = adsCounter;
    }

    @Override
    public Integer getCategory() {
        // With no category set, this reads the nested code, which throws NullPointerException if
        // the JSON had no category object; a null code stays null and is read again on the next
        // call.
        if (category == null) {
            category = deprecatedCategory.code;
        }
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    @Override
    public Location getLocation() {
        // Uses only the first region and that region's first municipality; for example, locations
        // [{code 9, locations [{code 15}]}] gives region 9, municipality 15. A missing or empty
        // array throws.
        if (location == null) {
            location = new Location();
            location.region = locations[0].code;
            location.municipality = locations[0].locations[0].code;
        }
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public MediaData getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(MediaData thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public MediaData getCover() {
        return cover;
    }

    public void setCover(MediaData cover) {
        this.cover = cover;
    }
}
