/*
 * Tracking event payload posted on the bus: an EventType plus many optional context fields, such
 * as search parameters, ad, account, shop, payment details and an ad list. Callers either fill
 * everything through the positional constructor, passing null for unused slots, or build a
 * type-only event and then add the error or category code through setters. Subscribers read only
 * the fields their event type needs. Most getters return null when a field was not supplied.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.requests.InsertAdRequest;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.SPTMetaData;
import com.oblera.scm.nextgenapp.models.submodels.StaticPage;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;
import com.oblera.scm.nextgenapp.tracking.EventType;

import java.util.List;

public class EventMessage implements Message {


    /**
     * Only field the short constructor sets; every other field may be null.
     */
    private EventType eventType;
    private SearchParametersContainer searchParametersContainer;
    private Ad ad;
    private SPTMetaData sptMetaData;
    /**
     * Boxed so that a missing position stays null instead of defaulting to zero.
     */
    private Integer adPosition;
    private InsertAdRequest insertAdRequest;
    private Account account;
    /**
     * Public as well as exposed through getError and setError, so it can be changed directly after
     * construction.
     */
    public VolleyError error;
    private StaticPage staticPage;
    private DbCategoryNode category;
    /**
     * Boxed and nullable here; getItemsNumber and isGridView substitute defaults when no value was
     * given.
     */
    private Integer itemsNumber;
    private Boolean gridView;
    private String adDeletedReason;
    private String reportAdReason;
    private ShopDetailViewModel shop;
    private String product;
    private String bumpAmount;
    private String totalPayed;
    private String bumpChannel;
    private String typePayment;
    private String paidAd;
    private String packBrand;
    private String source;
    private List<AdDetailsApiModel> ads;
    /**
     * Not among the constructor arguments; it is filled only through setCategoryCode.
     */
    private String categoryCode;
    private String shopCategory;
    private String state;

    /**
     * Arguments are positional, and their order differs from the field declarations:
     * adDeletedReason comes before itemsNumber and gridView, and shopCategory and state come last.
     * Adding a parameter therefore means updating every caller in step. References are stored as
     * given, so the ads list is shared with the caller.
     */
    public EventMessage(EventType eventType,
                        SearchParametersContainer searchParametersContainer,
                        Ad ad,
                        SPTMetaData sptMetaData,
                        Integer adPosition,
                        InsertAdRequest insertAdRequest,
                        Account account,
                        VolleyError error,
                        StaticPage staticPage,
                        DbCategoryNode category,
                        String adDeletedReason,
                        Integer itemsNumber,
                        Boolean gridView,
                        String reportAdReason,
                        ShopDetailViewModel shop,
                        String product,
                        String bumpAmount,
                        String totalPayed,
                        String bumpChannel,
                        String typePayment,
                        String paidAd,
                        String packBrand,
                        String source,
                        List<AdDetailsApiModel> ads,
                        String shopCategory,
                        String state) {
        this.eventType = eventType;
        this.searchParametersContainer = searchParametersContainer;
        this.ad = ad;
        this.sptMetaData = sptMetaData;
        this.adPosition = adPosition;
        this.insertAdRequest = insertAdRequest;
        this.account = account;
        this.error = error;
        this.staticPage = staticPage;
        this.category = category;
        this.adDeletedReason = adDeletedReason;
        this.itemsNumber = itemsNumber;
        this.gridView = gridView;
        this.reportAdReason = reportAdReason;
        this.shop = shop;
        this.product = product;
        this.bumpAmount = bumpAmount;
        this.totalPayed = totalPayed;
        this.bumpChannel = bumpChannel;
        this.typePayment = typePayment;
        this.paidAd = paidAd;
        this.packBrand = packBrand;
        this.source = source;
        this.ads = ads;
        this.shopCategory = shopCategory;
        this.state = state;
    }

    /**
     * Leaves every field except eventType null, so the caller fills the error or category code
     * through the setters when needed.
     */
    public EventMessage(EventType eventType){
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }

    public SearchParametersContainer getSearchParametersContainer(){
        return searchParametersContainer;
    }

    public Ad getAd() {
        return ad;
    }

    public SPTMetaData getSptMetaData() {
        return sptMetaData;
    }

    public Integer getAdPosition() {
        return adPosition;
    }

    public InsertAdRequest getInsertAdRequest() {
        return insertAdRequest;
    }

    public Account getAccount(){
        return account;
    }

    public VolleyError getError() {
        return error;
    }

    /**
     * Lets a caller attach a Volley error after the event is created, for instance one built with
     * the short constructor.
     */
    public void setError(VolleyError error) { this.error = error; }

    public StaticPage getStaticPage() {return staticPage;}

    public DbCategoryNode getCategory() {
        return category;
    }

    /**
     * Unboxes with a fallback: a null count, as after the short constructor, reads as 0, while a
     * supplied 12 reads as 12.
     */
    public Integer getItemsNumber() {
        return itemsNumber != null ? itemsNumber : 0;
    }

    /**
     * Returns false when no grid flag was given, so callers never get null from this getter.
     */
    public Boolean isGridView() {
        return gridView != null ? gridView : false;
    }

    public String getAdDeletedReason() {
        return adDeletedReason;
    }

    public String getReportAdReason() {
        return reportAdReason;
    }

    public ShopDetailViewModel getShop() {
        return shop;
    }

    public String getProduct() {
        return product;
    }

    public String getBumpAmount() {
        return bumpAmount;
    }

    public String getTotalPayed() {
        return totalPayed;
    }

    public String getBumpChannel() {
        return bumpChannel;
    }

    public String getTypePayment() {
        return typePayment;
    }

    public String getPaidAd() {
        return paidAd;
    }

    public String getPackBrand() {
        return packBrand;
    }

    public String getSource() {
        return source;
    }

    public List<AdDetailsApiModel> getAds() {
        return ads;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    /**
     * Only way to set the category code, since neither constructor takes it.
     */
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getShopCategory() {
        return shopCategory;
    }

    public String getState() {
        return state;
    }
}
