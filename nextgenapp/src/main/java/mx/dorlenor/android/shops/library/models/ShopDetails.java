package mx.dorlenor.android.shops.library.models;

import mx.dorlenor.android.shops.library.Usp;

/**
 * Use this interface to get the details of shops. Be aware this shop is heavy, so
 * when presenting a list of shops use the ShopModels.
 */
public interface ShopDetails extends Shop {
    /**
     * Extra fields that come only from the shop detail request.
     */
    public String getInfo();
    public Usp[] getUsps();
    public String getAddress();
    public String getFacebookPage();
    public String getWebsite();
    public String getEmail();
    public String[] getPhones();
    public String[] getAdIds();
    public TeamMember[] getTeamMembers();
    public Integer getAccountId();
}
