/*
 * Carries a shop's detail data through a Parcel as a Parcelable: ids, texts, contact and USP
 * lists, phones, links, a region path, images and ad ids. writeToParcel emits the fields in one
 * fixed sequence, and the Parcel constructor reads them back in that same sequence. CREATOR is the
 * entry point the framework calls to rebuild instances. Both nested lists hold Serializable
 * elements, while regionPath travels as a nested Parcelable. Setters store the given references
 * directly, with no copying or validation.
 */
package com.oblera.scm.nextgenapp.shops.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.scm.nextgenapp.models.RegionPathApiModel;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailViewModel implements Parcelable {
    /**
     * Every field is a nullable reference; category and adsCounter are boxed Integer values and
     * may be null, which writeValue preserves.
     */
    private String accountId;
    private Integer category;
    private String info;
    private Integer adsCounter;
    private List<ShopContactViewModel> shopContactViewModels;
    private List<ShopUspViewModel> shopUspViewModels;
    private String[] phonesViewModel;
    private String website;
    private String facebook;
    private String address;
    private String city;
    private RegionPathApiModel regionPath;
    private String shopId;
    private String name;
    private String coverImage;
    private String thumbsImage;
    private List<Integer> adIdList;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Integer getAdsCounter() {
        return adsCounter;
    }

    public void setAdsCounter(Integer adsCounter) {
        this.adsCounter = adsCounter;
    }

    public List<ShopContactViewModel> getShopContactViewModels() {
        return shopContactViewModels;
    }

    public void setShopContactViewModels(final List<ShopContactViewModel> shopContactViewModels) {
        this.shopContactViewModels = shopContactViewModels;
    }

    public List<ShopUspViewModel> getShopUspViewModels() {
        return shopUspViewModels;
    }

    public void setShopUspViewModels(final List<ShopUspViewModel> shopUspViewModels) {
        this.shopUspViewModels = shopUspViewModels;
    }

    public String[] getPhonesViewModel() {
        return phonesViewModel;
    }

    public void setPhonesViewModel(final String[] phonesViewModel) {
        this.phonesViewModel = phonesViewModel;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(final String website) {
        this.website = website;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(final String facebook) {
        this.facebook = facebook;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public RegionPathApiModel getRegionPath() {
        return regionPath;
    }

    public void setRegionPath(final RegionPathApiModel regionPath) {
        this.regionPath = regionPath;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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

    public List<Integer> getAdIdList() {
        return adIdList;
    }

    public void setAdIdList(final List<Integer> adIdList) {
        this.adIdList = adIdList;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Write order must match the read order in the Parcel constructor exactly; swapping
        // website and facebook here alone would make each read back into the other's field.
        dest.writeString(this.accountId);
        // writeValue tags the value with its type, so a null category survives the round trip,
        // which writeInt could not do.
        dest.writeValue(this.category);
        dest.writeString(this.info);
        dest.writeValue(this.adsCounter);
        // writeList stores each element by its runtime type; ShopContactViewModel and
        // ShopUspViewModel are Serializable, so their elements are written that way.
        dest.writeList(this.shopContactViewModels);
        dest.writeList(this.shopUspViewModels);
        dest.writeStringArray(this.phonesViewModel);
        dest.writeString(this.website);
        dest.writeString(this.facebook);
        dest.writeString(this.address);
        dest.writeString(this.city);
        // Writes the object's class name before its own fields, and passes flags through so the
        // nested object sees the same write context.
        dest.writeParcelable(this.regionPath, flags);
        dest.writeString(this.shopId);
        dest.writeString(this.name);
        dest.writeString(this.coverImage);
        dest.writeString(this.thumbsImage);
        // Each Integer ad id is written as a type-tagged value and read back by the readList call
        // in the constructor.
        dest.writeList(this.adIdList);
    }

    public ShopDetailViewModel() {
    }

    /**
     * Rebuilds an instance by reading fields in the sequence writeToParcel wrote them; any field
     * added to one method must be added at the same position in the other.
     */
    protected ShopDetailViewModel(final Parcel in) {
        this.accountId = in.readString();
        // readValue returns Object, so the cast restores the Integer; a null written by writeValue
        // comes back as null.
        this.category = (Integer) in.readValue(Integer.class.getClassLoader());
        this.info = in.readString();
        this.adsCounter = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList appends into an existing list, so a fresh ArrayList is created first; as a
        // result this field is non-null after unparcelling.
        this.shopContactViewModels = new ArrayList<>();
        in.readList(this.shopContactViewModels, ShopContactViewModel.class.getClassLoader());
        this.shopUspViewModels = new ArrayList<>();
        in.readList(this.shopUspViewModels, ShopUspViewModel.class.getClassLoader());
        // createStringArray allocates and returns the array itself, so no array needs to be
        // prepared first.
        this.phonesViewModel = in.createStringArray();
        this.website = in.readString();
        this.facebook = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        // The class loader lets the Parcel resolve the class name that writeParcelable stored.
        this.regionPath = in.readParcelable(RegionPathApiModel.class.getClassLoader());
        this.shopId = in.readString();
        this.name = in.readString();
        this.coverImage = in.readString();
        this.thumbsImage = in.readString();
        // Uses the same fresh-list pattern as the nested lists, with the Integer loader for the
        // tagged values.
        this.adIdList = new ArrayList<>();
        in.readList(this.adIdList, Integer.class.getClassLoader());
    }

    /**
     * The framework looks up this public static field by name to unparcel instances, so it must
     * keep the name CREATOR.
     */
    public static final Creator<ShopDetailViewModel> CREATOR = new Creator<ShopDetailViewModel>() {
        @Override
        public ShopDetailViewModel createFromParcel(final Parcel source) {
            return new ShopDetailViewModel(source);
        }

        @Override
        public ShopDetailViewModel[] newArray(final int size) {
            // Supplies typed arrays when a Parcel holds an array of these objects; the entries
            // start as null.
            return new ShopDetailViewModel[size];
        }
    };
}
