/*
 * Builds two paths to the trust service. The first is a TrustClient, configured with an icon and a
 * Context, from which ProfileClient is built with its own base URL. The second is a Retrofit chain
 * of TrustRetrofitService, TrustRemoteDataSource (which also receives TokenAuthorization),
 * TrustRepository, and two use cases on the Scheduler. TrustProfilePresenceConfig joins
 * GetTrustTokenUseCase from this module with GetSessionUseCase, such as the one SessionModule
 * provides. Since nothing is scoped, each consumer gets fresh instances along its path.
 */
package com.oblera.android.smmx.di.trust

import app.syrolix.TrustClient

import android.content.Context

import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.smmx.R
import com.oblera.android.smmx.trust.TrustProfilePresenceConfig
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.trust.data.TrustRemoteDataSource
import com.oblera.android.user.trust.data.TrustRepository
import com.oblera.android.user.trust.data.TrustRetrofitService
import com.oblera.android.user.trust.domain.GetProfileAdsUseCase
import com.oblera.android.user.trust.domain.GetTrustTokenUseCase

import dagger.Module
import dagger.Provides

import java.net.URL

import profile.ProfileClient

import retrofit2.Retrofit

@Module
class TrustModule {

    /**
     * The builder runs create, then setIconResId, then build(context), so the icon resource is
     * fixed before the Context is bound.
     */
    @Provides
    fun provideTrustConfig(context: Context): TrustClient {
        return TrustClient
            .Builder
            .create()
            .setIconResId(R.drawable.ic_icon_user_gray)
            .build(context)
    }

    /**
     * URL(...) throws MalformedURLException if the system property holds a malformed value, so
     * ProfileClient provision fails instead of falling back to the default.
     */
    @Provides
    fun provideTrustProfileConfig(trustConfig: TrustClient): ProfileClient {
        // The profile client takes its own base URL instead of the injected Retrofit's URL; the
        // system property smmx.trust.url points it at another server (a test's, a local one).
        return ProfileClient.ProfileClientBuilder
            .create(trustConfig)
            .setUrl(URL(System.getProperty("smmx.trust.url", "https://profile-api.trust.example/")))
            .build()
    }

    @Provides
    fun provideTrustRetrofitService(retrofit: Retrofit): TrustRetrofitService {
        return retrofit.create(TrustRetrofitService::class.java)
    }

    /**
     * TokenAuthorization is injected here, not into the Retrofit service, so the authorization is
     * handled by the data source layer in this chain.
     */
    @Provides
    fun provideTrustRemoteDataSource(
        trustRetrofitService: TrustRetrofitService,
        tokenAuthorization: TokenAuthorization
    ): TrustRemoteDataSource {
        return TrustRemoteDataSource(trustRetrofitService, tokenAuthorization)
    }

    @Provides
    fun provideTrustRepository(trustRemoteDataSource: TrustRemoteDataSource): TrustRepository {
        return TrustRepository(trustRemoteDataSource)
    }

    @Provides
    fun provideGetTrustTokenUseCase(
        trustRepository: TrustRepository,
        scheduler: Scheduler
    ): GetTrustTokenUseCase {
        return GetTrustTokenUseCase(trustRepository, scheduler)
    }

    /**
     * Obtaining GetTrustTokenUseCase here goes through provideGetTrustTokenUseCase, which builds a
     * new trust repository chain for each presence config.
     */
    @Provides
    fun provideTrustProfilePresenceConfig(
        getSessionUseCase: GetSessionUseCase,
        getTrustTokenUseCase: GetTrustTokenUseCase
    ): TrustProfilePresenceConfig {
        return TrustProfilePresenceConfig(getSessionUseCase, getTrustTokenUseCase)
    }

    /**
     * This uses the same repository type and Scheduler as the token use case, but as a separate
     * unscoped instance.
     */
    @Provides
    fun provideGetProfileAdsUseCase(
        trustRepository: TrustRepository,
        scheduler: Scheduler
    ): GetProfileAdsUseCase {
        return GetProfileAdsUseCase(trustRepository, scheduler)
    }
}
