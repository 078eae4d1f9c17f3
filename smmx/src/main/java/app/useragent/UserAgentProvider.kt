/*
 * Builds a user agent string once, at construction, from the app version, fixed platform values,
 * the Android SDK level and the device model, then returns that same string on every call.
 */
package app.useragent

import android.os.Build

class UserAgentProvider(appVersion: String) : UserAgentSource {
    private val userAgent = buildString {
        append("platform-type/").append("PL002")
        append(" ")
        append("app-version/").append(appVersion)
        append(" ")
        append("sdk-version/").append("13.5.1")
        append(" ")
        append("platform-name/").append("ANDROID")
        append(" ")
        append("platform-version/").append(Build.VERSION.SDK_INT)
        append(" ")
        // Whitespace in the model name becomes underscores, so the token contains no spaces; a
        // null model appends "null".
        append("device-name/").append(Build.MODEL?.replace("\\s".toRegex(), "_"))
    }

    override fun getUserAgent(): String {
        return userAgent
    }
}
