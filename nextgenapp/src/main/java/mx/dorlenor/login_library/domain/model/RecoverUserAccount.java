/*
 * Domain form of RecoveryResponseEntity's nested account and e-mail, with a setter for each field;
 * both fields start null.
 */
package mx.dorlenor.login_library.domain.model;

/**
 * The account a recovery mail was sent for.
 */
public class RecoverUserAccount {

    private String accountId;
    private String email;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
