/*
 * Builds the messaging locator as the app does: a fixed session, an ads service that emits
 * nothing, and localhost hosts. Its integration generator turns one "shipping" integration into a
 * provider. The provider's fragment gets the arguments from IntegrationWebViewFragment.newIntent,
 * is shown in a bare AppCompatActivity, and the main looper is idled so it loads its page. The
 * test then makes the web view client receive the callback address and checks that the fragment is
 * gone.
 */
package app.integration3

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.adapter.Navigator
import app.conversation.model.LoginScreenNavigator
import app.messaging.agent.MessagingAgentConfiguration
import app.resources.ActivityClassProvider
import com.fenlelia.messaging.core.integration.data.model.Integration
import com.oblera.android.messaging.ImageResourceProvider
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.messaging.data.AdsProviderRetrofitService
import com.oblera.android.messaging.model.MessagingSession
import com.oblera.android.messaging.provider.MessagingAdsProvider
import com.oblera.android.messaging.provider.MessagingSessionProvider
import io.reactivex.Observable
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An integration of the app's messaging configuration opening its web flow in a conversation. */
@RunWith(RobolectricTestRunner::class)
class IntegrationWebViewTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun anIntegrationOpensItsFlowPageWithTheCallbackAndClosesWhenThePageReachesIt() {
        val session = MessagingSession("u1", "t", "Me")
        val locator = MessagingLocator(
            context, MessagingAgentConfiguration(), LoginScreenNavigator, Navigator.DefaultNavigator(), ImageResourceProvider(),
            OkHttpClient(), "http://localhost/", "http://localhost/", context.cacheDir, session, MessagingSessionProvider(session),
            MessagingAdsProvider(object : AdsProviderRetrofitService {
                // The ads service completes without emitting, so the locator's ads provider never
                // receives any item.
                override fun getAds(adIds: List<String>) = Observable.empty<com.oblera.android.messaging.model.MessagingAdsResponse>()
            }),
            ActivityClassProvider()
        )
        // mergeIntegrations gets a one-element list, and single requires exactly one provider
        // back; the element itself is nullable, hence the !!.
        val provider = locator.provideIntegrationProviderListGenerator()
            .mergeIntegrations(mutableListOf(Integration("shipping", "", true, "Shipping", "Send it", null, "modal")))
            .single()!!
        val fragment = provider.provideIntegrationFragment!!
        // The extras of the intent built by newIntent serve as the fragment arguments and must be
        // set before show.
        fragment.arguments = IntegrationWebViewFragment.newIntent(
            "shipping", "https://partner.example/flow", "https://partner.example/done", "Shipping", "Send it"
        ).extras
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        fragment.show(activity.supportFragmentManager, IntegrationWebViewFragment.getTag())
        // Idling runs the pending fragment transaction, so the dialog's view exists and its page
        // has been requested.
        shadowOf(Looper.getMainLooper()).idle()

        val webView = fragment.requireView().findViewById<android.webkit.WebView>(com.oblera.android.smmx.R.id.web_view)
        // The expected address is the flow page with the callback appended as a URL-encoded
        // callback query parameter.
        assertEquals(
            "https://partner.example/flow?callback=https%3A%2F%2Fpartner.example%2Fdone",
            shadowOf(webView).lastLoadedUrl
        )
        // The title view is expected to show the last newIntent argument, "Send it", not the name
        // "Shipping".
        assertEquals("Send it", fragment.requireView().findViewById<android.widget.TextView>(com.oblera.android.smmx.R.id.web_view_title).text.toString())

        // An address that starts with the callback and carries a query is fed to the client as if
        // the page had navigated there.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://partner.example/done?status=ok")
        shadowOf(Looper.getMainLooper()).idle()
        // isAdded being false shows the fragment was dismissed once the callback was reached.
        assertFalse(fragment.isAdded)
    }
}
