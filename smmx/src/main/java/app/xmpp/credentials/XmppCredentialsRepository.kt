package app.xmpp.credentials

import com.fenlelia.messaging.core.rtm.source.XmppCredentialsApiRest

import io.reactivex.Observable

/**
 * Always fetches from the REST API; caching is left to another store.
 */
open class XmppCredentialsRepository(
    private val xmppCredentialsApiRest: XmppCredentialsApiRest
) : XmppCredentialsStore {

    /**
     * Used as the map function, so it converts each response into XmppCredentialsDTO.
     */
    private val xmppCredentialsMapper = XmppCredentialsMapper()

    override fun fetchCredentials(userId: String): Observable<XmppCredentialsDTO> =
        xmppCredentialsApiRest.getCredentials(userId, RequestOptions()).map(xmppCredentialsMapper).toObservable()
}
