package app.useragent

/**
 * Supplies the user agent that the SDK's requests send in their version header.
 */
interface UserAgentSource {
    fun getUserAgent(): String
}
