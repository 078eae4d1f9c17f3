/*
 * Forwards RTM login and logout to the agent; open so subclasses can override either step.
 */
package app.messaging.session

import io.reactivex.Observable
import app.rtm.RtmAgent

open class RtmConnector(
        private val rtmAgent: RtmAgent
) {

    open fun connect() {
        rtmAgent.onLogin()
    }

    open fun logout(): Observable<Boolean> {
        return rtmAgent.onLogout()
    }
}
