/*
 * Turns the Facebook SDK login callback into a Single that emits the Facebook access token string
 * or fails with a FacebookLoginException. Subscribing only registers the callback on the
 * LoginManager through the CallbackManager; the login flow must be started separately and its
 * activity result passed to the CallbackManager before any callback fires.
 */
package com.oblera.android.user.login.data.datasource

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.oblera.android.user.login.data.exception.FacebookLoginException

import io.reactivex.rxjava3.core.Single

class FacebookLoginRemoteDataSource(
    private val loginManager: LoginManager,
    private val callbackManager: CallbackManager
) {

    fun login(): Single<String> = Single.create { emitter ->
        loginManager.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    // The isDisposed checks drop outcomes that arrive after the subscriber has
                    // gone, since disposal does not unregister the callback here.
                    if (!emitter.isDisposed) {
                        // Cancellation arrives as an error, so subscribers have to tell
                        // CancelException apart from RequestException.
                        emitter.onError(FacebookLoginException.CancelException("Facebook Login canceled"))
                    }
                }

                override fun onError(error: FacebookException) {
                    if (!emitter.isDisposed) {
                        emitter.onError(FacebookLoginException.RequestException(error))
                    }
                }

                override fun onSuccess(result: LoginResult) {
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(result.accessToken.token)
                    }
                }
            }
        )
    }
}
