/*
 * Application entry point that, in onCreate, builds the Dagger graph, injects its own fields, and
 * then uses them to start the app's services in a fixed order. Injection must run before any step
 * that touches an @Inject field, because those lateinit properties stay empty until then. The
 * session stream feeds the messaging login. The Braze step builds a config and stores it in a
 * field before handing it to Braze. The last step resets a stored preference to zero on each
 * start.
 */
package com.oblera.android.smmx.di

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.google.android.gms.ads.MobileAds
import com.oblera.android.core.extension.executeActionByMobileService
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.smmx.R
import com.oblera.android.smmx.braze.BrazeManager
import com.oblera.android.smmx.messaging.KnockerLocator
import com.oblera.android.smmx.trust.TrustProfilePresenceConfig
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * This class extends [MultiDexApplication] which provides the life cycle of the application.
 * In this class, everything linked to the application is initialized.
 */
open class App: MultiDexApplication(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var messagingLocator: MessagingLocator

    @Inject
    lateinit var knockerLocator: KnockerLocator

    @Inject
    lateinit var getSessionUseCase: GetSessionUseCase

    @Inject
    lateinit var getPreferenceValueUseCase: GetPreferenceValueUseCase

    @Inject
    lateinit var trustProfilePresenceConfig: TrustProfilePresenceConfig

    /**
     * Holds the session subscription made in initMessaging.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Null until initBrazeGms or initBrazeHms builds a config; Braze.configure reads it afterward.
     */
    private var brazeConfig: BrazeConfig? = null

    /**
     * The method [onCreate] is executed once at the beginning of the application life cycle and it's
     * used to initialize different elements such as SDKs, dependency injectors, etc.
     */
    override fun onCreate() {
        super.onCreate()

        initVectorSupport()
        initTimber()
        // Must precede initMessaging, initKnocker, initTrust and initBenefitsCreatingAccount,
        // which read lateinit fields that would otherwise throw
        // UninitializedPropertyAccessException.
        initDagger()
        initMessaging()
        initKnocker()
        initAdManager()
        initBraze()
        initTrust()

        initBenefitsCreatingAccount()
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> =
        dispatchingActivityInjector

    private fun initMessaging() {
        // On each emitted session, messaging is logged in with that session's uuid, token and user
        // name; errors are only logged.
        val disposable = getSessionUseCase.getSession().subscribe(
            { session -> handleSessionSuccess(session) },
            { Timber.i("Error GetSessionUseCase") }
        )
        compositeDisposable.add(disposable)
    }

    private fun initKnocker() {
        knockerLocator.initKnocker()
    }

    private fun initAdManager() {
        MobileAds.initialize(this)
    }

    private fun initBraze() {
        // Both builders store their result in brazeConfig as a side effect, so this call has to
        // run before Braze.configure below.
        executeActionByMobileService(
            gmsAction = { initBrazeGms() },
            hmsAction = { initBrazeHms() }
        )
        Braze.configure(
            this,
            brazeConfig
        )
        // Passes activity lifecycle events across the app to Braze's listener.
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
    }

    @VisibleForTesting
    fun initBrazeGms(): BrazeConfig {
        // The gms path passes false and the hms path passes true; after that, both share the same
        // icon setup.
        val builder = BrazeManager.getMeBrazeConfigByService(false)
        return setNotificationIconsAndBuildBrazeConfig(builder = builder)
    }

    @VisibleForTesting
    fun initBrazeHms(): BrazeConfig {
        val builder = BrazeManager.getMeBrazeConfigByService(true)
        return setNotificationIconsAndBuildBrazeConfig(builder = builder)
    }

    private fun setNotificationIconsAndBuildBrazeConfig(builder: BrazeConfig.Builder): BrazeConfig {
        // Braze takes the icon by resource entry name rather than id, and the same drawable serves
        // as both the small and the large icon.
        val notificationIcon = resources.getResourceEntryName(R.drawable.ic_notification)
        builder.setSmallNotificationIcon(notificationIcon)
        val largeNotificationIcon = resources.getResourceEntryName(R.drawable.ic_notification)
        builder.setLargeNotificationIcon(largeNotificationIcon)
        // Stored in the field so initBraze can pass it to Braze.configure; the cast returns the
        // value just assigned as non-null.
        brazeConfig = builder.build()
        return brazeConfig as BrazeConfig
    }

    private fun initDagger() {
        DaggerAppComponent.builder()
            .application(this)
            .build()
            .inject(this)
    }

    private fun initTrust() {
        trustProfilePresenceConfig.initPresenceHeartbeat(this)
    }

    private fun initTimber() {
    }

    private fun initVectorSupport() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun handleSessionSuccess(session: Session) {
        messagingLocator.login(
            uuid = session.uuid,
            authorizationToken = session.authorizationToken,
            userName = session.userName
        )
    }

    private fun initBenefitsCreatingAccount() {
        // Overwrites the value with 0 on every process start, so any value stored earlier does not
        // survive a restart.
        getPreferenceValueUseCase.putIntValue(
            key = "benefits_creating_account",
            value = 0
        )
    }

}
