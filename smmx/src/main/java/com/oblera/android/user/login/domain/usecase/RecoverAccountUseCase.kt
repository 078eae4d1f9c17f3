package com.oblera.android.user.login.domain.usecase

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.user.login.data.repository.LoginRepository
import com.oblera.android.user.login.domain.model.UserCredentials
import io.reactivex.rxjava3.core.Completable

/**
 * Use case to perform the recover account action.
 */
class RecoverAccountUseCase internal constructor(
    private val loginRepository: LoginRepository,
    private val scheduler: Scheduler
) {

    /**
     * Perform the recover account action.
     */
    fun recoverAccount(userCredentials: UserCredentials): Completable =
        loginRepository.recoverAccount(userCredentials).runOnIo(scheduler)
}
