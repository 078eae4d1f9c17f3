package com.oblera.android.user.login.domain.usecase

import com.oblera.android.user.login.data.repository.FacebookLoginRepository
import io.reactivex.rxjava3.core.Single

/**
 * Use case able to obtain a Facebook access token
 */
class FacebookLoginUseCase internal constructor(
    private val facebookLoginRepository: FacebookLoginRepository
) {

    /**
     * Executes a Facebook login
     */
    fun login(): Single<String> = facebookLoginRepository.login()
}
