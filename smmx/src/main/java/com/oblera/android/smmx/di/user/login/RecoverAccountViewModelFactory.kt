/*
 * Builds RecoverAccountViewModel instances for a ViewModelProvider from four dependencies given at
 * construction. The factory keeps them as fields and passes the same objects to every view model
 * it creates.
 */
package com.oblera.android.smmx.di.user.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.smmx.login.exception.RecoverAccountExceptionHandler
import com.oblera.android.smmx.login.exception.UserCredentialsValidator
import com.oblera.android.smmx.login.viewmodel.RecoverAccountViewModel
import com.oblera.android.user.login.domain.usecase.RecoverAccountUseCase

class RecoverAccountViewModelFactory(
    private val recoverAccountUseCase: RecoverAccountUseCase,
    private val userCredentialsValidator: UserCredentialsValidator,
    private val recoverAccountExceptionHandler: RecoverAccountExceptionHandler,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
) : ViewModelProvider.Factory {

    /**
     * This ignores modelClass and always builds a RecoverAccountViewModel, and the cast to T is
     * unchecked, so callers must ask the provider for RecoverAccountViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RecoverAccountViewModel(
            recoverAccountUseCase,
            userCredentialsValidator,
            recoverAccountExceptionHandler,
            trackAnalyticsEventUseCase,
        ) as T
    }
}
