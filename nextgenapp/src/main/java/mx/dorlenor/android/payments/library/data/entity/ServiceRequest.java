/*
 * Gson body for a service purchase: identifiers of the item and ads, the service type, the payment
 * method and a package id. Gson writes each non-null field under its annotated key and drops the
 * null ones, so a caller sets only the fields its request needs.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * What is bought, for which ads, and how it is paid.
 */
public class ServiceRequest {

    /**
     * Plain string value; nothing here checks its form.
     */
    @SerializedName("token_id")
    private String tokenId;
    @SerializedName("list_id")
    private String listId;
    @SerializedName("service_type")
    private String serviceType;
    @SerializedName("payment_method")
    private String paymentMethod;
    /**
     * Sent as given, with no format check here.
     */
    @SerializedName("rfc")
    private String rfc;
    /**
     * Ad ids as integers, while "ad_id" below is a single string; both keys can go in one body. A
     * null list is omitted, and an empty list is written as [].
     */
    @SerializedName("ads")
    private List<Integer> listOfAds;
    @SerializedName("ad_id")
    private String adId;
    @SerializedName("where")
    private String where;
    /**
     * Boxed, so an unset package is left out of the JSON instead of being sent as 0.
     */
    @SerializedName("package_id")
    private Integer packageId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public List<Integer> getListOfAds() {
        return listOfAds;
    }

    public void setListOfAds(List<Integer> listOfAds) {
        this.listOfAds = listOfAds;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }
}
