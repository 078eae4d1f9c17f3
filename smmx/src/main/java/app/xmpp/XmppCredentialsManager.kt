/*
 * Reads credentials from the local store first. Only if that stream completes without an item does
 * it subscribe to the repository, saving each emitted value before passing it on. clear empties
 * the local store alone.
 */
package app.xmpp

import app.xmpp.credentials.SharedPreferencesCredentialsStore
import app.xmpp.credentials.XmppCredentialsDTO
import app.xmpp.credentials.XmppCredentialsRepository
import io.reactivex.Observable

/**
 * The user's XMPP credentials: the stored ones while still valid, else fresh ones from the server,
 * which are stored.
 */
class XmppCredentialsManager(
    private val repository: XmppCredentialsRepository,
    private val store: SharedPreferencesCredentialsStore
) {
    fun getCredentials(userId: String): Observable<XmppCredentialsDTO> =
        store.fetchCredentials(userId).switchIfEmpty(
            repository.fetchCredentials(userId).doOnNext(store::saveCredentials)
        )

    fun clear() {
        store.clear()
    }
}
