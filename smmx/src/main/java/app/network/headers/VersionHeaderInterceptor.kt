/*
 * Adds a version header and a configurable content-type header to outgoing OkHttp requests;
 * SessionHeaderInterceptor runs this step before adding its session header.
 */
package app.network.headers

import app.useragent.UserAgentSource
import convert.Transformer
import okhttp3.Request

open class VersionHeaderInterceptor(private val versionHeader: UserAgentSource,
                               private val contentTypeHeaderName: String,
                               private val contentTypeHeaderValue : String
) : Transformer
{

    // Adds the version header and the configured content-type header to every request.
    override fun transform(request: Request): Request
    {
        // addHeader appends, so a request that already has these names ends up with two values
        // each.
        val builder = request.newBuilder()
        builder.addHeader("x-mc-version", versionHeader.getUserAgent())
        builder.addHeader(contentTypeHeaderName, contentTypeHeaderValue)
        return builder.build()
    }
}
