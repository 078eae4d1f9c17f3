/*
 * Restores the messaging login when its token is blank. It loads the stored session through
 * GetSessionUseCase and hands its uuid, token and user name to MessagingLocator.login. Errors are
 * only logged, and the subscription lives in compositeDisposable.
 */
package com.oblera.android.smmx.messaging

import com.oblera.android.core.view.RxViewModel
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session
import javax.inject.Inject
import timber.log.Timber

class MessagingInboxViewModel @Inject constructor(
    private val getSessionUseCase: GetSessionUseCase,
    private val messagingLocator: MessagingLocator
) : RxViewModel() {

    private fun getSessionError() {
        Timber.w("Error GetSessionUseCase")
    }

    private fun getSessionSuccess(session: Session) {
        messagingLocator.login(session.uuid, session.authorizationToken, session.userName)
    }

    fun getSession() {
        compositeDisposable.add(
            getSessionUseCase.getSessionInNewThread().subscribe({ getSessionSuccess(it) }, { getSessionError() })
        )
    }

    /**
     * When a token is already present, nothing is fetched.
     */
    fun recoverSessionIfNeeded() {
        if (messagingLocator.verifyIfAuthorizationTokenIsBlank()) {
            getSession()
        }
    }
}
