/*
 * Routes an app launch to its first real screen and then closes itself. initHome inspects the
 * incoming intent and hands a key to SplashViewModel: a fixed messaging key when a CONVERSATION_ID
 * extra is present, otherwise the data URI's last path segment. The view model answers through
 * navigateToDeepLinkEvent, and handleOnDeepLinkEvent turns that entry point into an intent for the
 * target activity. A launch with neither an extra nor a URI goes straight to NavigationActivity,
 * and every branch finishes the splash after starting the next screen.
 */
package com.oblera.android.smmx.splash.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.ui.ConversationActivity
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.orDefault
import com.oblera.android.smmx.account.activity.AlertsActivity
import com.oblera.android.smmx.account.activity.EditAccountActivity
import com.oblera.android.smmx.account.activity.WalletActivity
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.databinding.ActivitySplashBinding
import com.oblera.android.smmx.favorites.activity.FavoritesActivity
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity
import com.oblera.android.smmx.myads.activity.MyAdsActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.paymentanddelivery.activity.MyPurchasesActivity
import com.oblera.android.smmx.paymentanddelivery.activity.MySalesActivity
import com.oblera.android.smmx.splash.model.DeepLinkEntryPoint
import com.oblera.android.smmx.splash.model.DeepLinksConstants
import com.oblera.android.smmx.splash.viewmodel.SplashViewModel
import com.oblera.android.ui.extension.data
import com.oblera.android.ui.extension.liveEventObserve
import javax.inject.Inject

class SplashActivity : DaggerCompatViewBindingSimpleActivity<ActivitySplashBinding>() {

    /**
     * Lateinit and read from onCreate, so injection has to be complete before initObservers runs;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var splashViewModel: SplashViewModel

    override val bindingInflater: (LayoutInflater) -> ActivitySplashBinding = ActivitySplashBinding::inflate

    companion object {
        /**
         * Query-parameter key read from the deep-link URI to get the list id for AD_DETAIL; if it
         * is absent, the id passed on is empty.
         */
        const val AD_DEEP_LINK_ID = "id"
        /**
         * Intent extra key; its presence alone sends the launch to messaging, and this check wins
         * over any data URI.
         */
        const val CONVERSATION_ID = "CONVERSATION_ID"
        /**
         * Carries no extras or data, so initHome falls to its last branch and opens
         * NavigationActivity without going through the view model.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is attached before initHome emits, so the entry point chosen there is
        // routed through handleOnDeepLinkEvent.
        initObservers()
        initHome()
    }

    private fun getConversationId(): String = intent.getStringExtra(CONVERSATION_ID).orEmpty()

    private fun getDeepLinkString() = data?.toString().orEmpty()
    private fun getListId() = data?.getQueryParameter(AD_DEEP_LINK_ID).orEmpty()

    private fun handleOnDeepLinkEvent(event: DeepLinkEntryPoint) {
        when (event) {
            // HOME forwards the whole incoming URI string, not just its last segment; this is the
            // case for any segment the view model does not recognise.
            DeepLinkEntryPoint.HOME -> startActivity(NavigationActivity.newIntent(this, getDeepLinkString()))
            DeepLinkEntryPoint.AD_DETAIL -> startActivity(AdDetailActivity.newIntent(this, listId = getListId(), fromDeepLink = true))
            DeepLinkEntryPoint.MY_ADS -> startActivity(MyAdsActivity.newIntentWithFlagClearTask(this, true))
            // Passes the fixed inbox key rather than the incoming URI.
            DeepLinkEntryPoint.MESSAGING_INBOX -> startActivity(NavigationActivity.newIntent(this, DeepLinksConstants.MESSAGING_INBOX_DEEP_LINK))
            // The conversation id is empty when MESSAGING came from a URI ending in "messaging"
            // with no extra, and all three CreateConversationData fields are empty strings.
            DeepLinkEntryPoint.MESSAGING -> startActivity(
                    ConversationActivity.createIntentWithData(
                            this, getConversationId(), CreateConversationData(
                            String.empty(),
                            String.empty(),
                            String.empty()
                    )
                )
            )
            DeepLinkEntryPoint.MY_SALES -> startActivity(MySalesActivity.newIntentFromDeepLink(this))
            DeepLinkEntryPoint.MY_ALERTS -> startActivity(AlertsActivity.newIntentFromDeepLink(this))
            DeepLinkEntryPoint.MY_FAVORITES -> startActivity(FavoritesActivity.newIntentFromDeepLink(this))
            DeepLinkEntryPoint.MY_WALLET -> startActivity(WalletActivity.newIntentFromDeepLink(this))
            DeepLinkEntryPoint.MY_DATA -> startActivity(EditAccountActivity.newIntentFromDeepLink(this))
            DeepLinkEntryPoint.MY_PURCHASES -> startActivity(MyPurchasesActivity.newIntentFromDeepLink(this))
            else -> {
            }
        }
        // Runs after whichever branch was taken, so the splash is removed once the target screen
        // is started.
        finish()
    }

    private fun initHome() {
        when {
            // If the extras contain the key, the launch goes to messaging whatever its value, even
            // when a data URI is also present.
            this.intent?.extras?.containsKey(CONVERSATION_ID).orDefault() -> splashViewModel.navigateToDeepLink(DeepLinksConstants.MESSAGING_DEEP_LINK)
            // Only the last path segment is matched. A URI with no path gives an empty string,
            // which the view model maps to HOME.
            intent.data != null -> splashViewModel.navigateToDeepLink(data?.lastPathSegment.orEmpty())
            else -> { startActivity(NavigationActivity.newIntent(this)); finish() }
        }
    }

    private fun initObservers() {
        liveEventObserve(splashViewModel.navigateToDeepLinkEvent, ::handleOnDeepLinkEvent)
    }
}
