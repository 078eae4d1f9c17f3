/*
 * Static helpers only; the private constructor blocks instances.
 */
package mx.dorlenor.login_library.util;

import java.util.regex.Pattern;

/**
 * Checks of the sign in and sign up forms.
 */
public final class StringUtils {

    private static final Pattern MAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isValidMail(String mail) {
        return mail != null && MAIL.matcher(mail).matches();
    }
}
