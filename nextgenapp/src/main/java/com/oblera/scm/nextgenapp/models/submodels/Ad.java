/*
 * Models one ad as the API sends it and carries it between screens. Jackson fills the public
 * fields by their snake_case keys and leaves out nulls when writing. The region is read and
 * written through the "locations" accessors. Helper methods derive clean ids, status checks and
 * the values messaging reads through ItemDataUi. writeToParcel and the Parcel constructor move the
 * same thirty-two fields in one fixed order, which both must keep.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.domain.messaging.ItemDataUi;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;
import java.util.Map;

/**
 * One ad as the API gives it, in the list, the detail and the account's own ads.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Ad implements DataModel, ItemDataUi {

    /**
     * The ad's status as the API names it.
     */
    public enum Status {
        /**
         * Only getValue is compared against the status string; the helpers below check INACTIVE
         * and PENDING_REVIEW.
         */
        ACTIVE("active"),
        INACTIVE("inactive"),
        PENDING_REVIEW("pending_review"),
        REFUSED("refused"),
        DELETED("deleted");

        private final String value;

        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Holds the full id with its path; getCleanId and getCleanPrivateId strip the path.
     */
    @JsonProperty("ad_id")
    public String publicId;

    @JsonProperty("private_id")
    public String privateId;

    @JsonProperty("list_id")
    public String listId;

    @JsonProperty("subject")
    public String subject;

    @JsonProperty("body")
    public String body;

    /**
     * Kept as the raw string, so a status the enum does not list is stored as it comes rather than
     * failing to parse.
     */
    @JsonProperty("status")
    public String status;

    @JsonProperty("category")
    public Category category;

    @JsonProperty("type")
    public AdParameter type;

    @JsonProperty("list_price")
    public PriceParameter listPrice;

    /**
     * getItemPrice reads listPrice, not this list.
     */
    @JsonProperty("prices")
    public List<PriceParameter> prices;

    @JsonProperty("list_time")
    public ListTime listTime;

    /**
     * Set by the dated list while it is read: listed after the user's last visit. Neither stored
     * nor parcelled.
     */
    @JsonIgnore
    public transient boolean isNew;

    @JsonProperty("ad_lifetime")
    public AdLifeTime adLifeTime;

    @JsonProperty("images")
    public List<MediaData> mediaList;

    @JsonProperty("thumbnail")
    public MediaData thumbInfo;

    @JsonProperty("ad_details")
    public Map<String, AdDetailParameter> adDetails;

    @JsonProperty("user")
    public AdUserInfo sellerInfo;

    @JsonProperty("account_id")
    public String sellerAccountId;

    /**
     * Primitive ints stay 0 when the key is absent. The Boolean fields instead stay null and are
     * then omitted on write.
     */
    @JsonProperty("ads_of_seller_count")
    public int adsOfSellerCount;

    @JsonProperty("shop_id")
    public int shopId;

    @JsonProperty("company_ad")
    public Boolean companyAd;

    @JsonProperty("highlight_price")
    public Boolean highlightPrice;

    @JsonProperty("phone_hidden")
    public Boolean phoneHidden;

    @JsonProperty("share_link")
    public String shareUrl;

    /**
     * Defaults to true, so an ad whose JSON lacks "can_edit" stays editable.
     */
    @JsonProperty("can_edit")
    public boolean canEdit = true;

    /**
     * Read only through isRocketAd, which treats 1 as true and null or any other number as false.
     */
    @JsonProperty("is_rkt_ad")
    public Integer isRktAd;

    @JsonProperty("price_bump")
    public PriceParameter priceBump;

    @JsonProperty("price_daily_bump")
    public PriceParameter priceDailyBump;

    @JsonProperty("price_weekly_bump")
    public PriceParameter priceWeeklyBump;

    @JsonProperty("daily_bump")
    public ListTime dailyBump;

    @JsonProperty("weekly_bump")
    public ListTime weeklyBump;

    /**
     * Set on the client when the ad is found to be gone.
     */
    @JsonIgnore
    public boolean deleted;

    /**
     * Ignored as a field. setLocations and getLocations map it to the "locations" array, and
     * writeToParcel carries it directly.
     */
    @JsonIgnore
    public RegionPathApiModel region;

    public Ad() {
    }

    /**
     * Wraps the given nodes in a new RegionPathApiModel; the no-argument constructor leaves the
     * region null.
     */
    public Ad(RegionNode[] regions) {
        this.region = new RegionPathApiModel(regions);
    }

    @JsonProperty("locations")
    public void setLocations(RegionNode[] regions) {
        // A null array clears the region rather than wrapping null.
        region = regions != null ? new RegionPathApiModel(regions) : null;
    }

    @JsonProperty("locations")
    public RegionNode[] getLocations() {
        // Returns null when no region is set, and NON_NULL then leaves "locations" out of the
        // JSON.
        return region != null ? region.getLocations() : null;
    }

    @JsonIgnore
    public RegionPathApiModel getRegion() {
        return region;
    }

    /**
     * The id without its path: "/public/ads/123" gives "123".
     */
    @JsonIgnore
    public String getCleanId() {
        return Utils.getAdCleanId(publicId);
    }

    @JsonIgnore
    public String getCleanPrivateId() {
        // Falls back to the public id when there is no private id, so it then returns the same as
        // getCleanId.
        return Utils.getAdCleanId(privateId != null ? privateId : publicId);
    }

    @JsonIgnore
    public boolean isInactive() {
        // The constant comes first, so a null status gives false rather than throwing.
        return Status.INACTIVE.getValue().equals(status);
    }

    @JsonIgnore
    public boolean isPendingReview() {
        return Status.PENDING_REVIEW.getValue().equals(status);
    }

    @JsonIgnore
    public boolean isRocketAd() {
        // Checks for null before unboxing; comparing a null Integer with 1 would throw
        // NullPointerException.
        return isRktAd != null && isRktAd == 1;
    }

    /** The ad as messaging names it: its list id, or the private id of an ad not listed yet. */
    @JsonIgnore
    @Override
    public String getItemId() {
        return listId != null ? listId : privateId;
    }

    @JsonIgnore
    @Override
    public String getItemPrice() {
        // Gives the price's display label, or null when the ad has no list price.
        return listPrice != null ? listPrice.priceLabel : null;
    }

    @JsonIgnore
    @Override
    public String getItemName() {
        return subject;
    }

    @JsonIgnore
    @Override
    public String getItemMainImage() {
        // Prefers the first image's largest resource, then the thumbnail's, and returns null when
        // there is neither; an empty list counts as no images.
        if (mediaList != null && !mediaList.isEmpty()) {
            return mediaList.get(0).getLargestResourceURL();
        }
        return thumbInfo != null ? thumbInfo.getLargestResourceURL() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * isNew is left out, so an ad rebuilt from a Parcel is never marked new. deleted and region
     * are carried, though JSON skips both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeString(publicId)
                .writeString(privateId)
                .writeString(listId)
                .writeString(subject)
                .writeString(body)
                .writeString(status)
                .writeParcelable(category)
                .writeParcelable(type)
                .writeParcelable(listPrice)
                .writeParcelableList(prices)
                .writeParcelable(listTime)
                .writeParcelable(adLifeTime)
                .writeParcelableList(mediaList)
                .writeParcelable(thumbInfo)
                .writeParcelableMap(adDetails)
                .writeParcelable(sellerInfo)
                .writeString(sellerAccountId)
                .writeInt(adsOfSellerCount)
                .writeInt(shopId)
                .writeBoolean(companyAd)
                .writeBoolean(highlightPrice)
                .writeBoolean(phoneHidden)
                .writeString(shareUrl)
                .writeBoolean(canEdit)
                .writeInt(isRktAd)
                .writeParcelable(priceBump)
                .writeParcelable(priceDailyBump)
                .writeParcelable(priceWeeklyBump)
                .writeParcelable(dailyBump)
                .writeParcelable(weeklyBump)
                .writeBoolean(deleted)
                .writeParcelable(region);
    }

    /**
     * Must read the fields in the order writeToParcel writes them; a shift by one field would put
     * every later value into the wrong field.
     */
    private Ad(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        publicId = reader.readString();
        privateId = reader.readString();
        listId = reader.readString();
        subject = reader.readString();
        body = reader.readString();
        status = reader.readString();
        category = reader.readParcelable(Category.class);
        type = reader.readParcelable(AdParameter.class);
        listPrice = reader.readParcelable(PriceParameter.class);
        prices = reader.readParcelableList(PriceParameter.CREATOR);
        listTime = reader.readParcelable(ListTime.class);
        adLifeTime = reader.readParcelable(AdLifeTime.class);
        mediaList = reader.readParcelableList(MediaData.CREATOR);
        thumbInfo = reader.readParcelable(MediaData.class);
        adDetails = reader.readParcelableMap(AdDetailParameter.class);
        sellerInfo = reader.readParcelable(AdUserInfo.class);
        sellerAccountId = reader.readString();
        adsOfSellerCount = reader.readInt();
        shopId = reader.readInt();
        companyAd = reader.readBoolean();
        highlightPrice = reader.readBoolean();
        phoneHidden = reader.readBoolean();
        shareUrl = reader.readString();
        // Overwrites the true default with whatever was parcelled.
        canEdit = reader.readBoolean();
        isRktAd = reader.readInt();
        priceBump = reader.readParcelable(PriceParameter.class);
        priceDailyBump = reader.readParcelable(PriceParameter.class);
        priceWeeklyBump = reader.readParcelable(PriceParameter.class);
        dailyBump = reader.readParcelable(ListTime.class);
        weeklyBump = reader.readParcelable(ListTime.class);
        deleted = reader.readBoolean();
        region = reader.readParcelable(RegionPathApiModel.class);
    }

    /**
     * Lets Android rebuild an Ad from a Parcel through the private constructor.
     */
    public static final Parcelable.Creator<Ad> CREATOR = new Parcelable.Creator<Ad>() {
        public Ad createFromParcel(Parcel source) {
            return new Ad(source);
        }

        public Ad[] newArray(int size) {
            return new Ad[size];
        }
    };
}
