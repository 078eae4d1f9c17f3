/*
 * Models an ad as sent in a request: text fields, details, images, price, category and type, plus
 * a region path that appears in JSON only as its "locations" array. Jackson fills the region
 * through the JsonCreator constructor and reads it back through getChildren. toAd turns the
 * request into an Ad model and resolves the category code against a locally stored category tree.
 * The whole object also travels through Android parcels, region included.
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.AdDetailParameter;
import com.oblera.scm.nextgenapp.models.submodels.AdParameter;
import com.oblera.scm.nextgenapp.models.submodels.Category;
import com.oblera.scm.nextgenapp.models.submodels.MediaData;
import com.oblera.scm.nextgenapp.models.submodels.PriceParameter;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class AdRequest implements DataModel {

    @JsonProperty(required = false, value = "ad_details")
    public Map<String, AdDetailParameter> adDetails;

    @JsonProperty(required = false, value = "body")
    public String body;

    @JsonProperty(required = false, value = "phone_hidden")
    public String phoneHidden;

    @JsonProperty(required = false, value = "category")
    public GenericValue category;

    @JsonProperty(required = false, value = "type")
    public GenericValue type;

    @JsonProperty(required = false, value = "images")
    public List<MediaData> images;

    /**
     * Kept out of JSON directly. Its locations are written by getChildren and read by the
     * JsonCreator constructor.
     */
    @JsonIgnore
    public RegionPathApiModel region;

    @JsonProperty(required = false, value = "price")
    public PriceParameter price;

    @JsonProperty(required = false, value = "subject")
    public String subject;

    @JsonProperty("locations")
    public RegionNode[] getChildren() {
        // Returns null when no region is set, and NON_EMPTY then leaves the key out of the JSON.
        return region != null ? region.getLocations() : null;
    }

    public AdRequest() {

    }

    @JsonCreator
    public AdRequest(
            @JsonProperty("locations") RegionNode[] mChildren) {

        // If the JSON has no locations, region stays null rather than wrapping an empty path.
        if (mChildren != null) {
            this.region = new RegionPathApiModel(mChildren);
        }
    }

    @JsonIgnore
    public Ad toAd() {

        RegionNode[] regions = getChildren();
        Ad ad;

        // With regions, the Ad is built from them; otherwise the no-argument Ad constructor is
        // used.
        if (regions != null) {
            ad = new Ad(regions);
        } else {
            ad = new Ad();
        }
        ad.subject = subject;
        ad.body  = body;
        // These references are shared, not copied, so later changes to the request's map also show
        // in the Ad.
        ad.adDetails = adDetails;

        if (category != null) {

            // Only the code of the requested category is used, and the Ad's category is rebuilt
            // from the stored node. If the code is not found in the tree, ad.category is left
            // unset.
            DbCategoryNode dbCategoryNode = M.getDaoManager().getCategoryTree("insert_category_data").getByCode(category.code);
            if (dbCategoryNode != null) {
                ad.category = new Category(dbCategoryNode);
            }

        }

        ad.mediaList = images;

        if (price != null) {
            // Ad holds a list of prices, so the single request price becomes a one-element list.
            // With no price, ad.prices is left untouched.
            ArrayList<PriceParameter> prices = new ArrayList<>();
            prices.add(price);
            ad.prices = prices;
        }

        if (type != null) {

            // The type's code and label are copied into a fresh AdParameter rather than reusing
            // the GenericValue.
            AdParameter typeParameter = new AdParameter();

            typeParameter.parameterCode = type.code;
            typeParameter.parameterLabel = type.label;
            ad.type = typeParameter;

        }

        return ad;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order must match the reading constructor field for field.
        new ParcelWriter(dest, flags)
                .writeParcelableMap(this.adDetails)
                .writeString(this.body)
                .writeString(this.phoneHidden)
                .writeParcelable(this.category)
                .writeParcelableList(this.images)
                .writeParcelable(this.region)
                .writeParcelable(this.price)
                .writeString(this.subject)
                .writeParcelable(this.type);
    }

    private AdRequest(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.adDetails = reader.readParcelableMap(AdDetailParameter.class);
        this.body = reader.readString();
        this.phoneHidden = reader.readString();
        this.category = reader.readParcelable(GenericValue.class);
        // The list is rebuilt through MediaData's creator, while single objects are read by class.
        this.images = reader.readParcelableList(MediaData.CREATOR);
        this.region = reader.readParcelable(RegionPathApiModel.class);
        this.price = reader.readParcelable(PriceParameter.class);
        this.subject = reader.readString();
        this.type = reader.readParcelable(GenericValue.class);
    }

    public static Parcelable.Creator<AdRequest> CREATOR = new Parcelable.Creator<AdRequest>() {
        public AdRequest createFromParcel(Parcel source) {
            return new AdRequest(source);
        }

        public AdRequest[] newArray(int size) {
            return new AdRequest[size];
        }
    };
}
