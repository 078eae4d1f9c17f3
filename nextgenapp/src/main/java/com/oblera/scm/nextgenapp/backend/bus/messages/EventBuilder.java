/*
 * Gathers the optional details of a tracking event, such as the event type, ad, search parameters,
 * payment and shop data, and turns them into one EventMessage. Callers chain setters in any order,
 * and each setter overwrites its field. They then call build, which adds the signed-in account
 * from M's account manager and passes every field positionally to the EventMessage constructor.
 * Several setters write the same field: setAd and setSptMetaData with setAdContainer, the three
 * setProduct overloads, and setTypePayment with setPaymentMethod, so the last call wins. build
 * never clears the fields, so a builder reused for a second event carries over every value not set
 * again.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.interfaces.AdContainer;
import com.oblera.scm.nextgenapp.models.requests.InsertAdRequest;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.SPTMetaData;
import com.oblera.scm.nextgenapp.models.submodels.StaticPage;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;
import com.oblera.scm.nextgenapp.tracking.EventType;

import java.util.List;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;

/**
 * Fluent builder for EventMessage; every setter returns this so calls can be chained, and unset
 * fields stay null.
 */
public class EventBuilder {
    /**
     * build does not check this field, so a message built without setEventType carries a null
     * type.
     */
    private EventType eventType;
    private SearchParametersContainer searchParametersContainer;
    private Ad ad;
    private SPTMetaData sptMetaData;
    private Integer adPosition;
    private InsertAdRequest insertAdRequest;
    private VolleyError error;
    private StaticPage staticPage;
    private DbCategoryNode category;
    /**
     * Boxed like adPosition and gridView, so null means unset or explicitly cleared, which differs
     * from a count of 0.
     */
    private Integer itemsNumber;
    private Boolean gridView;
    private String adDeletedReason;
    /**
     * Written only by setReportAdReason, which sits after build in this class.
     */
    private String reportAdReason;
    private ShopDetailViewModel shop;
    /**
     * Holds only a type string, whichever of the three setProduct overloads supplied it.
     */
    private String product;
    private String bumpAmount;
    private String totalPayed;
    private String bumpChannel;
    /**
     * Shared by setTypePayment and setPaymentMethod, so a later call to either replaces the
     * earlier value.
     */
    private String typePayment;
    private String paidAd;
    private String packBrand;
    private String source;
    private List<AdDetailsApiModel> ads;
    private String shopCategory;
    private String state;


    public EventBuilder setEventType(EventType eventType) {
        this.eventType = eventType;
        return this;
    }

    public EventBuilder setSearchParametersContainer(SearchParametersContainer searchParametersContainer) {
        this.searchParametersContainer = searchParametersContainer;
        return this;
    }

    /**
     * The int is boxed, so once set the position is never null, even for 0.
     */
    public EventBuilder setAdPosition(int adPosition){
        this.adPosition = adPosition;
        return this;
    }

    public EventBuilder setAd(Ad ad){
        this.ad = ad;
        return this;
    }

    public EventBuilder setSptMetaData(SPTMetaData sptMetaData){
        this.sptMetaData = sptMetaData;
        return this;
    }

    /**
     * A null container leaves ad and sptMetaData unchanged instead of clearing them.
     */
    public EventBuilder setAdContainer(AdContainer adContainer){
        if(adContainer!=null){
            this.ad = adContainer.getAd();
            this.sptMetaData = adContainer.getSptMetaData();
        }

        return this;
    }

    public EventBuilder setInsertAdRequest(InsertAdRequest insertAdRequest){
        this.insertAdRequest = insertAdRequest;
        return this;
    }

    public EventBuilder setError(VolleyError error){
        this.error = error;
        return this;
    }

    public EventBuilder setStaticPage(StaticPage staticPage){
        this.staticPage = staticPage;
        return this;
    }

    /**
     * Unlike the primitive-taking setAdPosition, this accepts null, so a caller can reset the flag
     * to unset after choosing a view.
     */
    public EventBuilder setGridView(Boolean gridView){
        this.gridView = gridView;
        return this;
    }

    public EventBuilder setItemsNumber(Integer itemsNumber) {
        this.itemsNumber = itemsNumber;
        return this;
    }

    public EventBuilder setCategory(DbCategoryNode category) {
        this.category = category;
        return this;
    }

    public EventBuilder setAdDeletedReason(String adDeletedReason) {
        this.adDeletedReason = adDeletedReason;
        return this;
    }

    /**
     * Stores only the product type string; a null product throws here.
     */
    public EventBuilder setProduct(PremiumProduct product) {
        this.product = product.getType();
        return this;
    }

    /**
     * Takes the PaymentMethod from the library's models package, not the domain.models one
     * imported above that setTypePayment uses. Like the other overloads it keeps only the type
     * string and throws on null.
     */
    public EventBuilder setProduct(mx.dorlenor.android.payments.library.models.PaymentMethod product) {
        this.product = product.getType();
        return this;
    }

    public EventBuilder setProduct(String product) {
        this.product = product;
        return this;
    }

    public EventBuilder setPaidAd(String paidAd) {
        this.paidAd = paidAd;
        return this;
    }

    public EventBuilder setShop(ShopDetailViewModel shop) {
        this.shop = shop;
        return this;
    }

    public EventBuilder setBumpAmount(String bumpAmount) {
        this.bumpAmount = bumpAmount;
        return this;
    }

    public EventBuilder setTotalPayed(String totalPayed) {
        this.totalPayed = totalPayed;
        return this;
    }

    public EventBuilder setBumpChannel(String bumpChannel) {
        this.bumpChannel = bumpChannel;
        return this;
    }

    /**
     * Stores only the method's type string; a null method throws here. setPaymentMethod writes the
     * same field, so the later call wins.
     */
    public EventBuilder setTypePayment(PaymentMethod typePayment) {
        this.typePayment = typePayment.getType();
        return this;
    }

    /**
     * Writes the same field as setTypePayment but takes the string directly, so a null argument is
     * stored without error.
     */
    public EventBuilder setPaymentMethod(String paymentMethod) {
        typePayment = paymentMethod;
        return this;
    }

    /**
     * The account is read at build time, not when setters run, and is null when nobody is signed
     * in.
     */
    public EventMessage build(){
        Account account = null;

        // Sign-in state is checked on every build, so one builder can produce messages with
        // different accounts if the user signs in or out between builds.
        if (M.getAccountManager().isSignedIn()) {
            account = M.getAccountManager().getAccount();
        }

        // Arguments are positional and many share the String type, so this order must match the
        // EventMessage constructor exactly.
        return new EventMessage(eventType,
                searchParametersContainer, ad,
                sptMetaData, adPosition,
                insertAdRequest, account,
                error, staticPage, category,
                adDeletedReason, itemsNumber,
                gridView, reportAdReason, shop,
                product, bumpAmount, totalPayed,
                bumpChannel, typePayment, paidAd, packBrand,
                source,ads,shopCategory, state);
    }

    public EventBuilder setReportAdReason(String reportReason) {
        this.reportAdReason = reportReason;
        return this;
    }

    public EventBuilder setPackBrand(String packBrand){
        this.packBrand = packBrand;
        return this;
    }

    public EventBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    /**
     * The list is kept by reference, so items the caller adds to it before build are part of what
     * build passes on.
     */
    public EventBuilder setAds(List<AdDetailsApiModel> ads) {
        this.ads = ads;
        return this;
    }

    /**
     * Writes shopCategory, which is separate from the DbCategoryNode that setCategory stores in
     * category.
     */
    public EventBuilder setShopCategory(String category) {
        this.shopCategory = category;
        return this;
    }

    public EventBuilder setState(String state) {
        this.state = state;
        return this;
    }
}
