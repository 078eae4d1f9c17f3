package app.network.http

import java.io.IOException

/**
 * Reported to a request's failure callback when the request was cancelled (see
 * HttpClient.cancelRequest), to keep it apart from network failures.
 */
internal class RequestCanceledException : IOException("Request canceled")
