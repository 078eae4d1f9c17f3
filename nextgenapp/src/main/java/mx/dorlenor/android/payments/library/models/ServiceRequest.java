/*
 * Forms the leaf of the payment request body: eight fields that Gson writes under the keys shown.
 * The fields are filled through setters, and the class has no getters. Outer objects reach it
 * through PaymentServiceRequest.getServiceRequest. Over a parcel only the five string fields from
 * tokenId through rfc travel. list, adId and where are neither written nor read, so they are null
 * after a round trip.
 */
package mx.dorlenor.android.payments.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceRequest implements Parcelable {

    @Expose
    @SerializedName("token_id")
    private String tokenId;

    @Expose
    @SerializedName("list_id")
    private String listId;

    @Expose
    @SerializedName("service_type")
    private String serviceType;

    @Expose
    @SerializedName("payment_method")
    private String paymentMethod;

    @Expose
    @SerializedName("rfc")
    private String rfc;

    /**
     * The Java field name list and the setter setListOfAds both map to the JSON key ads.
     */
    @Expose
    @SerializedName("ads")
    private List<Integer> list;

    @Expose
    @SerializedName("ad_id")
    private String adId;

    @Expose
    @SerializedName("where")
    private String where;


    public ServiceRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads five strings in the same order that writeToParcel writes them. Changing one side
     * without the other shifts every later value into the wrong field.
     */
    protected ServiceRequest(Parcel in) {
        tokenId = in.readString();
        listId = in.readString();
        serviceType = in.readString();
        paymentMethod = in.readString();
        rfc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tokenId);
        dest.writeString(listId);
        dest.writeString(serviceType);
        dest.writeString(paymentMethod);
        dest.writeString(rfc);
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    /**
     * Stores the given list reference as it is, so later changes made by the caller appear in what
     * Gson writes.
     */
    public void setListOfAds(List<Integer> list) {
        this.list = list;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public static final Parcelable.Creator<ServiceRequest> CREATOR = new Parcelable.Creator<ServiceRequest>() {
        @Override
        public ServiceRequest createFromParcel(Parcel in) {
            return new ServiceRequest(in);
        }

        @Override
        public ServiceRequest[] newArray(int size) {
            return new ServiceRequest[size];
        }
    };
}
