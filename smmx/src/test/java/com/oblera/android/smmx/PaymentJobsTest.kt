/*
 * Robolectric tests that walk three payment paths end to end against the stubbed AppServer: a coin
 * pack paid by a card whose tokenizing request is refused, a token pack paid through a PayPal
 * billing agreement, and an ad's checkout web page. Before each test the server is restarted, the
 * account is signed in through SellerJobsTest, and PromotionJobsTest.premiumServices sets the
 * payment stubs. Each test then only adds the answers that are its own. wallet opens the wallet
 * from the account tab and moves its pager to a tab, and shown finds the view of that tab's
 * fragment. Screens are chained by passing each current activity to next, which yields the
 * following typed activity.
 */
package com.oblera.android.smmx

import android.app.Activity
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.android.smmx.AppServer.next
import com.oblera.android.smmx.AppServer.tap
import com.oblera.android.smmx.AppServer.texts
import com.oblera.android.smmx.AppServer.waitFor
import com.oblera.android.smmx.PromotionJobsTest.Companion.payTap
import com.oblera.android.smmx.PromotionJobsTest.Companion.premiumServices
import com.oblera.android.smmx.PromotionJobsTest.Companion.product
import com.oblera.android.smmx.account.activity.WalletActivity
import com.oblera.android.smmx.account.fragment.MyCoinsFragment
import com.oblera.android.smmx.account.fragment.TokensFragment
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.ads.fragment.AdDetailFragment
import com.oblera.android.smmx.ads.viewmodel.AdDetailViewModel
import com.oblera.android.smmx.express.activity.CheckoutWebActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.payments.activity.BillingAgreementActivity
import com.oblera.android.smmx.payments.activity.CardFormActivity
import com.oblera.android.smmx.payments.activity.CoinsPackagesActivity
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity
import com.oblera.android.smmx.payments.activity.PaymentThankYouPageActivity
import com.oblera.android.smmx.payments.activity.PremiumProductsActivity
import com.oblera.android.smmx.payments.activity.PurchaseOrderActivity
import com.oblera.android.smmx.payments.activity.TokensPackagesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** Paying: coins by a card that Conekta refuses, tokens through a PayPal billing agreement, an ad's checkout page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PaymentJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppServer.start()
    }

    @Before
    fun signIn() {
        AppServer.start() // the tests here ask the same paths
        SellerJobsTest().signIn()
        // The ways to pay, credits and invoice stubs must exist before any payment screen loads
        // them.
        premiumServices()
    }

    /** The wallet as the account tab opens it, for an account with two ads, on its [tab]'s page once [loaded]. */
    private fun <F : Fragment> wallet(tab: Int, page: Class<F>, loaded: (View) -> Boolean): Pair<WalletActivity, View> {
        // The account stub has two active ads. The wait below requires the count 2 to be shown
        // before the wallet entry is tapped.
        AppServer.answers["GET /nga/api/v1.1/private/accounts/123"] = """{"account":{"account_id":"/accounts/123","email":"ana@mail.mx","name":"Ana","uuid":"uuid-1",
            "can_publish":true,"locations":[]},"ad_counts":{"active":2,"all":2}}"""
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.account_item_navigation
        waitFor("the account's ads counted") { "Ana" in texts(navigation) && "2" in texts(navigation) }
        tap(navigation, navigation.getString(R.string.wallet))
        val wallet = next<WalletActivity>(navigation, "wallet")
        // tab is a pager index. The tests below use 0 for the coins page and 1 for the tokens
        // page.
        wallet.findViewById<ViewPager2>(R.id.wallet_view_pager).currentItem = tab
        // loaded runs only once the fragment's view exists. A null view yields null, which is not
        // true, so the wait goes on.
        waitFor("the wallet's page") { shown(wallet, page)?.let(loaded) == true }
        // shown is called again here, and the wait above ensures the view is not null.
        return wallet to shown(wallet, page)!!
    }

    /**
     * Returns the view of the first attached fragment of the given class. Returns null if no such
     * fragment is attached or its view is not created yet.
     */
    private fun shown(activity: FragmentActivity, page: Class<out Fragment>): View? =
        activity.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view

    @Test
    fun coinsChosenInTheWalletArePaidByACardThatConektaRefuses() {
        // One pack of 100 credits priced 9900. Its name is the label the packs screen must list
        // and the card form must show.
        AppServer.answers["GET /premium/v1/private/account/uuid-1/product/channel/credits-packages"] = """{"data":{"payment_info":{"products":[
            {"credits":100,"description":"100 créditos","id":"serv_points_1","label":"100 créditos","name":"Paquete 100","price":9900,"restricted_method":[],
             "metadata":{"points":100,"savings":0},"most_popular":true,"active":true}]}}}"""
        // The tokenizing endpoint answers with a declined-card error. The form must show its own
        // validation error for it and start nothing.
        AppServer.answers["POST /tokens"] = """{"object":"error","type":"parameter_validation_error","log_id":"l-1",
            "details":[{"debug_message":"The card was declined","message":"La tarjeta fue declinada","param":"card.number","code":"conekta.errors.card.declined"}]}"""
        // The 422 status makes this an error response rather than a token.
        AppServer.codes["POST /tokens"] = 422
        // The credit history holds one transaction, so the coins page counts as loaded when its
        // transaction list holds exactly one item.
        AppServer.answers["GET /credits/v1/private/accounts/123"] = """{"balance":{"balance":50},"Transactions":[
            {"Product":"Paquete 50","Days_to_expire":"30","Date_of_purchase":"2023-04-07","Amount":50,"Color":"#00AA00"}]}"""
        val (wallet, coins) = wallet(0, MyCoinsFragment::class.java) {
            it.findViewById<RecyclerView>(R.id.my_coins_transactions_recycler).adapter?.itemCount == 1 }

        // The coins' promotions bar leads to the promotions for several ads.
        coins.findViewById<View>(R.id.products_button).performClick()
        assertEquals(PremiumProductsActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component?.className)

        coins.findViewById<View>(R.id.buy_wallet_button).performClick()
        val packs = next<CoinsPackagesActivity>(wallet, "coin packs")
        waitFor("coin packs listed") { "Paquete 100" in texts(packs) }
        tap(packs, "Paquete 100")
        val methods = next<PaymentMethodsActivity>(packs, "ways to pay")
        val card = methods.getString(R.string.payment_method_card_title)
        waitFor("ways to pay listed") { card in texts(methods) }
        tap(methods, card)

        val form = next<CardFormActivity>(methods, "card form")
        waitFor("the pack to pay") { "Paquete 100" in texts(form) }
        // These checks only need the labels to be non-empty, so they hold in any language.
        assertTrue("the form's heading and labels have words", listOf(R.id.card_form_header_text_view, R.id.card_name_text_view, R.id.card_number_text_view,
            R.id.card_form_expiration_text_view).all { form.findViewById<TextView>(it).text.isNotEmpty() })
        assertTrue("the card's number, month, year and code take digits", listOf(R.id.card_form_number_edit_text, R.id.card_form_expiration_month_edit_text,
            R.id.card_form_expiration_year_edit_text, R.id.card_form_verification_code_edit_text).all { form.findViewById<EditText>(it).inputType == android.text.InputType.TYPE_CLASS_NUMBER })
        form.findViewById<EditText>(R.id.card_form_name_edit_text).setText("Ana Pérez")
        form.findViewById<EditText>(R.id.card_form_number_edit_text).setText("4242424242424242")
        form.findViewById<EditText>(R.id.card_form_expiration_month_edit_text).setText("12")
        // The expiry year is two years after the current one, so the card is not refused as
        // expired whenever the test runs.
        form.findViewById<EditText>(R.id.card_form_expiration_year_edit_text).setText((Calendar.getInstance().get(Calendar.YEAR) + 2).toString())
        form.findViewById<EditText>(R.id.card_form_verification_code_edit_text).setText("123")
        // Submitting the form sends the card to /tokens.
        form.findViewById<View>(R.id.card_form_payments_bottom).performClick()

        waitFor("the refusal shown") { form.getString(R.string.card_form_validation_error) in texts(form) }
        val asked = AppServer.requested("POST", "/tokens")!!
        // The recorded request body must carry the typed card number as JSON.
        assertTrue(asked.body.readUtf8().contains("\"number\":\"4242424242424242\""))
        // The refused card starts no further activity, so no order screen is opened.
        assertNull("nothing is ordered", shadowOf(form).nextStartedActivity)
    }

    @Test
    fun tokensArePaidThroughAPayPalBillingAgreement() {
        // An empty tokens balance. The tokens page counts as loaded once this path has been
        // requested and the page's progress bar is hidden.
        AppServer.answers["GET /tokens/v1/public/balance/detail/uuid-1"] = """{"data":{"balance":[]}}"""
        AppServer.answers["GET /premium/v1/private/account/uuid-1/product/channel/tokens-packages"] =
            """{"data":{"payment_info":{"products":[${product("tk10", "10 tokens", 19900)}]}}}"""
        // Creating the order returns id o-90, which forms the order path used by both PUT stubs.
        AppServer.answers["POST /premium/v1/private/account/uuid-1/order"] = """{"data":{"account_uuid":"uuid-1","order_id":"o-90","price":19900,"products":[]}}"""
        val order = "/premium/v1/private/account/uuid-1/order/o-90"
        val agreement = "https://paypal.example/agreement?token=BA-1"
        // The first PUT answers with an approval_url link and tokenId BA-1. The order screen must
        // open the billing agreement page on that link.
        AppServer.answers["PUT $order"] = """{"data":{"status":"created","metadata":{"tokenId":"BA-1",
            "links":[{"href":"$agreement","method":"REDIRECT","rel":"approval_url"}]}}}"""
        val (wallet, tokens) = wallet(1, TokensFragment::class.java) {
            AppServer.requested("GET", "/tokens/v1/public/balance/detail/uuid-1") != null && !it.findViewById<View>(R.id.tokens_progress_bar).isShown }

        tokens.findViewById<View>(R.id.buy_wallet_button).performClick()
        val packs = next<TokensPackagesActivity>(wallet, "token packs")
        waitFor("token packs listed") { "10 tokens" in texts(packs) }
        tap(packs, "10 tokens")
        val methods = next<PaymentMethodsActivity>(packs, "ways to pay")
        val payPal = methods.getString(R.string.payment_method_pay_pal_title)
        waitFor("ways to pay listed") { payPal in texts(methods) }
        tap(methods, payPal)
        val summary = next<PurchaseOrderActivity>(methods, "order")
        waitFor("order summary") { "10 tokens" in texts(summary) }
        payTap(summary)

        waitFor("the agreement page") { shadowOf(summary).peekNextStartedActivity() != null }
        val agreementIntent = shadowOf(summary).nextStartedActivity
        assertEquals(BillingAgreementActivity::class.java.name, agreementIntent.component?.className)
        val page = Robolectric.buildActivity(BillingAgreementActivity::class.java, agreementIntent).setup().get()
        val web = page.findViewById<WebView>(R.id.ba_web_view)
        // The agreement page loads the approval link as its first URL.
        assertEquals(agreement, shadowOf(web).lastLoadedUrl)
        // PayPal sends the buyer back to the account summary once the agreement is accepted.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.classifieds.example/mi-cuenta/resumen?paypal=accepted"))
        // Intercepting the return URL closes the page with RESULT_OK.
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // The stub for the same order path is replaced before the result is delivered, so the
        // second PUT gets the Pending answer.
        AppServer.answers["PUT $order"] = """{"data":{"status":"created","metadata":{"status":"Pending"}}}"""
        // The result is handed to the order screen by hand, with no data, as the closed page would
        // return it.
        shadowOf(summary).receiveResult(agreementIntent, Activity.RESULT_OK, null)
        // Waits until two PUTs on the order are recorded: the one that returned the agreement
        // link, then the payment. The list is counted while holding its monitor.
        waitFor("the payment with the agreement") { synchronized(AppServer.requests) { AppServer.requests.count { it.method == "PUT" && it.path == order } } == 2 }
        // The payment body names PayPal and carries the agreement's tokenId BA-1 from the first
        // PUT answer.
        assertEquals("""{"payment_method":"paypal","provider_id":"paypal","provider_metadata":{"tokenId":"BA-1","returnURL":"mi-cuenta/resumen"}}""",
            AppServer.requested("PUT", order)!!.body.readUtf8())
        waitFor("thank-you page") { shadowOf(summary).peekNextStartedActivity() != null }
        val thanks = shadowOf(summary).nextStartedActivity
        assertEquals(PaymentThankYouPageActivity::class.java.name, thanks.component?.className)
        // A true status flag in the thank-you bundle is what the test reads as the order staying
        // pending.
        assertTrue("the order stays pending", thanks.getBundleExtra(PaymentThankYouPageActivity.PAYMENT_THANK_YOU_PAGE_BUNDLE)!!
            .getBoolean(PaymentThankYouPageActivity.PAYMENT_THANK_YOU_PAGE_STATUS))
    }

    @Test
    fun adSoldWithDeliveryIsBoughtOnItsCheckoutPage() {
        // The ad offers payment and delivery (flag 1) and belongs to a different seller account,
        // uuid-9.
        AppServer.answers["GET /listing/v1/public/items/7"] = BrowseJobsTest.ad("7", "Jetta 2015", "\"payment_and_delivery\":1,\"account\":{\"name\":\"Luis\",\"user_uuid\":\"uuid-9\"},")
        // The category tree lets the ad's category 2020 resolve to its parent 2000.
        AppServer.answers["GET /nga/api/v1.1/public/categories/insert"] = """{"categories":[{"code":"2000","icon":"car","label":"Motor","max_images":10,"region_picker_level":"municipality",
            "categories":[{"code":"2020","icon":"","label":"Coches","max_images":10,"region_picker_level":"municipality"}]}]}"""
        val page = Robolectric.buildActivity(AdDetailActivity::class.java, AdDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "7")).setup().get()
        // The test waits both for a shown, enabled buy button and for the fragment's view model to
        // have resolved the ad's level-one category to Success before clicking.
        waitFor("the buy button") { page.findViewById<View>(R.id.payment_and_delivery_button).let { it.isShown && it.isEnabled } &&
            page.supportFragmentManager.fragments.any { it is AdDetailFragment &&
                ViewModelProvider(it)[AdDetailViewModel::class.java].getCategoryLevelOneFromChildStateData.value is StateData.Success } }

        page.findViewById<View>(R.id.payment_and_delivery_button).performClick()
        val checkout = next<CheckoutWebActivity>(page, "checkout")
        val web = checkout.findViewById<WebView>(R.id.checkout_web_view)
        waitFor("the checkout page") { shadowOf(web).lastLoadedUrl != null }
        // The checkout URL is built from the ad id 7.
        assertEquals("https://www.classifieds.example/checkout/7/direccion", shadowOf(web).lastLoadedUrl)
        // orEmpty turns a missing cookie into an empty string, so the assertion fails with a
        // message instead of throwing.
        val cookies = CookieManager.getInstance().getCookie("https://www.classifieds.example").orEmpty()
        // The site's cookies must carry the signed-in account's uuid and id.
        assertTrue(cookies, "uuid=uuid-1" in cookies && "accountId=123" in cookies)
    }
}
