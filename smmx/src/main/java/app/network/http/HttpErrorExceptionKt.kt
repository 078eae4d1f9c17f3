/*
 * True only for status 401 or 403, the unauthorized and forbidden codes.
 */
package app.network.http

import java.net.HttpURLConnection

internal fun HttpErrorException.isUnauthorizedOrForbidden(): Boolean =
    statusCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
        statusCode == HttpURLConnection.HTTP_FORBIDDEN
