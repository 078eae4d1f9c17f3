/*
 * Holds the mutable identity, token and user name of the messaging session, and exposes them
 * through the Session interface. clear sets all three back to empty strings.
 */
package com.oblera.android.messaging.model

import com.oblera.android.core.extension.empty
import session.Session

data class MessagingSession(
    var uuid: String = String.empty(),
    var authorizationToken: String = String.empty(),
    var userName: String = String.empty()
) : Session {


    fun clear() {
        uuid = String.empty()
        authorizationToken = String.empty()
        userName = String.empty()
    }

    override val id: String
        get() = uuid

    /**
     * The token is never null here; after clear it is the empty string.
     */
    override val token: String?
        get() = authorizationToken
}
