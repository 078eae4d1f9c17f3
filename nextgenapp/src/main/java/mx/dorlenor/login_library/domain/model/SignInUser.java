/*
 * Immutable email and password pair for signing in, with checks built on the StringUtils helpers
 * and on length limits chosen by the caller.
 */
package mx.dorlenor.login_library.domain.model;

import static mx.dorlenor.login_library.util.StringUtils.isNullOrEmpty;
import static mx.dorlenor.login_library.util.StringUtils.isValidMail;

public class SignInUser {

    private String email;
    private String password;

    public SignInUser(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    /**
     * True only when both fields are null or empty; one filled field is enough to make it false.
     */
    public boolean isEmptyCredentials() {
        return isNullOrEmpty(email) && isNullOrEmpty(password);
    }

    /**
     * True only when the email fails isValidMail and the password is also shorter than the
     * minimum. The password must be non-null here.
     */
    public boolean isInvalidCredentials(int minimumPasswordLength) {
        return !isValidMail(email) && password.length() < minimumPasswordLength;
    }

    public boolean isValidEmail() {
        return !isNullOrEmpty(email) && isValidMail(email);
    }

    /**
     * Both limits are inclusive: with 6 and 12, lengths 6 through 12 pass.
     */
    public boolean isValidPassword(int minimumPasswordLength, int maximumPasswordLength) {
        return !isNullOrEmpty(password) && password.length() >= minimumPasswordLength && password.length() <= maximumPasswordLength;
    }
}
