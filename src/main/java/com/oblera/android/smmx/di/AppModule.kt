package com.oblera.android.smmx.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.PreferenceManager
import cb.a_2
import cb.c
import cb.d_2
import cb.e_2
import cb.h_2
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
     * There is no scope, so each injection site gets its own empty Bundle.
     */
    @Provides
    fun provideBundleProvider() = BundleProvider(Bundle())

    @Provides
    fun provideCredentialSavingClient(context: Context): c =
        e_2.a(context)

    @Provides
    fun provideGoogleSignInClient(context: Context): h_2 =
        e_2.c(context)

    /**
     * The web client id comes from resources, the same string used in
     * provideGoogleSignInIntentRequest. Both requests must be changed together.
     */
    @Provides
    fun provideBeginSignInRequest(resourceProvider: ResourceProvider): a_2 =
        a_2.j1()
            .e(
                a_2.d_2.j1()
                    .b(true)
                    .a()
            )
            .c(
                a_2.b_2.j1()
                    .d(true)
                    .c(resourceProvider.getString(R.string.default_web_client_id))
                    .b(true)
                    .a()
            )
            .b(true)
            .a()

    /**
     * This is built from the same default_web_client_id as provideBeginSignInRequest.
     */
    @Provides
    fun provideGoogleSignInIntentRequest(resourceProvider: ResourceProvider): d_2 =
        d_2.j1()
            .e(resourceProvider.getString(R.string.default_web_client_id))
            .a()

    @Provides
    fun provideRequestExceptionHandler(requestException: RequestException):
            RequestExceptionHandler = RequestExceptionHandler(requestException)

    /**
     * There is no scope, so each RequestExceptionHandler gets a new RequestException.
     */
    @Provides
    fun provideRequestException(resourceProvider: ResourceProvider) = RequestException(resourceProvider)

    /**
     * Context is always the Application, so injected providers never hold an Activity.
     */
    @Provides
    fun provideContext(application: Application): Context = application

    /**
     * This uses the default preferences file, the same one PreferenceManager hands to other code.
     */
    @Provides
    fun provideSharedPreferences(
        application: Application
    ): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
}
