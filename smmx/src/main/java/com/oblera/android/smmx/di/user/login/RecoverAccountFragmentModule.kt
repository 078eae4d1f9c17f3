/*
 * Supplies the recover-account screen's exception handler, view model factory and view model under
 * the LiveFragment scope. The handler is built from RequestException. It is then passed, with the
 * recover use case, UserCredentialsValidator and analytics tracker, into
 * RecoverAccountViewModelFactory, which backs a ViewModelProvider bound to the fragment.
 */
package com.oblera.android.smmx.di.user.login

import androidx.lifecycle.ViewModelProvider

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.smmx.login.exception.RecoverAccountExceptionHandler
import com.oblera.android.smmx.login.exception.UserCredentialsValidator
import com.oblera.android.smmx.login.fragment.RecoverAccountFragment
import com.oblera.android.smmx.login.viewmodel.RecoverAccountViewModel
import com.oblera.android.user.login.domain.usecase.RecoverAccountUseCase
import dagger.Module
import dagger.Provides

@Module
class RecoverAccountFragmentModule {

    @LiveFragment
    @Provides
    fun provideRecoverAccountExceptionHandler(requestException: RequestException) : RecoverAccountExceptionHandler =
        RecoverAccountExceptionHandler(requestException)

    @LiveFragment
    @Provides
    fun provideRecoverAccountModelFactory(
        recoverAccountUseCase: RecoverAccountUseCase,
        userCredentialsValidator: UserCredentialsValidator,
        recoverAccountExceptionHandler: RecoverAccountExceptionHandler,
        trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
    ) = RecoverAccountViewModelFactory(
        recoverAccountUseCase,
        userCredentialsValidator,
        recoverAccountExceptionHandler,
        trackAnalyticsEventUseCase
    )

    @LiveFragment
    @Provides
    fun provideRecoverAccountViewModel(
        recoverAccountFragment: RecoverAccountFragment,
        recoverAccountViewModelFactory: RecoverAccountViewModelFactory
    ): RecoverAccountViewModel {
        // The fragment's ViewModelStore is consulted first, so the factory is used only when no
        // RecoverAccountViewModel is stored yet. The fragment must also be attached for its store
        // to be read.
        return ViewModelProvider(recoverAccountFragment, recoverAccountViewModelFactory)[RecoverAccountViewModel::class.java]
    }

}
