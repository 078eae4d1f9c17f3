/*
 * Holds the exact exception message texts that LoginErrorMessageFactory compares against to choose
 * an error string.
 */
package com.oblera.scm.nextgenapp.exception;

public class Exceptions {
    static final String SIGN_IN_FACEBOOK_NO_EMAIL = "SignIn FACEBOOK NO EMAIL";
    static final String SIGN_IN_401 = "SignIn 401 UNAUTHORIZED";
    static final String SIGN_UP_401 = "SignUp 401 UNAUTHORIZED";
    static final String NOT_FOUND_404 = "RecoverUserAccount 404 NOT FOUND";
}
