/*
 * Acts as the SDK's user authentication callback and starts the presence heartbeat. When the SDK
 * asks for auth status, the current session supplies the user id and authorization token uuid. A
 * trust token is then taken from the cache or fetched from the server, and the SDK gets either an
 * authenticated user with a prefixed id or an unauthenticated status. The token, user id and
 * authorization uuid are mutable fields shared by these calls. Session subscriptions are collected
 * in compositeDisposable.
 */
package com.oblera.android.smmx.trust

import app.syrolix.AuthStatus
import app.syrolix.TrustAuthenticatedUser
import app.syrolix.TrustClient
import app.syrolix.UnauthenticatedStatus
import app.syrolix.UserAuthCallback
import android.content.Context
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.toSingle
import com.oblera.android.core.extension.ignoreDisposable
import com.oblera.android.smmx.trust.exception.UserNotLoggedException
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.trust.data.model.TrustTokenRequestBody
import com.oblera.android.user.trust.domain.GetTrustTokenUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import obnevan.PresenceHeartbeat
import obnevan.PresenceHeartbeatConfig

class TrustProfilePresenceConfig constructor(private val getSessionUseCase: GetSessionUseCase,
                                             private val getTrustTokenUseCase: GetTrustTokenUseCase) : UserAuthCallback {

    /**
     * Cached token: it is set by a successful fetch and cleared by a failed fetch or a session
     * error, and a null value makes the next status request fetch again.
     */
    private var trustToken: String? = null
    private var userSdrn: String? = null
    private var authorizationTokenUuid: String = String.empty()

    val compositeDisposable = CompositeDisposable()

    private val trustConfigBuilder = TrustClient.Builder.create()
        .setAuthCallback(this)
        .setDateFormatter(TrustDateFormatter())

    /**
     * Subscribes to the session and returns userSdrn as it stands when subscribe returns; a
     * session error clears all three cached values, so the result is then null.
     */
    private fun getCurrentUserSdrn(): String? {
        getSessionUseCase.getSession().subscribe(
            { userSession ->
                userSdrn = userSession.uuid
                authorizationTokenUuid = userSession.authorizationTokenUuid
            },
            {
                trustToken = null
                userSdrn = null
                authorizationTokenUuid = String.empty()
            }
        ).run {
            compositeDisposable.add(this)
        }

        return userSdrn
    }

    override fun getUserAuthStatus(
        forceRefresh: Boolean,
        authStatus: (AuthStatus) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        // With no session user, the SDK is told the user is unauthenticated and no token is
        // requested.
        val trustUserSdrn =
            getCurrentUserSdrn() ?: run {
                authStatus(UnauthenticatedStatus)
                return
            }

        val trustTokenObservable = run {
            if (trustToken == null) {
                getTrustTokenFromServer()
            } else {
                // forceRefresh maps to null, so the elvis operator falls through to a server
                // fetch; otherwise the cached token is wrapped as a Single.
                when (forceRefresh) {
                    true -> null
                    false -> trustToken
                }?.toSingle() ?: getTrustTokenFromServer()
            }
        }

        // On success the user id is prefixed, so uuid abc becomes sdrn:segundamanomx:user:abc, and
        // it is paired with the emitted token.
        trustTokenObservable.subscribeBy(
            onError = {
                failure(it)
            },
            onSuccess = {
                authStatus(TrustAuthenticatedUser("sdrn:segundamanomx:user:$trustUserSdrn", it))
            }
        ).ignoreDisposable()
    }

    private fun getTrustTokenFromServer(): Single<String> {
        // Reading the session again here also refreshes authorizationTokenUuid, which the request
        // below sends.
        val trustUserSdrn = getCurrentUserSdrn() ?: run {
            return Single.error(UserNotLoggedException)
        }
        val requestBody = TrustTokenRequestBody(uuid = trustUserSdrn)
        // Emits the token once the request completes, caching it for later calls.
        return getTrustTokenUseCase.getTrustToken(requestBody, authorizationTokenUuid)
            .doOnSuccess {
                this.trustToken = it
            }
            .doOnError {
                this.trustToken = null
            }
    }

    /**
     * Builds the SDK client with this object as auth callback and starts the presence heartbeat,
     * sent to the presence server: the system property smmx.presence.url points it at another
     * server (a local one), as smmx.trust.url does the profile server.
     */
    fun initPresenceHeartbeat(context: Context) {
        val presenceConfig = PresenceHeartbeatConfig.Builder(trustConfigBuilder.build(context))
            .setUrl(System.getProperty("smmx.presence.url", "https://status-service.example/"))
            .build()

        PresenceHeartbeat.init(presenceConfig)
    }
}
