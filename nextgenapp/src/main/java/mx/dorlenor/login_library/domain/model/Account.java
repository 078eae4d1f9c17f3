/*
 * Mutable holder for a signed-in or signed-up account, as handed back by the SignIn and SignUp use
 * cases. It carries the access token with its token type, the UserAccount, and the AdEvents
 * statistics.
 */
package mx.dorlenor.login_library.domain.model;

public class Account {

    /**
     * Kept in step with tokenType only by the caller; each field is set on its own and stays null
     * until its setter runs.
     */
    private String accessToken;
    private UserAccount account;
    private AdEvents adEvents;
    private String tokenType;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public UserAccount getAccount() {
        return account;
    }

    public void setAccount(UserAccount account) {
        this.account = account;
    }

    public AdEvents getAdEvents() {
        return adEvents;
    }

    public void setAdEvents(AdEvents adEvents) {
        this.adEvents = adEvents;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
