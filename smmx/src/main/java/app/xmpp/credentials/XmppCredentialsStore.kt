/*
 * Declares how XMPP credentials are fetched, saved and cleared; saving and clearing do nothing
 * unless an implementation overrides them.
 */
package app.xmpp.credentials

import io.reactivex.Observable

interface XmppCredentialsStore {
    fun fetchCredentials(accountId: String): Observable<XmppCredentialsDTO>
    fun saveCredentials(credentialsDTO: XmppCredentialsDTO) { }
    fun clear() { }
}
