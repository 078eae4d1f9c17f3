/*
 * Adds a session token header on top of the version and content-type headers that the parent
 * interceptor sets.
 */
package app.network.headers

import app.useragent.UserAgentSource
import io.reactivex.Observable
import session.EmptySession
import session.Session
import session.SessionProvider
import okhttp3.Request

open class SessionHeaderInterceptor(
    private val sessionProvider: SessionProvider,
    private val headerName:String,
    private val valuePrefix:String,
    contentTypeHeaderName:String,
    contentTypeHeaderValue:String,
    versionHeader:UserAgentSource
): VersionHeaderInterceptor(versionHeader, contentTypeHeaderName, contentTypeHeaderValue)
{
    override fun transform(request: Request): Request
    {
        // The parent transform runs first, so its headers stay on the rebuilt request.
        val builder = super.transform(request).newBuilder()
        // Blocks until the session stream emits. An error or an empty stream yields EmptySession
        // instead.
        val session = sessionProvider.session.onErrorResumeNext(Observable.empty<Session>()).blockingFirst(EmptySession)
        if (session.hasToken) {
            // The prefix and token are joined directly, so prefix "Bearer " and token "abc" give
            // "Bearer abc".
            builder.addHeader(headerName, "$valuePrefix${session.token}")
        }
        return builder.build()
    }
}
