/*
 * Converts an HTML string to a styled Spanned, using the flag-taking Html.fromHtml overload on
 * Android N and later and the older overload below that.
 */
package com.oblera.scm.nextgenapp.shops.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class StringUtils {

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(final String htmlString) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(htmlString);
    }
}
