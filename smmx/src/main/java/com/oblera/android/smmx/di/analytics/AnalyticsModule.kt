/*
 * Builds the analytics pipeline that Dagger injects. A Context yields Firebase and Braze instances
 * and a configured AppsFlyerLib, and each is wrapped in its provider class. The three providers
 * feed AnalyticsProviderFactory, which AnalyticsDataSource combines with AnalyticsEventsProvider.
 * That data source feeds AnalyticsRepository and then TrackAnalyticsEventUseCase, which also takes
 * a Scheduler bound elsewhere. The AppsFlyer conversion listener comes from this module too and
 * needs GetPreferenceValueUseCase from the user account module.
 */
package com.oblera.android.smmx.di.analytics

import android.app.Application
import android.content.Context

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblera.android.analytics.data.AnalyticsRepository
import com.oblera.android.analytics.data.datasource.AnalyticsDataSource
import com.oblera.android.analytics.data.datasource.AnalyticsEventsProvider
import com.oblera.android.analytics.data.datasource.providers.AnalyticsProviderFactory
import com.oblera.android.analytics.data.datasource.providers.AppsFlyerProvider
import com.oblera.android.analytics.data.datasource.providers.BrazeProvider
import com.oblera.android.analytics.data.datasource.providers.firebase.FirebaseAnalyticsProvider
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase

import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {

    /**
     * The return type is inferred as TrackAnalyticsEventUseCase, so changing the constructor call
     * changes the bound type.
     */
    @Provides
    fun provideTrackAnalyticsEventUseCase(
        analyticsRepository: AnalyticsRepository,
        scheduler: Scheduler
    ) =
        TrackAnalyticsEventUseCase(
            analyticsRepository,
            scheduler
        )

    @Provides
    fun provideAnalyticsRepository(
        analyticsDataSource: AnalyticsDataSource
    ): AnalyticsRepository =
        AnalyticsRepository(analyticsDataSource)

    /**
     * The constructor arguments follow the parameter order: Firebase, then AppsFlyer, then Braze.
     */
    @Provides
    fun provideAnalyticsProviderFactory(
        firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
        appsFlyerProvider: AppsFlyerProvider,
        appsBrazeProvider: BrazeProvider
    ): AnalyticsProviderFactory =
        AnalyticsProviderFactory(
            firebaseAnalyticsProvider,
            appsFlyerProvider,
            appsBrazeProvider
        )

    /**
     * The arguments are passed in the opposite order from the parameters: the events provider goes
     * first into AnalyticsDataSource and the factory second.
     */
    @Provides
    fun provideAnalyticsDataSource(
        analyticsProviderFactory: AnalyticsProviderFactory,
        analyticsEventsProvider: AnalyticsEventsProvider
    ): AnalyticsDataSource =
        AnalyticsDataSource(analyticsEventsProvider, analyticsProviderFactory)

    @Provides
    fun provideAnalyticsEventsProvider(): AnalyticsEventsProvider =
        AnalyticsEventsProvider()

    @Provides
    fun provideBrazeProvider(braze: Braze): BrazeProvider {
        return BrazeProvider(braze)
    }

    /**
     * This binds the Braze SDK object itself, taken from Braze.getInstance for the context;
     * provideBrazeProvider then wraps that object.
     */
    @Provides
    fun provideAppBoyProvider(context: Context): Braze {
        return Braze.getInstance(context)
    }

    @Provides
    fun provideAppsFlyerProvider(
        context: Context,
        appsFlyerLib: AppsFlyerLib
    ): AppsFlyerProvider {
        return AppsFlyerProvider(context, appsFlyerLib)
    }

    @Provides
    fun provideFirebaseAnalyticsProvider(firebaseAnalytics: FirebaseAnalytics): FirebaseAnalyticsProvider {
        return FirebaseAnalyticsProvider(firebaseAnalytics)
    }

    @Provides
    fun provideFirebaseInstance(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    /**
     * Providing this binding also configures the SDK. init registers the listener from
     * provideConversionListener with the dev key string, start then begins tracking for the
     * Application, and debug logging is turned off before the object is returned; start has to
     * follow init.
     */
    @Provides
    fun provideAppsFlyerLibInstance(
        conversionListener: AppsFlyerConversionListener,
        context: Context,
        application: Application
    ): AppsFlyerLib {
        val appsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyerLib.init("YOUR_APPSFLYER_DEV_KEY", conversionListener, context)
        appsFlyerLib.start(application)
        appsFlyerLib.setDebugLog(false)
        return appsFlyerLib
    }

    /**
     * Binds the AppsFlyerConversionListener interface to ConversionListener, so
     * provideAppsFlyerLibInstance can hand it to init.
     */
    @Provides
    fun provideConversionListener(
        getPreferenceValueUseCase: GetPreferenceValueUseCase
    ): AppsFlyerConversionListener =
        ConversionListener(getPreferenceValueUseCase)
}
