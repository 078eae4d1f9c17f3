/*
 * Robolectric tests that buy promotions for one's own ads from the my-ads screen against the
 * stubbed AppServer. The companion also holds helpers that PaymentJobsTest reuses: premiumServices
 * stubs ways to pay, credits and invoice data, product builds one product entry, and payTap clicks
 * the pay button past its tap guard. myAds stubs the published, unpaid and finished ad lists,
 * opens my ads from the account tab and returns once the first subject is listed. One test buys a
 * promotion for six ads with an invoice and checks the request bodies and the thank-you page. The
 * other reaches payment for an unpaid ad, and for a finished ad whose restore is refused.
 */
package com.oblera.android.smmx

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.smmx.AppServer.next
import com.oblera.android.smmx.AppServer.tap
import com.oblera.android.smmx.AppServer.texts
import com.oblera.android.smmx.AppServer.waitFor
import com.oblera.android.smmx.myads.activity.MyAdsActivity
import com.oblera.android.smmx.myads.fragment.PayExpiredAdDialogFragment
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.payments.activity.InvoiceActivity
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity
import com.oblera.android.smmx.payments.activity.PaymentThankYouPageActivity
import com.oblera.android.smmx.payments.activity.PremiumProductsActivity
import com.oblera.android.smmx.payments.activity.PremiumProductsUnpaidAdActivity
import com.oblera.android.smmx.payments.activity.PurchaseOrderActivity
import com.oblera.android.smmx.payments.activity.PurchaseOrderDetailsActivity
import com.oblera.android.smmx.payments.activity.SelectAdsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Buying a promotion for own ads from my ads: several at once with an invoice (the order stays pending), an unpaid ad, a finished one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PromotionJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppServer.start()

        /**
         * These paths are shared by the stubs, by the request counts and by the recorded-request
         * lookups below.
         */
        const val ADS = "/nga/api/v1.1/private/accounts/123/ads"
        const val INVOICE = "/nga/api/v1.1/private/accounts/123/invoice"

        /** Ways to pay that the premium service offers, and the signed-in account's invoice data (no RFC yet). */
        fun premiumServices() {
            // A zero credit balance with no transactions, on both credit paths.
            AppServer.answers["GET /credits/v1/private/accounts/123"] = """{"balance":{"balance":0},"Transactions":[]}"""
            AppServer.answers["GET /credits/v1/private/accounts/123/balance"] = """{"balance":0}"""
            // Three ways to pay, all active, each taking amounts from 1 to 1000000.
            AppServer.answers["GET /premium/v1/private/account/uuid-1/payment/method"] = """{"data":[
                {"active":true,"method":"oxxo","provider":"premium","transaction":{"maximum":1000000,"minimum":1}},
                {"active":true,"method":"card","provider":"premium","transaction":{"maximum":1000000,"minimum":1}},
                {"active":true,"method":"paypal","provider":"premium","transaction":{"maximum":1000000,"minimum":1}}]}"""
            // rfc is null here. The invoice test fills it in and swaps this stub for one that
            // carries it.
            AppServer.answers["GET $INVOICE"] = """{"invoice_response":{"cfdi":"G03","city":"Zapopan","country_code":"MX","email":"ana@mail.mx",
                "exterior_number":"1","interior_number":"","municipality":"Zapopan","name":"Ana Pérez","phone":"3312345678","rfc":null,"state":"Jalisco","street":"Av. Patria",
                "suburb":"Centro","taxes_person_type":"fisica","zip":"45000"}}"""
        }

        /**
         * Builds one product entry, with name used both as label and as name. id and name are put
         * in unescaped, so they must not contain quotes. price is a raw integer.
         */
        fun product(id: String, name: String, price: Int) =
            """{"description":"Tu anuncio arriba","id":"$id","label":"$name","most_popular":true,"name":"$name","price":$price,"credits":99,"active":true,"restricted_method":[]}"""

        /** Lets the order screen's pay button take a tap: it drops taps within 1.5 s of the last (the clock starts near 0 here). */
        fun payTap(order: Activity) {
            // Idling the main looper for 2 seconds also runs any tasks posted within that window
            // before the click.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            order.findViewById<View>(R.id.purchase_order_pay_bottom_bar).performClick()
        }
    }

    @Before
    fun signIn() {
        AppServer.start() // the tests here ask the same paths
        SellerJobsTest().signIn()
    }

    /** My ads from the account tab, with the ads published (ids from 31), unpaid and finished. */
    private fun myAds(vararg subjects: String, unpaid: String = "", finished: String = ""): MyAdsActivity {
        // Published ads get ids from 31 up, so six subjects become 31 to 36. The active counter
        // equals the number of subjects.
        AppServer.answers["GET $ADS"] = """{"counter_map":{"active":${subjects.size}},"private_ads":[${
            subjects.mapIndexed { i, s -> SellerJobsTest.myAd("${31 + i}", s) }.joinToString(",")}]}"""
        // The unpaid list is stubbed only for this exact query.
        AppServer.answers["GET $ADS?status=unpaid&o=0&lim=19"] = """{"counter_map":{},"private_ads":[$unpaid]}"""
        // The finished ads come as a bare JSON array, empty when none is given.
        AppServer.answers["GET /listing/deleted/account/123"] = "[$finished]"
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.account_item_navigation
        waitFor("account screen") { "Ana" in texts(navigation) }
        tap(navigation, navigation.getString(R.string.my_ads))
        waitFor("my ads") { shadowOf(navigation).peekNextStartedActivity() != null }
        val myAds = Robolectric.buildActivity(MyAdsActivity::class.java, shadowOf(navigation).nextStartedActivity).setup().get()
        // subjects.first() throws on an empty list, so at least one subject must be passed.
        waitFor("my ads listed") { subjects.first() in texts(myAds) }
        return myAds
    }

    @Test
    fun severalAdsGetAPromotionFromMyAdsWithAnInvoiceAndItsOxxoOrderStaysPending() {
        premiumServices()
        // The promotion for several ads is product m7, priced 5000.
        AppServer.answers["GET /premium/v1/private/account/uuid-1/product/multiple"] =
            """{"data":{"payment_info":{"products":[${product("m7", "Destacado múltiple", 5000)}]}}}"""
        // The order total is 30000, that is six ads at 5000 each, and its id o-80 forms the PUT
        // path.
        AppServer.answers["POST /premium/v1/private/account/uuid-1/order"] = """{"data":{"account_uuid":"uuid-1","order_id":"o-80","price":30000,"products":[]}}"""
        // The payment answer is pending and carries a 12-digit reference for the thank-you page.
        AppServer.answers["PUT /premium/v1/private/account/uuid-1/order/o-80"] = """{"data":{"status":"pending","metadata":{"oxxoReference":"123456789012"}}}"""
        val subjects = (1..6).map { "Silla $it" }.toTypedArray()
        val myAds = myAds(*subjects)

        tap(myAds, myAds.getString(R.string.premium_products_bar_button))
        val products = next<PremiumProductsActivity>(myAds, "promotions")
        waitFor("promotions listed") { "Destacado múltiple" in texts(products) }
        tap(products, "Destacado múltiple")

        val select = next<SelectAdsActivity>(products, "ads to promote")
        waitFor("own ads to choose") { "Silla 1" in texts(select) }
        // Ticks each of the six ads.
        subjects.forEach { tap(select, it) }
        tap(select, select.getString(R.string.select_ads_next_button))

        val methods = next<PaymentMethodsActivity>(select, "ways to pay")
        val oxxo = methods.getString(R.string.payment_method_oxxo_title)
        waitFor("ways to pay listed") { oxxo in texts(methods) }
        tap(methods, oxxo)

        val order = next<PurchaseOrderActivity>(methods, "order")
        // The pay button's text is specific to the chosen way to pay, so it confirms that the
        // choice reached the order.
        waitFor("order summary") { order.getString(R.string.payments_pay_button_with_oxxo_text) in texts(order) }
        val created = AppServer.requested("POST", "/premium/v1/private/account/uuid-1/order")!!.body.readUtf8()
        // The created order must name every ad from 31 to 36 as a target, together with product
        // m7.
        assertTrue(created, (31..36).all { "\"target_id\":$it" in created } && "m7" in created)
        // The own ads were asked once here (and once by my ads): a second ask listed them twice or undid the first ticks.
        assertEquals(2, synchronized(AppServer.requests) { AppServer.requests.count { it.path.orEmpty().startsWith("$ADS?status=active") } })

        // An invoice: the account's invoice data is shown, completed with its RFC, kept by the server and sent with the payment.
        tap(order, order.getString(R.string.purchase_order_invoice_add_button))
        // The invoice card joins the name and the address in one text, so the check matches by
        // prefix and substring.
        waitFor("the account's invoice data") { texts(order).any { it.startsWith("Ana Pérez") && "Av. Patria 1" in it } }
        tap(order, order.getString(R.string.purchase_order_invoice_edit))
        val invoiceIntent = shadowOf(order).nextStartedActivity
        assertEquals(InvoiceActivity::class.java.name, invoiceIntent.component?.className)
        val invoice = Robolectric.buildActivity(InvoiceActivity::class.java, invoiceIntent).setup().get()
        // The form must be filled from the account's invoice stub before it is edited.
        waitFor("the form with the account's data") { invoice.findViewById<EditText>(R.id.street_edit_text).text.toString() == "Av. Patria" }
        invoice.findViewById<EditText>(R.id.rfc_edit_text).setText("PEAA800101AB1")
        invoice.findViewById<View>(R.id.moral_person_radio_button).performClick() // the person type is changed
        AppServer.answers["PATCH $INVOICE"] = "{}"
        // The save button sits inside the bottom bar's progress button.
        invoice.findViewById<View>(R.id.invoice_payments_bottom_bar).findViewById<View>(R.id.progress_button).performClick()
        waitFor("invoice data saved") { invoice.isFinishing }
        val saved = AppServer.requested("PATCH", INVOICE)!!.body.readUtf8()
        // The saved data keeps the stubbed address fields and adds the typed RFC.
        assertTrue(saved, "\"rfc\":\"PEAA800101AB1\"" in saved && "\"street\":\"Av. Patria\"" in saved && "\"zip\":\"45000\"" in saved)
        // The person type is sent as the moral-person label string from resources.
        assertTrue(saved, "\"taxes_person_type\":\"${invoice.getString(R.string.payment_invoice_moral_person)}\"" in saved)
        // The GET stub is updated with the new RFC, so the order shows it when it reads the
        // invoice again after the result.
        AppServer.answers["GET $INVOICE"] = AppServer.answers.getValue("GET $INVOICE").replace("\"rfc\":null", "\"rfc\":\"PEAA800101AB1\"")
        shadowOf(order).receiveResult(invoiceIntent, Activity.RESULT_OK, null)
        waitFor("the order's invoice with its RFC") { texts(order).any { "RFC: PEAA800101AB1" in it } }

        payTap(order)
        waitFor("payment asked") { AppServer.requested("PUT", "/premium/v1/private/account/uuid-1/order/o-80") != null }
        // The payment body carries the way to pay, its provider and the invoice's RFC.
        assertEquals("""{"payment_method":"oxxo","provider_id":"premium","rfc":"PEAA800101AB1"}""",
            AppServer.requested("PUT", "/premium/v1/private/account/uuid-1/order/o-80")!!.body.readUtf8())

        val thanks = next<PaymentThankYouPageActivity>(order, "thank-you page")
        // The 12-digit reference 123456789012 is shown split into groups of 4, 3, 4 and 1 digits.
        waitFor("the OXXO reference") { "1234 - 567 - 8901 - 2" in texts(thanks) }
        assertTrue(texts(thanks).containsAll(listOf(thanks.getString(R.string.payment_reference_label), thanks.getString(R.string.payment_oxxo_instructions_title))))
        tap(thanks, thanks.getString(R.string.purchase_order_more_details))
        val details = next<PurchaseOrderDetailsActivity>(thanks, "the order's ads")
        // The order details must list every ad; finding the sixth ad is the condition.
        waitFor("all six ads") { AppServer.reveal(details, "Silla 6") != null }
    }

    @Test
    fun unpaidAdIsPromotedFromItsRowAndAFinishedOneFromItsRestoreDialog() {
        premiumServices()
        // The product path holds the unpaid ad's id 41, which is the id given to the unpaid ad
        // below.
        AppServer.answers["GET /premium/v1/private/account/uuid-1/product/41/channel/unpaid"] =
            """{"data":{"payment_info":{"products":[${product("u30", "Publicación 30 días", 14900)}]}}}"""
        AppServer.answers["POST /restore/v1/private/restore/123"] = "{}"
        AppServer.codes["POST /restore/v1/private/restore/123"] = 402 // a finished ad must be paid for again
        // The finished ad has id 51, which the restore dialog must pass on.
        val myAds = myAds("Mesa de pino", unpaid = SellerJobsTest.myAd("41", "Moto 2019"),
            finished = """{"ad_id":"51","list_id":"9051","subject":"Bici","image":"","category":"5020","deleted_at":"2023-04-07 10:00:00"}""")

        // Pager index 2 holds the unpaid ads and index 3 the finished ones, as the waits below
        // require.
        myAds.findViewById<ViewPager2>(R.id.my_ads_pager).currentItem = 2
        waitFor("the unpaid ad") { myAds.findViewById<View>(R.id.my_ad_pay_text_view) != null && "Moto 2019" in texts(myAds) }
        tap(myAds, myAds.getString(R.string.payments_pay_button_text))
        val products = next<PremiumProductsUnpaidAdActivity>(myAds, "the unpaid ad's products")
        waitFor("its products") { "Publicación 30 días" in texts(products) }
        tap(products, "Publicación 30 días")
        val methods = next<PaymentMethodsActivity>(products, "ways to pay")
        waitFor("the product to pay") { texts(methods).containsAll(listOf("Publicación 30 días", methods.getString(R.string.payment_method_oxxo_title))) }

        myAds.findViewById<ViewPager2>(R.id.my_ads_pager).currentItem = 3
        waitFor("the finished ad") { myAds.findViewById<View>(R.id.my_deleted_ad_restore_text_view) != null }
        tap(myAds, myAds.getString(R.string.my_deleted_ad_restore))
        // The dialog counts as shown only once its view exists, because the click below needs
        // requireView.
        waitFor("the pay dialog") { myAds.supportFragmentManager.fragments.any { it is PayExpiredAdDialogFragment && it.view != null } }
        myAds.supportFragmentManager.fragments.first { it is PayExpiredAdDialogFragment }.requireView()
            .findViewById<View>(R.id.pay_expired_ad_text_view).performClick()
        val intent = shadowOf(myAds).nextStartedActivity
        assertEquals(PremiumProductsUnpaidAdActivity::class.java.name, intent.component?.className)
        // The started intent carries the finished ad as a SelectAd parcel under select_ad, with id
        // 51.
        assertEquals("51", intent.getParcelableExtra<SelectAd>("select_ad")?.adId)
    }
}
