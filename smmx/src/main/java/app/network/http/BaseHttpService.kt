/*
 * Base for HTTP services. Its HttpClient is private, so subclasses can't reach it.
 */
package app.network.http

abstract class BaseHttpService(private val httpClient: HttpClient)
