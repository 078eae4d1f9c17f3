/*
 * Loads the user's session through GetSessionUseCase, keeps it in session and reports Loading,
 * Complete or Error through getSessionStateData. getCheckoutCookie reads whatever session holds
 * when it is called. Callers should wait for Complete, since before that it builds from the
 * initial empty session.
 */
package com.oblera.android.smmx.express.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblera.android.core.extension.empty
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.express.model.CheckoutCookie
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session

class CheckoutWebViewModel(
    private val getSessionUseCase: GetSessionUseCase
) : RxViewModel() {

    private val _getSessionStateData = MutableLiveData<StateData>()
    var session: Session = Session.empty()

    val getSessionStateData: LiveData<StateData>
        get() = _getSessionStateData

    private fun getSessionComplete() {
        _getSessionStateData.value = StateData.Complete
    }

    private fun getSessionError(throwable: Throwable) {
        _getSessionStateData.value = StateData.Error(throwable)
        throwable.printStackTrace()
    }

    fun loadSession() {
        _getSessionStateData.value = StateData.Loading
        // doOnSuccess stores the session before the success callback posts Complete, so observers
        // reacting to Complete see the loaded session. The subscription is added to
        // compositeDisposable.
        getSessionUseCase.getSession()
            .doOnSuccess { session = it }
            .subscribe({ getSessionComplete() }, { getSessionError(it) })
            .run(compositeDisposable::add)
    }

    /**
     * Removes the tokenType prefix and its trailing space from the token. For example, a token of
     * that prefix followed by " abc" gives "abc", and a token without the prefix is kept whole.
     */
    fun getCheckoutCookie() = CheckoutCookie(
        accountId = session.accountId,
        sessionHttp = session.authorizationToken
            .replace("tag:scmcoord.com,2013:api ", String.empty()),
        sessionId = session.authorizationToken
            .replace("tag:scmcoord.com,2013:api ", String.empty()),
        tokenType = "tag:scmcoord.com,2013:api",
        userName = session.userName,
        uuid = session.uuid
    )
}
