/*
 * On user logout, tells each messaging component to close its session, then starts an RTM logout
 * in the background. The components come in through the constructor and are kept only as a fixed
 * list of SessionListener. The logout Observable goes to the runner with callbacks that only log
 * its outcome.
 */
package app.messaging.session

import app.messaging.agent.ConversationMessagesManager
import app.messaging.agent.UnreadCounterManager
import app.attachment.FileManager
import app.block.BlockInteractor
import com.fenlelia.messaging.core.common.MessagingServiceLocator
import app.conversation.message.ConversationQueries
import app.messaging.rx.ObservableRunner
import timber.log.Timber
import rtm.RtmMessageHandler

class SessionCloseManager(private val rtmConnector: RtmConnector,
                          private val observableExecutor: ObservableRunner,
                          objectLocator: MessagingServiceLocator,
                          blockAgent: BlockInteractor,
                          messagingAgent: ConversationMessagesManager,
                          counterAgent: UnreadCounterManager,
                          fileManager: FileManager,
                          databaseSource: ConversationQueries,
                          registerToRtmEvents: RtmMessageHandler) : SessionLogoutListener {

    /**
     * closeSession runs in this list's order; each constructor argument must implement
     * SessionListener for the list to compile.
     */
    private val sessionListeners: List<SessionListener> = listOf<SessionListener>(
            objectLocator,
            blockAgent,
            messagingAgent,
            counterAgent,
            fileManager,
            databaseSource,
            registerToRtmEvents
    )

    private fun logoutRtm() {
        // The outcome is only logged: a failed RTM logout is recorded under MESSAGING_TAG and does
        // not undo the closed sessions.
        observableExecutor.execute(
                ObservableRunner.builderFor(rtmConnector.logout())
                        .withOnSuccessCallback {
                            Timber
                                    .tag("MESSAGING_TAG")
                                    .d("RTM Logged out")
                        }
                        .withOnErrorCallback { throwable ->
                            Timber
                                    .tag("MESSAGING_TAG")
                                    .e(throwable, "RTM ERROR logging out")
                        })
    }

    override fun onUserLogout(userId: String) {
        sessionListeners.forEach(SessionListener::closeSession)
        // RTM logout starts only after every listener has closed; a listener that throws stops the
        // loop before logout is reached.
        logoutRtm()
    }
}
