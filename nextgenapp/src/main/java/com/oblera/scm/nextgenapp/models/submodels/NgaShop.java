/*
 * Extends the library's ShopDetailsModel with a category object and a region path, so a shop can
 * be shown with a region label and passed between Android components as a Parcelable. The public
 * constructor copies fields from any Shop through copyFrom, adding the detail fields when the
 * source is a ShopDetails, then derives regionPath from the copied location. writeToParcel and the
 * private Parcel constructor handle this class's own fields first, then the ShopDetails fields,
 * then the Shop fields, and both must keep the same sequence.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.utils.ShopUtils;

import mx.dorlenor.android.shops.library.models.DeprecatedCategory;
import mx.dorlenor.android.shops.library.models.DeprecatedLocations;
import mx.dorlenor.android.shops.library.models.Location;
import mx.dorlenor.android.shops.library.models.Shop;
import mx.dorlenor.android.shops.library.models.ShopDetails;
import mx.dorlenor.android.shops.library.models.ShopDetailsModel;
import mx.dorlenor.android.shops.library.models.TeamMemberModel;
import mx.dorlenor.android.shops.library.models.UspModel;

public class NgaShop extends ShopDetailsModel implements Parcelable {
    private static final String TAG = NgaShop.class.getSimpleName();

    public Category categoryObject;

    public RegionPathApiModel regionPath;

    /**
     * copyFrom must run first, because getLocation reads the location it has just copied and
     * regionPath is derived from it; categoryObject is left null here.
     */
    public NgaShop(Shop shop) {
        copyFrom(shop);
        regionPath = ShopUtils.getRegionPath(getLocation());
    }

    /**
     * The seven Shop fields are always overwritten, null values included. Detail fields are copied
     * only from a ShopDetails source, and usps and teamMembers only when the source has them, so a
     * repeated call keeps the earlier arrays instead of clearing them.
     */
    public void copyFrom(Shop shop) {
        this.setId(shop.getId());
        this.setName(shop.getName());
        this.setAdsCounter(shop.getAdsCounter());
        this.setCategory(shop.getCategory());
        this.setLocation(shop.getLocation());
        this.setThumbnail(shop.getThumbnail());
        this.setCover(shop.getCover());

        if (shop instanceof  ShopDetails) {
            ShopDetails details = (ShopDetails) shop;
            this.setAccountId(details.getAccountId());
            this.setAdIds(details.getAdIds());
            this.setAddress(details.getAddress());
            this.setEmail(details.getEmail());
            this.setFacebookPage(details.getFacebookPage());
            this.setInfo(details.getInfo());
            this.setPhones(details.getPhones());
            this.setWebsite(details.getWebsite());
            if (details.getUsps() != null) {
                this.setUsps(details.getUsps());
            }
            if (details.getTeamMembers() != null) {
                this.setTeamMembers(details.getTeamMembers());
            }
        }
    }

    /**
     * Builds the label from the configured listing location keys, joined with ", "; a shop without
     * a region path yields an empty string rather than null.
     */
    public String getRegionLabel() {
        return regionPath == null ? "" : regionPath.getLabel(ConfigContainer.getConfig().getListingLocationKeys(), ", ");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value written here is read back by position in the private constructor, so a new
        // field must be added at the same place on both sides.
        dest.writeParcelable(categoryObject, flags);
        dest.writeParcelable(regionPath, flags);

        // from ShopDetails
        dest.writeValue(accountId);
        dest.writeStringArray(adIds);
        dest.writeString(address);
        dest.writeString(email);
        dest.writeString(facebookPage);
        dest.writeString(info);
        dest.writeStringArray(phones);
        dest.writeSerializable(usps);
        dest.writeString(website);
        dest.writeSerializable(teamMembers);

        // from Shop
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeValue(adsCounter);
        dest.writeSerializable(deprecatedCategory);
        dest.writeValue(category);
        dest.writeSerializable(locations);
        dest.writeSerializable(location);
        dest.writeSerializable(thumbnail);
        dest.writeSerializable(cover);
    }

    public static final Creator<NgaShop> CREATOR = new Creator<NgaShop>() {
        @Override
        public NgaShop createFromParcel(Parcel source) {
            return new NgaShop(source);
        }

        @Override
        public NgaShop[] newArray(int size) {
            return new NgaShop[size];
        }
    };

    private NgaShop(Parcel in) {
        categoryObject = in.readParcelable(Category.class.getClassLoader());
        regionPath = in.readParcelable(RegionPathApiModel.class.getClassLoader());

        // from ShopDetails
        accountId = (Integer) in.readValue(Integer.class.getClassLoader());
        adIds = in.createStringArray();
        address = in.readString();
        email = in.readString();
        facebookPage = in.readString();
        info = in.readString();
        phones = in.createStringArray();
        // readSerializable returns Object, so arrays and library types are cast back to the types
        // that were written; if the sequence drifts, the casts can fail here.
        usps = (UspModel[]) in.readSerializable();
        website = in.readString();
        teamMembers = (TeamMemberModel[]) in.readSerializable();

        // from Shop
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        adsCounter = (Integer) in.readValue(Integer.class.getClassLoader());
        deprecatedCategory = (DeprecatedCategory) in.readSerializable();
        category = (Integer) in.readValue(Integer.class.getClassLoader());
        locations = (DeprecatedLocations[]) in.readSerializable();
        location = (Location) in.readSerializable();
        thumbnail = (mx.dorlenor.android.shops.library.models.MediaData) in.readSerializable();
        cover = (mx.dorlenor.android.shops.library.models.MediaData) in.readSerializable();
    }
}
