/*
 * Supplies the messaging locator's values for Robolectric tests from constructor arguments and
 * fixed strings, so the messaging screens call the given host and see one fixed session. The base
 * locator asks for each value through these overrides. Both session overrides hand out one shared
 * provider, and work runs on trampoline schedulers.
 */
package com.oblera.domain.messaging

import android.app.Application
import android.content.Context
import com.oblera.baseui.scheduler.ExecutionContext
import com.oblera.crossdomain.session.repository.HLSession
import com.oblera.crossdomain.session.repository.SessionProvider
import com.oblera.domain.messaging.factory.ExecutionContextFactory
import com.oblera.domain.messaging.repositories.repository.PendingMessagesRepository
import com.oblera.domain.messaging.repositories.source.pendingmessages.PendingMessageDataSource
import com.oblera.domain.messaging.repositories.source.ImmutableSessionProvider
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.notification.UserNameProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File

/** The app's part of the messaging locator, as the app fills it, against a local server. */
class TestMessagingLocator(
    private val application: Application,
    private val host: String,
    private val userId: String = "user-1",
    private val ads: AdProvider<ItemDataUi> = AdProvider { Observable.just(emptyList()) },
    private val pending: PendingMessageDataSource? = null,
) : MessagingUIObjectLocator(application, MessagingAgentConfiguration.builder().build()) {

    // Built once per locator from the given user id and a fixed token, so every caller that asks
    // for the session gets this same object.
    private val session = ImmutableSessionProvider(userId, "token-1", null)

    override fun provideSessionProvider(): SessionProvider<HLSession> = session
    override fun getImmutableSessionProvider() = session
    override fun provideHostUrl() = host
    override fun provideLocationHostUrl() = host
    override fun provideGoogleMapsKey() = "maps-key"
    // The default emits a single empty list, so no ads appear unless a test passes its own
    // provider.
    override fun createAdsProvider(): AdProvider<*> = ads
    // A given pending source is wrapped in a PendingMessagesRepository. With none, the default
    // null falls through to the base locator's repository.
    override fun providePendingRepository() = pending?.let(::PendingMessagesRepository) ?: super.providePendingRepository()
    override fun provideApplicationContext(): Context = application
    override fun provideApplication() = application
    // called while the base locator is built, before this class's fields are set
    override fun provideDirectory() = File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "messaging")
    override fun provideUserNameProvider() = UserNameProvider { "Ana" }
    override fun provideExecutionContextFactory() = object : ExecutionContextFactory() {
        // Both schedulers are trampoline, which runs work on the calling thread, so a test sees
        // loaded results without waiting on background threads.
        override fun create() = ExecutionContext(Schedulers.trampoline(), Schedulers.trampoline())
    }
}
