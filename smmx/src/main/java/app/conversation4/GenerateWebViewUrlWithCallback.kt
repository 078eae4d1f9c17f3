/*
 * Appends the callback as an encoded query parameter and keeps any parameters already there, so a
 * link with a=1 comes out with both a=1 and callback; a null or empty callback leaves the link
 * unchanged.
 */
package app.conversation4

import android.net.Uri

/**
 * The address a web view opens for a link: the link with the address the page must go back to
 * when its flow ends as the `callback` query parameter (the link unchanged without one).
 */
class GenerateWebViewUrlWithCallback {
    operator fun invoke(url: String, callbackUrl: String?): String =
        if (callbackUrl.isNullOrEmpty()) url
        else Uri.parse(url).buildUpon().appendQueryParameter("callback", callbackUrl).build().toString()
}
