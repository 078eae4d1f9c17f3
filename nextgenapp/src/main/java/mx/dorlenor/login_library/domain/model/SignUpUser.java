/*
 * Mutable sign-up form holding an email, a password and its confirmation, filled through setters
 * and then checked by the methods below. The length limits come from the caller. isValidPasswords
 * compares the two password fields for an exact match.
 */
package mx.dorlenor.login_library.domain.model;

import static mx.dorlenor.login_library.util.StringUtils.isNullOrEmpty;
import static mx.dorlenor.login_library.util.StringUtils.isValidMail;

public class SignUpUser {

    private String email;
    private String password;
    private String passwordConfirm;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    /**
     * False as soon as any one of the three fields holds text.
     */
    public boolean isEmptyUser() {
        return isNullOrEmpty(email) && isNullOrEmpty(password) && isNullOrEmpty(passwordConfirm);
    }

    /**
     * True only when all three checks fail together: a bad email, a short password and a short
     * confirmation. Both password and passwordConfirm must be non-null here.
     */
    public boolean isInvalidUser(int minimumPasswordLength) {
        return !isValidMail(email) && password.length() < minimumPasswordLength && passwordConfirm.length() < minimumPasswordLength;
    }

    public boolean isValidEmail() {
        return !isNullOrEmpty(email) && isValidMail(email);
    }

    public boolean isValidPassword(int minimumPasswordLength, int maximumPasswordLength) {
        return !isNullOrEmpty(password) && password.length() >= minimumPasswordLength && password.length() <= maximumPasswordLength;
    }

    /**
     * Uses the same inclusive range as isValidPassword, applied to the confirmation instead.
     */
    public boolean isValidConfirmPassword(int minimumPasswordLength, int maximumPasswordLength) {
        return !isNullOrEmpty(passwordConfirm) && passwordConfirm.length() >= minimumPasswordLength && passwordConfirm.length() <= maximumPasswordLength;
    }

    /**
     * Case-sensitive exact match. The password must be non-null, while a null confirmation simply
     * yields false.
     */
    public boolean isValidPasswords() {
        return password.equals(passwordConfirm);
    }
}
