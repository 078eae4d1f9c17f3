/*
 * Lazily created singleton holding two strings that both start null; the setters overwrite them
 * and close resets both, so readers must expect null before sign in and after sign out.
 */
package mx.dorlenor.core_library.data.client;

/**
 * The signed-in account that private requests are made for: one shared instance, whose access
 * token and account id the app overwrites before building a private config, and clears on sign
 * out.
 */
public class Session {

  private static Session INSTANCE;

  private String accessToken;
  private String accountId;

  public static Session getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new Session();
    }
    return INSTANCE;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public String getAccountId() {
    return accountId;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  /**
   * Clears the shared instance in place, so every holder of it sees the cleared values.
   */
  public void close() {
    accessToken = null;
    accountId = null;
  }
}
