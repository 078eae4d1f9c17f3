package com.oblera.android.user.login.domain.usecase

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.user.login.data.repository.LoginRepository
import com.oblera.android.user.login.domain.model.UserCredentials
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Single

/**
 * Use case to perform the sign up action.
 */
class SignUpUseCase internal constructor(
    private val loginRepository: LoginRepository,
    private val scheduler: Scheduler
) {

    /**
     * Perform the sign up action.
     */
    fun signUp(userCredentials: UserCredentials): Single<Session> =
        loginRepository.signUp(userCredentials).runOnIo(scheduler)
}
