/*
 * Mutable holder of one shop's contact data, filled through setters and read through the matching
 * getters with no checks or defaults, so each field stays null until it is set. The getters hand
 * back the stored array and lists themselves, so a caller that changes a returned collection
 * changes this object as well.
 */
package mx.dorlenor.shops_library.domain.model;

import java.util.List;

/**
 * The contact details of a shop.
 */
public class ShopDetail {

    private String accountId;
    private String address;
    private String facebookPage;
    private String info;
    /**
     * Kept as an array while the phone types below are a List; nothing here ties an entry of one
     * to an entry of the other or checks that their lengths agree.
     */
    private String[] phones;
    private List<PhoneType> phoneTypes;
    private List<Usp> usps;
    private String webSite;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFacebookPage() {
        return facebookPage;
    }

    public void setFacebookPage(String facebookPage) {
        this.facebookPage = facebookPage;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String[] getPhones() {
        return phones;
    }

    public void setPhones(String[] phones) {
        this.phones = phones;
    }

    public List<PhoneType> getPhoneTypes() {
        return phoneTypes;
    }

    public void setPhoneTypes(List<PhoneType> phoneTypes) {
        this.phoneTypes = phoneTypes;
    }

    public List<Usp> getUsps() {
        return usps;
    }

    public void setUsps(List<Usp> usps) {
        this.usps = usps;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }
}
