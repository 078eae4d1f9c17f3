package app.messaging.rx

import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Parses the page hash out of URL-encoded key-value pairs.
 */
class PageHashParser {
    /**
     * Extracts the page hash from a string of URL-encoded pairs.
     *
     * @param responseBody Key-value pairs separated by '&'
     * @return The extracted page hash, or null if not found
     */
    fun extractPageHash(responseBody: String?): String? {
        return when {
            // Null and empty input both yield null without splitting.
            responseBody.isNullOrEmpty() -> null
            else -> responseBody.split("&")
                .dropLastWhile { it.isEmpty() }
                .mapNotNull { pair ->
                    val idx = pair.indexOf('=')
                    if (idx < 0) return@mapNotNull null
                    try {
                        // Both key and value are URL-decoded, so "page%48ash=a%2Bb" maps
                        // "pageHash" to "a+b".
                        URLDecoder.decode(
                            pair.substring(0, idx),
                            CharsetNames.charsetName
                        ) to URLDecoder.decode(
                            pair.substring(idx + 1),
                            CharsetNames.charsetName
                        )
                    } catch (e: UnsupportedEncodingException) {
                        Timber.tag("MESSAGING_TAG").e(e, "UnsupportedEncodingException")
                        // A pair whose charset is unsupported is skipped instead of failing the
                        // whole parse.
                        null
                    }
                }
                .toMap()["pageHash"]
        }
    }
}
