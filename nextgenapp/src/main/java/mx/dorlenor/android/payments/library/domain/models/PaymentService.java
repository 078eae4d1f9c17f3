/*
 * Carries the fields of a payment request and lets it cross Android component boundaries as a
 * Parcelable: ad and list identifiers, a list of integer ad ids, payment method, RFC, service
 * type, token, channel and package id. Callers fill it through the no-argument constructor and
 * setters. The CREATOR rebuilds it from a Parcel by calling the protected constructor, which reads
 * fields in exactly the order writeToParcel writes them.
 */
package mx.dorlenor.android.payments.library.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PaymentService implements Parcelable {

    private String adId;
    private String listId;
    private List<Integer> listOdAds;
    private String paymentMethod;
    private String rfc;
    private String serviceType;
    private String tokenId;
    private String channel;
    /**
     * packageId is a primitive, so an instance that never had it set reports 0 and parcels it as
     * 0.
     */
    private int packageId;

    public PaymentService() {
    }

    public String getAdId() {
        return adId;
    }

    public String getListId() {
        return listId;
    }

    public List<Integer> getListOdAds() {
        return listOdAds;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getRfc() {
        return rfc;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Reads each value in the same sequence writeToParcel uses. Swapping two reads would put
     * values into the wrong fields, and a type mismatch would misread the rest of the stream.
     */
    protected PaymentService(Parcel in) {
        adId = in.readString();
        listId = in.readString();
        // The Integer class loader is passed so the boxed elements written by writeList can be
        // recreated; a null list written there reads back as null.
        listOdAds = in.readArrayList(Integer.class.getClassLoader());
        paymentMethod = in.readString();
        rfc = in.readString();
        serviceType = in.readString();
        tokenId = in.readString();
        channel = in.readString();
        this.packageId = in.readInt();
    }

    public static final Creator<PaymentService> CREATOR = new Creator<PaymentService>() {
        @Override
        public PaymentService createFromParcel(Parcel in) {
            return new PaymentService(in);
        }

        @Override
        public PaymentService[] newArray(int size) {
            return new PaymentService[size];
        }
    };

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setListOdAds(List<Integer> listOdAds) {
        this.listOdAds = listOdAds;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(adId);
        parcel.writeString(listId);
        parcel.writeList(listOdAds);
        parcel.writeString(paymentMethod);
        parcel.writeString(rfc);
        parcel.writeString(serviceType);
        parcel.writeString(tokenId);
        parcel.writeString(channel);
        parcel.writeInt(packageId);
    }
}
