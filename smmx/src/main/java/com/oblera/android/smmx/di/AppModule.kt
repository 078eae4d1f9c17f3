/*
 * Dagger providers for the Android context, preferences, Google Identity sign-in clients and
 * requests, and request error handling. The Application bound in the component is exposed as
 * Context, which the resource provider and the identity clients then take. The ResourceProvider in
 * turn supplies the web client id that both sign-in requests read. No provider is scoped, so
 * Dagger calls each one again for every injection.
 */
package com.oblera.android.smmx.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.CredentialSavingClient
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.smmx.R
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.ui.router.BundleProvider
import dagger.Module
import dagger.Provides

@Module
class AppModule {

    @Provides
    fun provideResourceProvides(context: Context) = ResourceProvider(context)

    /**
     * Each injection receives a new, empty Bundle.
     */
    @Provides
    fun provideBundleProvider() = BundleProvider(Bundle())

    @Provides
    fun provideCredentialSavingClient(context: Context): CredentialSavingClient =
        Identity.getCredentialSavingClient(context)

    @Provides
    fun provideGoogleSignInClient(context: Context): SignInClient =
        Identity.getSignInClient(context)

    /**
     * Offers both saved passwords and Google ID tokens; filtering by authorized accounts limits
     * tokens to accounts that have already signed in to this app, and auto-select lets a single
     * match sign in without a chooser.
     */
    @Provides
    fun provideBeginSignInRequest(resourceProvider: ResourceProvider): BeginSignInRequest =
        BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(resourceProvider.getString(R.string.default_web_client_id))
                    .setFilterByAuthorizedAccounts(true)
                    .build()
            )
            .setAutoSelectEnabled(true)
            .build()

    @Provides
    fun provideGoogleSignInIntentRequest(resourceProvider: ResourceProvider): GetSignInIntentRequest =
        GetSignInIntentRequest.builder()
            .setServerClientId(resourceProvider.getString(R.string.default_web_client_id))
            .build()

    /**
     * RequestException comes from the provider below, which itself needs ResourceProvider.
     */
    @Provides
    fun provideRequestExceptionHandler(requestException: RequestException):
            RequestExceptionHandler = RequestExceptionHandler(requestException)

    @Provides
    fun provideRequestException(resourceProvider: ResourceProvider) = RequestException(resourceProvider)

    /**
     * Context injections resolve to the Application, so they never hold an Activity.
     */
    @Provides
    fun provideContext(application: Application): Context = application

    /**
     * Reads the app's default preferences file, the same one for every caller.
     */
    @Provides
    fun provideSharedPreferences(
        application: Application
    ): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
}
