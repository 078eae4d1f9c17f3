/*
 * Maps a login exception to a localized error string by matching its message against the constants
 * in Exceptions.
 */
package com.oblera.scm.nextgenapp.exception;

import android.content.Context;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.login_library.data.exeption.LoginException;

public class LoginErrorMessageFactory {
    /**
     * Private so the class is only used through its static method.
     */
    private LoginErrorMessageFactory() {

    }

    public static String create(Context context, Exception exception) {
        String message;
        // Only LoginException instances are matched, by exact message equality; e.g. a
        // LoginException whose message is "SignUp 401 UNAUTHORIZED" yields error_exists_account.
        // Any other exception type or message falls through to error_generic.
        if (exception instanceof LoginException && exception.getMessage().equals(Exceptions.SIGN_IN_401)) {
            message = context.getString(R.string.error_email_and_password);
        } else if (exception instanceof LoginException && exception.getMessage().equals(Exceptions.NOT_FOUND_404)) {
            message = context.getString(R.string.error_invalid_email);
        } else if (exception instanceof LoginException && exception.getMessage().equals(Exceptions.SIGN_UP_401)) {
            message = context.getString(R.string.error_exists_account);
        } else if (exception instanceof LoginException && exception.getMessage().equals(Exceptions.SIGN_IN_FACEBOOK_NO_EMAIL)) {
            message = context.getString(R.string.error_facebook_no_email_provided);
        } else {
            message = context.getString(R.string.error_generic);
        }
        return message;
    }
}
