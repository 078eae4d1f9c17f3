package com.oblera.android.user.login.domain.usecase

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.user.login.data.repository.LoginRepository
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Single

/**
 * Use case to perform the login action with Google
 */
class SignInWithGoogleUseCase internal constructor(
    private val loginRepository: LoginRepository,
    private val scheduler: Scheduler
) {

    /**
     * Perform the login action with given [token]
     */
    fun signInWithGoogle(token: String): Single<Session> =
        loginRepository.signInWithGoogle(token).runOnIo(scheduler)
}
