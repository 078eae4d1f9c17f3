package app.rtm

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The real-time connection: opened at login, closed at logout, and the typing marks sent over it.
 */
interface RtmAgent {
    fun onLogin()
    fun onLogout(): Observable<Boolean>
    fun sendStartTyping(request: ConversationRequest): Single<Boolean>
    fun sendStopTyping(request: ConversationRequest): Single<Boolean>
}
