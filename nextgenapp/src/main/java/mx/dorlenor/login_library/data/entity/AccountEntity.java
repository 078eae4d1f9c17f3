/*
 * Holder with a getter and setter per field; since no field carries SerializedName, each field's
 * name is the key it stands for and must keep matching it. A key missing from the answer leaves
 * its field, and its getter's result, null.
 */
package mx.dorlenor.login_library.data.entity;

/**
 * The answer of sign in, sign up and Facebook sign in: the access token and the account with its ad statistics (JSON names as they are).
 */
public class AccountEntity {

    private String access_token;
    private String token_type;
    private UserAccountEntity account;
    private AdEventsEntity ad_events;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public UserAccountEntity getAccount() {
        return account;
    }

    public void setAccount(UserAccountEntity account) {
        this.account = account;
    }

    public AdEventsEntity getAd_events() {
        return ad_events;
    }

    public void setAd_events(AdEventsEntity ad_events) {
        this.ad_events = ad_events;
    }
}
