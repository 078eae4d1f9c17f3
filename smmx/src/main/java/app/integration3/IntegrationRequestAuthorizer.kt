/*
 * Contract for authorizing integration requests: a token per request string, plus optional
 * headers.
 */
package app.integration3

interface IntegrationRequestAuthorizer {

    fun getAuthToken(request: String): String

    fun getHeaders(): Map<String, String>?
}
