/*
 * A JSONObject that is itself the payload passed to Mixpanel's track. The ad constructors take a
 * snapshot of an ad or ad request into a MixpanelTaggableAd, and addCommonProperties later copies
 * that snapshot into JSON keys. Any exception while building the snapshot resets it to
 * MixpanelTaggableAd defaults, so the add methods read default values rather than hitting nulls
 * from the snapshot.
 */
package com.oblera.scm.nextgenapp.tracking.mixpanel.models;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.requests.AdRequest;
import com.oblera.scm.nextgenapp.models.requests.GenericValue;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.mixpanel.EventProperty;

import org.json.JSONException;
import org.json.JSONObject;

public class MixpanelProperties extends JSONObject {

    /**
     * Starts with defaults, so the no-argument constructor yields a usable snapshot for payloads
     * that never call addCommonProperties.
     */
    protected MixpanelTaggableAd ad = new MixpanelTaggableAd();

    public MixpanelProperties(){
    }

    /**
     * Category comes first from the private constructor. A failure in the try below replaces the
     * whole snapshot, which also discards the category set there.
     */
    public MixpanelProperties(Ad ad) {

        this(new GenericValue(ad.category == null ? "" : ad.category.code,  ad.category == null ? "" : ad.category.label));
        try {
            if(ad.getRegion() != null) {
                // The region node's root becomes the main region and its first child the sub
                // region. If there are no children, the index throws and the snapshot resets to
                // defaults.
                this.ad.mainRegion = new GenericValue(ad.getRegion().getRegionNode().getRoot().code, ad.getRegion().getRegionNode().getRoot().getLabel());
                this.ad.subRegion = new GenericValue(ad.getRegion().getRegionNode().children[0].code, ad.getRegion().getRegionNode().children[0].getLabel());
            }
            if(ad.mediaList != null) {
                this.ad.numberOfPhotos = ad.mediaList.size();
            }
            // A null companyAd counts as private.
            this.ad.advertiserType = ad.companyAd != null && ad.companyAd ? MixpanelTaggableAd.AdvertiserType.PROFESSIONAL : MixpanelTaggableAd.AdvertiserType.PRIVATE;
            // An unknown code gives null and addTypeOfAd then omits the type. A null ad.type or
            // parameter code throws and resets the snapshot, which leaves the default FOR_SALE.
            this.ad.type = MixpanelTaggableAd.AdType.fromCode(ad.type.parameterCode);
        } catch (Exception e) {
            this.ad = new MixpanelTaggableAd();
        }
    }

    public MixpanelProperties(AdRequest adRequest) {

        this(new GenericValue(adRequest.category == null ? "" : adRequest.category.code, adRequest.category == null ? "" : adRequest.category.label));
        try {


            if (adRequest.region != null) {
                this.ad.mainRegion = new GenericValue(adRequest.region.getRegionNode().getRoot().code, adRequest.region.getRegionNode().getRoot().getLabel());
                this.ad.subRegion = new GenericValue(adRequest.region.getRegionNode().children[0].code, adRequest.region.getRegionNode().children[0].getLabel());
            }
            if (adRequest.images != null) {
                this.ad.numberOfPhotos = adRequest.images.size();
            }
            // For a request, the advertiser type comes from the logged-in account, not the ad.
            // With no account model, the NPE resets the snapshot.
            Boolean professional = M.getAccountManager().getAccountApiModel().account.professional;
            this.ad.advertiserType = professional != null && professional ? MixpanelTaggableAd.AdvertiserType.PROFESSIONAL : MixpanelTaggableAd.AdvertiserType.PRIVATE;
            this.ad.type = MixpanelTaggableAd.AdType.fromCode(adRequest.type.code);
        } catch (Exception e) {
            this.ad = new MixpanelTaggableAd();
        }
    }


    /**
     * A missing category arrives as an empty code and label. If the lookup fails for that or any
     * other reason, the snapshot keeps the defaults.
     */
    private MixpanelProperties(GenericValue category) {

        this();

        try {

            // Finds the top-level node above the given category in the "category_data" tree; the
            // given category itself becomes the sub category.
            DbCategoryNode node = M.getDaoManager().getCategoryTree("category_data").getTopCategoryNode(category.code);
            this.ad.mainCategory = new GenericValue(node.getCode(), node.getLabel());
            this.ad.subCategory = new GenericValue(category.code, category.label);
        } catch (Exception e) {
            this.ad = new MixpanelTaggableAd();
        }
    }




    /**
     * Each add method can throw the JSONException from put; callers must catch it, as log() does.
     */
    public void addCommonProperties() throws JSONException{

            addMainAndSubCategories();
            addMainAndSubRegions();
            addNumberOfPhotos();
            addTypeofAdvertiser();
            addTypeOfAd();


    }

    public void addMainAndSubCategories() throws JSONException {

        // Each value is "code label"; for example, a main category with code 1000 and label
        // Vehicles gives "1000 Vehicles".
        this.put(EventProperty.AD_CATEGORY_MAIN.mixpanelField, this.ad.mainCategory.code + " " +this.ad.mainCategory.label);
        this.put(EventProperty.AD_CATEGORY_SUB.mixpanelField, this.ad.subCategory.code + " " +this.ad.subCategory.label);
    }

    public void addMainAndSubRegions() throws JSONException {

        this.put(EventProperty.AD_REGION_MAIN.mixpanelField, this.ad.mainRegion.code + " " + this.ad.mainRegion.label);
        this.put(EventProperty.AD_REGION_SUB.mixpanelField, this.ad.subRegion.code + " " + this.ad.subRegion.label);
    }

    public void addNumberOfPhotos() throws JSONException {

        this.put(EventProperty.AD_NUMBER_OF_PHOTOS.mixpanelField, this.ad.numberOfPhotos);
    }

    public void addTypeofAdvertiser() throws JSONException {

        this.put(EventProperty.AD_TYPE_OF_ADVERTISER.mixpanelField, this.ad.advertiserType.toString());
    }

    public void addTypeOfAd() throws JSONException {

        // A null type, from an unknown code, is left out of the payload rather than written.
        if (this.ad.type != null)
            this.put(EventProperty.AD_TYPE.mixpanelField, this.ad.type.toString());
    }
}
