package app.rtm

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The agent used without a real-time module: there is no connection to open, and no typing mark
 * is sent.
 */
class DefaultRtmAgent : RtmAgent {
    override fun onLogin() {}
    override fun onLogout(): Observable<Boolean> = Observable.just(true)
    override fun sendStartTyping(request: ConversationRequest): Single<Boolean> = Single.just(false)
    override fun sendStopTyping(request: ConversationRequest): Single<Boolean> = Single.just(false)
}
