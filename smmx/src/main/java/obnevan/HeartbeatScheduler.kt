/*
 * Runs a repeating presence heartbeat on a Handler. start posts the runnable, and each run asks
 * the auth callback for the user's status. For a trusted user, the repository returns the delay
 * before the next run. An unauthenticated user is retried after a fixed 30 s, and other failures
 * wait for a delay from the back-off. When an error matches isUnauthorizedOrForbidden, one forced
 * auth lookup is tried first. All scheduling goes through one handler, so stop removes every
 * pending run.
 */
package obnevan

import android.os.Handler
import app.network.http.HttpErrorException
import app.network.http.isUnauthorizedOrForbidden
import app.syrolix.AuthStatus
import app.syrolix.TrustAuthenticatedUser
import app.syrolix.UnauthenticatedStatus
import app.syrolix.UserAuthCallback
import backoff.BackOff
import remotelog.LogDispatcher

class HeartbeatScheduler(
    private val repository: PresenceRepository,
    private val authCallback: UserAuthCallback,
    private val backOff: BackOff,
    private val logger: LogDispatcher
) {
    private companion object {
        const val DELAY_FOR_UNAUTHENTICATED_STATUS = 30000L
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs it, so the
     * scheduler must be created on a looper thread.
     */
    private val handler = Handler()
    private val heartbeatRunnable = Runnable { runHeartbeat() }

    private fun cancelCallbacks() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun handleAuthStatus(authStatus: AuthStatus, allowRetry: Boolean) {
        // A status of neither type schedules nothing, which ends the loop until start is called
        // again.
        when (authStatus) {
            is UnauthenticatedStatus -> scheduleUnauthenticatedRetry()
            is TrustAuthenticatedUser -> {
                logger.info(msg = "Starting heartbeat for user: ${authStatus.sdrn}")
                repository.fetchHeartbeatDelay(
                    authStatus.sdrn,
                    authStatus.authToken,
                    { scheduleNextHeartbeat(it)},
                    { handleError(it, allowRetry) }
                )
            }
        }
    }

    private fun handleError(throwable: Throwable, allowRetry: Boolean) {
        if (allowRetry && throwable is HttpErrorException && throwable.isUnauthorizedOrForbidden()) {
            logger.error(msg = "Heartbeat failed: unauthorized, retrying...", tr = throwable)
            // Passing allowRetry as false limits this to one re-auth per run; a second failure
            // falls through to the back-off branch.
            authCallback.getUserAuthStatus(
                true,
                { handleAuthStatus(it, false) },
                { handleError(it, allowRetry = false) }
            )
        } else {
            val delay = backOff.nextDelay()
            logger.error(msg = "Heartbeat failed, scheduling new in $delay ms (back off)", tr = throwable)
            handler.postDelayed(heartbeatRunnable, delay)
        }
    }

    private fun scheduleNextHeartbeat(delay: Long) {
        logger.info(msg = "Heartbeat successful, scheduling new in $delay ms")
        handler.postDelayed(heartbeatRunnable, delay)
        // The next run is posted at the server's delay, for example 60000 schedules it one minute
        // ahead, and then the back-off is reset.
        backOff.reset()
    }

    private fun scheduleUnauthenticatedRetry() {
        logger.error(msg = "Cannot start heartbeat: user is unauthenticated, scheduling new in $DELAY_FOR_UNAUTHENTICATED_STATUS ms")
        handler.postDelayed(heartbeatRunnable, DELAY_FOR_UNAUTHENTICATED_STATUS)
    }

    private fun runHeartbeat() {
        authCallback.getUserAuthStatus(
            false,
            { handleAuthStatus(it, true) },
            { handleError(it, allowRetry = false) }
        )
    }

    fun start() {
        logger.info(msg = "Starting heartbeats")
        // Clearing pending runs first keeps a repeated start from leaving two heartbeat chains
        // running.
        cancelCallbacks()
        handler.post(heartbeatRunnable)
    }

    fun stop() {
        cancelCallbacks()
        logger.info(msg = "Heartbeats stopped")
    }
}
