/*
 * Gson model of one shop's full detail response, extending ShopModel with contact data, USPs,
 * phones, ad ids, team members and account id. Getters return the stored arrays directly, without
 * copying. Setters that take interface arrays wrap each element in a new concrete model object, so
 * the stored arrays hold only PhoneModel, UspModel and TeamMemberModel instances. The plain
 * setters store what they are given.
 */
package mx.dorlenor.android.shops.library.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import mx.dorlenor.android.shops.library.Phone;
import mx.dorlenor.android.shops.library.PhoneModel;
import mx.dorlenor.android.shops.library.Usp;

public class ShopDetailsModel extends ShopModel implements Serializable, ShopDetails {

    @SerializedName("info")
    protected String info;

    @SerializedName("usps")
    protected UspModel[] usps;

    @SerializedName("address")
    protected String address;

    @SerializedName("facebook_page")
    protected String facebookPage;

    @SerializedName("website")
    protected String website;

    @SerializedName("email")
    protected String email;

    /**
     * Plain number strings; getPhones returns only this array, and the typed entries live
     * separately in phones_with_type.
     */
    @SerializedName("phones")
    protected String[] phones;

    @SerializedName("phones_with_type")
    protected PhoneModel[] phones_with_type;

    @SerializedName("ad_ids")
    protected String[] adIds;

    @SerializedName("team_members")
    protected TeamMemberModel[] teamMembers;

    @SerializedName("account_id")
    protected Integer accountId;

    /**
     * Empty constructor for Gson, which fills the annotated fields from JSON.
     */
    public ShopDetailsModel() {}

    @Override
    public Integer getAccountId() {
        return accountId;
    }

    @Override
    public String[] getAdIds() {
        return adIds;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getFacebookPage() {
        return facebookPage;
    }

    @Override
    public String getInfo() {
        return info;
    }

    @Override
    public String[] getPhones() {
        return phones;
    }

    /**
     * Not declared on ShopDetails, so callers need a ShopDetailsModel reference to reach the typed
     * phones.
     */
    public Phone[] getPhonesWithType() {
        return phones_with_type;
    }

    @Override
    public Usp[] getUsps() {
        return usps;
    }

    @Override
    public String getWebsite() {
        return website;
    }

    @Override
    public TeamMember[] getTeamMembers() {
        return teamMembers;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setAdIds(String[] adIds) {
        this.adIds = adIds;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookPage(String facebookPage) {
        this.facebookPage = facebookPage;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPhones(String[] phones) {
        this.phones = phones;
    }

    /**
     * Each Phone is copied into a new PhoneModel by reading its getters; a null array throws
     * NullPointerException at phones.length.
     */
    public void setPhonesWithType(Phone[] phones) {
        phones_with_type = new PhoneModel[phones.length];
        for (int i = 0; i < phones.length; i++){
            phones_with_type[i] = new PhoneModel(phones[i]);
        }
    }

    /**
     * Same element-wise copy into UspModel; a null array throws NullPointerException, and a null
     * element fails inside UspModel's copy constructor.
     */
    public void setUsps(Usp[] usps) {
        this.usps = new UspModel[usps.length];
        for (int i = 0; i < usps.length; i++){
            this.usps[i] = new UspModel(usps[i]);
        }
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Wraps each element in a new TeamMemberModel; a null array throws NullPointerException at
     * teamMembers.length.
     */
    public void setTeamMembers(TeamMember[] teamMembers) {
        this.teamMembers = new TeamMemberModel[teamMembers.length];
        for (int i = 0; i < teamMembers.length; i++){
            this.teamMembers[i] = new TeamMemberModel(teamMembers[i]);
        }
    }

}
