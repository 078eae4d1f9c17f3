/*
 * Accepts a URL only if it is non-null, non-empty and fully matches Android's web URL pattern.
 */
package app.resources

import android.util.Patterns

internal class UrlValidator {
    fun isValidUrl(url: String?): Boolean =
        url != null && url.isNotEmpty() && Patterns.WEB_URL.matcher(url).matches()
}
