/*
 * Drives a signed-in seller through the app's real screens under Robolectric, with AppServer
 * answering each request from canned JSON keyed by method and path. Each test registers its
 * answers first, and signIn submits the login form before every test. A test then opens one screen
 * after another: a tap or menu action makes an activity start an intent, the test reads that
 * intent with shadowOf, checks its target class and builds the next activity from it. waitFor
 * polls until a condition holds, so each wait guards a request or a layout that finishes later.
 * Checks read what was sent through AppServer.requested and what is shown through texts.
 */
package com.oblera.android.smmx

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.android.smmx.AppServer.reveal
import com.oblera.android.smmx.AppServer.tap
import com.oblera.android.smmx.AppServer.texts
import com.oblera.android.smmx.AppServer.waitFor
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity
import com.oblera.android.smmx.myads.activity.DeleteAdActivity
import com.oblera.android.smmx.myads.activity.MyAdsActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity
import com.oblera.android.smmx.payments.activity.PaymentThankYouPageActivity
import com.oblera.android.smmx.payments.activity.PremiumProductsMyAccountActivity
import com.oblera.android.smmx.payments.activity.PurchaseOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Jobs of a signed-in seller: their ads with statistics and deletion, buying a promotion for an ad up to its thank-you page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SellerJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppServer.start()

        /**
         * Builds one private_ads entry whose ad_id and list_id both end in id. Its totals are 41
         * views, 3 mails, 5 phone views and 2 phone-view leads, and the 41 is what the statistics
         * screen waits for. Callers splice it into a private_ads array. It has no shop_id, so it
         * stands for an individual's ad unless a caller inserts one.
         */
        fun myAd(id: String, subject: String) =
            """{"ad":{"ad_id":"/private/accounts/123/ads/$id","list_id":"/public/ads/$id","subject":"$subject","body":"Como nueva",
               "status":"active","list_time":{"label":"2023-04-07","value":1680861600},
               "company_ad":false,"locations":[{"code":14,"key":"region","label":"Jalisco","locations":[{"code":5,"key":"municipality","label":"Zapopan"}]}],
               "category":{"code":"5020","label":"Muebles"},"price":{"price_value":2500,"label":"$ 2,500"}},"labelmap":{},
               "statistics":{"total":{"views":41,"mails":3,"phone_views":5,"phone_view_leads":2}}}"""
    }

    /** Signs in as Ana through the login screen, as SignedInJobsTest does. */
    @Before
    fun signIn() {
        // The same account answers both the sign-in POST and the account GET, so any reload of the
        // profile returns the account the sign-in gave. Its ids 123 and uuid-1 reappear in the
        // private paths the tests register.
        val account = """{"access_token":"tok","token_type":"Bearer","account":{"account_id":"/accounts/123","email":"ana@mail.mx","name":"Ana","uuid":"uuid-1","can_publish":true,
            "locations":[{"code":"14","key":"region","label":"Jalisco","locations":[{"code":"5","key":"municipality","label":"Zapopan"}]}]}}"""
        AppServer.answers["POST /nga/api/v1.1/private/accounts"] = account
        AppServer.answers["GET /nga/api/v1.1/private/accounts/123"] = account
        // setup runs the activity through create, start and resume, so its first screen is drawn
        // before the clicks.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.sign_in_button).performClick()
        // The form appears only after the sign-in button is pressed, so the fields are looked up
        // only once it exists.
        waitFor("sign-in form") { login.findViewById<EditText>(R.id.email_edit_text) != null }
        login.findViewById<EditText>(R.id.email_edit_text).setText("ana@mail.mx")
        login.findViewById<EditText>(R.id.password_edit_text).setText("secret")
        // The POST goes out from this click, so the answers above must already be registered.
        login.findViewById<View>(R.id.progress_button).performClick()
        // Sign-in is done once the login activity finishes itself.
        waitFor("sign-in") { login.isFinishing }
    }

    /**
     * Opens the home screen and switches its bottom bar to the account item. The wait ends when
     * the signed-in account's name, which only the loaded account screen shows, is among the
     * screen's texts.
     */
    private fun accountTab(): NavigationActivity {
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.account_item_navigation
        waitFor("account screen") { "Ana" in texts(navigation) }
        return navigation
    }

    /**
     * The ad list, statistics, contact and deletion answers are all registered before the first
     * screen opens, since each screen fetches on opening.
     */
    @Test
    fun myAdsShowItsStatisticsAndDeleteItWithAReason() {
        val ads = "/nga/api/v1.1/private/accounts/123/ads"
        // The replace inserts "shop_id":40 just before "company_ad", turning the shared ad into a
        // shop's ad. Only that kind gets the contact-data editor checked below.
        AppServer.answers["GET $ads"] = """{"counter_map":{"active":1},"private_ads":[${myAd("31", "Mesa de pino").replace("\"company_ad\"", "\"shop_id\":40,\"company_ad\"")}]}"""
        // Answers are matched on the full path with its query, so this string must match the
        // pending tab's request exactly. The empty list keeps that tab free of rows.
        AppServer.answers["GET $ads?status=unpaid&o=0&lim=19"] = """{"counter_map":{},"private_ads":[]}"""
        AppServer.answers["GET /listing/deleted/account/123"] = "[]"
        AppServer.answers["POST /accounts/uuid-1/ad/31/contactInfo"] = """{"status":{"state_transaction":"ok"}}"""
        // Two days of counts. The totals the screen waits for come from the ad's own statistics in
        // myAd, not from these series.
        AppServer.answers["GET $ads/31/stats"] = """{"grouped_by_day":{"dates":["2023-04-06","2023-04-07"],"mails":[1,2],"phone_views":[2,3],"views":[20,21],"phone_view_leads":[1,1]}}"""
        // The second reason, "Ya no lo vendo", carries code "2", which is the code the deletion
        // body must send.
        AppServer.answers["GET /nga/api/v1.1/public/delete_reasons"] = """{"delete_reasons":[{"allow_message":false,"code":"1","label":"Lo vendí en Dorlenor"},{"allow_message":false,"code":"2","label":"Ya no lo vendo"}]}"""
        AppServer.answers["DELETE $ads/31"] = "{}"
        val navigation = accountTab()

        tap(navigation, navigation.getString(R.string.my_ads))
        // peekNextStartedActivity leaves the intent in place, so the wait can poll it;
        // nextStartedActivity then takes it off the queue.
        waitFor("my ads") { shadowOf(navigation).peekNextStartedActivity() != null }
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(MyAdsActivity::class.java.name, next.component?.className)
        val myAds = Robolectric.buildActivity(MyAdsActivity::class.java, next).setup().get()
        waitFor("my ad") { "Mesa de pino" in texts(myAds) }

        // The published tab's row (other tabs may show the same subject without these icons).
        waitFor("published row") { myAds.findViewById<View>(R.id.my_ad_statistics_icon) != null }
        // The row is the statistics icon's parent. The delete icon is looked up later inside this
        // same view, so both icons must share that parent.
        val row = myAds.findViewById<View>(R.id.my_ad_statistics_icon).parent as View
        row.findViewById<View>(R.id.my_ad_statistics_icon).performClick()
        // The click starts the activity at once, so the intent is read without a wait.
        val statsIntent = shadowOf(myAds).nextStartedActivity
        assertEquals(AdStatisticsActivity::class.java.name, statsIntent.component?.className)
        val stats = Robolectric.buildActivity(AdStatisticsActivity::class.java, statsIntent).setup().get()
        // Both the stats request and the total of 41 views must be in before the screen is
        // checked.
        waitFor("statistics") { AppServer.requested("GET", "$ads/31/stats") != null && "41" in texts(stats) }
        assertTrue(texts(stats).toString(), "Mesa de pino" in texts(stats))
        // the chart's boxes name their lines, each shown at first; the counts scroll onto the screen under the ad's card
        assertEquals(listOf("Visitas", "Mensajes", "Vistas del teléfono", "Contactos por teléfono").map { it to true },
            listOf(R.id.statistics_views_check_box, R.id.statistics_sent_messages_check_box, R.id.statistics_phone_views_check_box,
                R.id.statistics_phone_view_leads_check_box).map { stats.findViewById<CheckBox>(it).run { text.toString() to isChecked } })
        val counts = stats.findViewById<View>(R.id.container_stats_views)
        // With immediate set to true, the scrolling parents jump without animation to bring the
        // counts into view. The next lines then check that the whole block ends at or above the
        // bottom bar's top edge.
        counts.requestRectangleOnScreen(android.graphics.Rect(0, 0, counts.width, counts.height), true)
        // Returns a view's y position on the screen, the second of the two coordinates
        // getLocationOnScreen fills.
        val top = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
        assertTrue(counts.height > 0 && top(counts) + counts.height <= top(stats.findViewById(R.id.ad_detail_bottom_bar)))
        // A shop's ad: its contact data, edited once its button opens the editor.
        assertTrue(!stats.findViewById<View>(R.id.btn_save_contact_data).isShown)
        tap(stats, stats.getString(R.string.ad_statistics_edit_contact_data))
        // The phone field must take the phone class and the mail field the text class with the
        // email variation, compared as whole inputType values.
        assertEquals(listOf(android.text.InputType.TYPE_CLASS_PHONE, android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
            listOf(R.id.edt_phone_number_contact, R.id.edt_email_contact).map { stats.findViewById<EditText>(it).inputType })
        stats.findViewById<EditText>(R.id.edt_phone_number_contact).setText("3312345678")
        stats.findViewById<EditText>(R.id.edt_email_contact).setText("ventas@mail.mx")
        tap(stats, stats.getString(R.string.ad_statistics_save_contact_data))
        waitFor("contact data saved") { stats.getString(R.string.ad_statistics_contact_data_saved) in texts(stats) }
        // The wait above has already shown the saved message, so the POST is expected to be
        // recorded. The !! makes a missing one fail the test with an exception.
        assertTrue(AppServer.requested("POST", "/accounts/uuid-1/ad/31/contactInfo")!!.body.readUtf8().contains("ventas@mail.mx"))

        // Deletion starts from the same row whose statistics icon was used above.
        row.findViewById<View>(R.id.my_ad_delete_icon).performClick()
        val deleteIntent = shadowOf(myAds).nextStartedActivity
        assertEquals(DeleteAdActivity::class.java.name, deleteIntent.component?.className)
        val delete = Robolectric.buildActivity(DeleteAdActivity::class.java, deleteIntent).setup().get()
        waitFor("delete reasons") { "Ya no lo vendo" in texts(delete) }
        (reveal(delete, "Ya no lo vendo") as RadioButton).isChecked = true
        // Fires the toolbar's delete item as a tap on it would.
        delete.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.delete_ad_item, 0)
        waitFor("ad deleted") { delete.isFinishing }
        // The body must be exactly the chosen reason's code, here "2". A missing request gives
        // null and fails the comparison.
        assertEquals("""{"delete_reason":{"code":"2"}}""", AppServer.requested("DELETE", "$ads/31")?.body?.readUtf8())
    }

    /**
     * Uses myAdsScreen's ad, which has no shop_id, so the statistics screen must not show the
     * phone-view leads box even though the series carry phone_view_leads.
     */
    @Test
    fun anIndividualsAdStatisticsHaveNoPhoneContactsLine() { // its box, tapped, reached a line only a shop's chart has and stopped the app
        // Only the statistics answer is needed here, since myAdsScreen registers the list answers
        // itself.
        AppServer.answers["GET /nga/api/v1.1/private/accounts/123/ads/31/stats"] = """{"grouped_by_day":{"dates":["2023-04-07"],"mails":[1],"phone_views":[2],"views":[20],"phone_view_leads":[1]}}"""
        val myAds = myAdsScreen()
        waitFor("published row") { myAds.findViewById<View>(R.id.my_ad_statistics_icon) != null }
        myAds.findViewById<View>(R.id.my_ad_statistics_icon).performClick()
        // The click starts the statistics activity at once, so its intent is taken without a wait.
        val stats = Robolectric.buildActivity(AdStatisticsActivity::class.java, shadowOf(myAds).nextStartedActivity).setup().get()
        waitFor("statistics") { "41" in texts(stats) }
        assertFalse(stats.findViewById<View>(R.id.statistics_phone_view_leads_check_box).isShown)
    }

    /**
     * Views run 5 then 9, and every other series stays at 4 or below. The busiest point is
     * therefore the second day's 9, while the first day peaks at 5, and the left axis must reach
     * 9.
     */
    @Test
    fun adStatisticsChartHoldsTheWeeksBusiestDay() { // its scale came from the first day, so a busier later day ran off the top
        AppServer.answers["GET /nga/api/v1.1/private/accounts/123/ads/31/stats"] = """{"grouped_by_day":{"dates":["2023-04-06","2023-04-07"],"mails":[1,4],"phone_views":[2,3],"views":[5,9],"phone_view_leads":[0,1]}}"""
        val myAds = myAdsScreen()
        waitFor("published row") { myAds.findViewById<View>(R.id.my_ad_statistics_icon) != null }
        myAds.findViewById<View>(R.id.my_ad_statistics_icon).performClick()
        val stats = Robolectric.buildActivity(AdStatisticsActivity::class.java, shadowOf(myAds).nextStartedActivity).setup().get()
        val chart = stats.findViewById<LineChart>(R.id.ad_statistics_chart)
        // The chart's data is set only after the statistics answer arrives, so the axis is read
        // only once data exists.
        waitFor("chart") { chart.data != null }
        assertEquals(9f, chart.axisLeft.axisMaximum)
    }

    /**
     * Shared by the tests after the first: it registers the ad list, the empty pending tab and the
     * empty deleted list, opens My ads from the account tab and returns once the ad's subject
     * shows. Any further answer, such as statistics or promotions, must be registered by the
     * caller before the screen that fetches it opens.
     */
    private fun myAdsScreen(): MyAdsActivity {
        val ads = "/nga/api/v1.1/private/accounts/123/ads"
        AppServer.answers["GET $ads"] = """{"counter_map":{"active":1},"private_ads":[${myAd("31", "Mesa de pino")}]}"""
        AppServer.answers["GET $ads?status=unpaid&o=0&lim=19"] = """{"counter_map":{},"private_ads":[]}"""
        AppServer.answers["GET /listing/deleted/account/123"] = "[]"
        val navigation = accountTab()
        tap(navigation, navigation.getString(R.string.my_ads))
        waitFor("my ads") { shadowOf(navigation).peekNextStartedActivity() != null }
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(MyAdsActivity::class.java.name, next.component?.className)
        val myAds = Robolectric.buildActivity(MyAdsActivity::class.java, next).setup().get()
        waitFor("my ad") { "Mesa de pino" in texts(myAds) }
        return myAds
    }

    @Test
    fun promotionForAnAdIsOrderedAndPaidWithTheChosenWayUpToTheThankYouPage() {
        // A zero coin balance is answered for the account's credits request.
        AppServer.answers["GET /credits/v1/private/accounts/123"] = """{"balance":{"balance":0},"Transactions":[]}"""
        // One product for ad 31's highlight channel, priced 9900 with 99 credits. Its label is
        // what the test taps, then waits for on the order.
        AppServer.answers["GET /premium/v1/private/account/uuid-1/product/31/channel/highlight"] = """{"data":{"payment_info":{"products":[
            {"description":"Tu anuncio arriba 7 días","id":"p7","label":"Destacado 7 días","most_popular":true,"name":"Destacado 7 días","price":9900,"credits":99,"active":true,"restricted_method":[]}]}}}"""
        // Two active methods; the test picks the one titled by payment_method_oxxo_title.
        AppServer.answers["GET /premium/v1/private/account/uuid-1/payment/method"] = """{"data":[
            {"active":true,"method":"oxxo","provider":"premium","transaction":{"maximum":1000000,"minimum":1}},
            {"active":true,"method":"google","provider":"google","transaction":{"maximum":1000000,"minimum":1}}]}"""
        AppServer.answers["GET /nga/api/v1.1/private/accounts/123/invoice"] = """{"invoice_response":{"cfdi":"G03","city":"Zapopan","country_code":"MX","email":"ana@mail.mx",
            "exterior_number":"1","interior_number":"","municipality":"Zapopan","name":"Ana","phone":"3312345678","rfc":null,"state":"Jalisco","street":"Av. Patria",
            "suburb":"Centro","taxes_person_type":"fisica","zip":"45000"}}"""
        // The order's id o-77 comes back here and is part of the PUT path registered later, so the
        // two strings must agree.
        AppServer.answers["POST /premium/v1/private/account/uuid-1/order"] = """{"data":{"account_uuid":"uuid-1","order_id":"o-77","price":9900,
            "products":[{"description":"Destacado 7 días","price":9900,"product_id":"p7","target_id":31,"type":"highlight"}]}}"""
        val myAds = myAdsScreen()

        waitFor("published row") { myAds.findViewById<View>(R.id.my_ad_highlight_button) != null }
        myAds.findViewById<View>(R.id.my_ad_highlight_button).performClick()
        val productsIntent = shadowOf(myAds).nextStartedActivity
        assertEquals(PremiumProductsMyAccountActivity::class.java.name, productsIntent.component?.className)
        val products = Robolectric.buildActivity(PremiumProductsMyAccountActivity::class.java, productsIntent).setup().get()
        waitFor("promotions") { "Destacado 7 días" in texts(products) }

        // Tapping the product's label starts the payment-methods screen, which is read through a
        // peek while it is pending.
        tap(products, "Destacado 7 días")
        waitFor("ways to pay") { shadowOf(products).peekNextStartedActivity() != null }
        val methodsIntent = shadowOf(products).nextStartedActivity
        assertEquals(PaymentMethodsActivity::class.java.name, methodsIntent.component?.className)
        val methods = Robolectric.buildActivity(PaymentMethodsActivity::class.java, methodsIntent).setup().get()
        val oxxo = methods.getString(R.string.payment_method_oxxo_title)
        waitFor("ways to pay listed") { oxxo in texts(methods) }

        // Picking the method starts the order screen at once.
        tap(methods, oxxo)
        val orderIntent = shadowOf(methods).nextStartedActivity
        assertEquals(PurchaseOrderActivity::class.java.name, orderIntent.component?.className)
        val order = Robolectric.buildActivity(PurchaseOrderActivity::class.java, orderIntent).setup().get()
        // The order screen posts the order on opening. The wait needs both that request and the
        // product's name on the screen.
        waitFor("order") { AppServer.requested("POST", "/premium/v1/private/account/uuid-1/order") != null && "Destacado 7 días" in texts(order) }
        val body = AppServer.requested("POST", "/premium/v1/private/account/uuid-1/order")!!.body.readUtf8()
        // The posted body must name the product p7 and the ad 31.
        assertTrue(body, "p7" in body && "31" in body)
        // No request so far may reach a path containing service_payments. The scan holds the
        // list's lock, as the other tests do before touching it.
        assertTrue(synchronized(AppServer.requests) { AppServer.requests.none { it.path.orEmpty().contains("service_payments") } })

        // Paid at OXXO: the order's reference is shown on the thank-you page, the help text's support address a link.
        AppServer.answers["PUT /premium/v1/private/account/uuid-1/order/o-77"] = """{"data":{"status":"ok","metadata":{"oxxoReference":"9300-1234"}}}"""
        // The pay button's text for the chosen method, used both to wait for the summary and to
        // tap the button.
        val generateReference = order.getString(R.string.payments_pay_button_with_oxxo_text)
        waitFor("the order's summary") { generateReference in texts(order) }
        // the order's cards scroll above the pay button, which shows whole at the foot of the screen
        val pay = order.findViewById<View>(R.id.purchase_order_pay_bottom_bar)
        // The pay bar must have a height, and its bottom edge must lie within the window's decor
        // view.
        assertTrue(pay.height > 0 && IntArray(2).also { pay.getLocationOnScreen(it) }[1] + pay.height <= order.window.decorView.height)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // the pay button drops taps in the 1.5 s after the last, counted from the clock's start
        // The tap sends the order's PUT, whose answer carries the reference 9300-1234 shown on the
        // next page.
        tap(order, generateReference)
        waitFor("thank-you page") { shadowOf(order).peekNextStartedActivity() != null }
        val thanksIntent = shadowOf(order).nextStartedActivity
        assertEquals(PaymentThankYouPageActivity::class.java.name, thanksIntent.component?.className)
        val thanks = Robolectric.buildActivity(PaymentThankYouPageActivity::class.java, thanksIntent).setup().get()
        waitFor("reference") { "9300-1234" in texts(thanks) }
        // The help text must be styled text, since a plain string would fail this cast.
        val help = thanks.findViewById<TextView>(R.id.payment_help_text_view).text as Spanned
        val link = help.getSpans(0, help.length, ClickableSpan::class.java).single()
        // The link must cover exactly the common_support_email string, no more and no less.
        assertEquals(thanks.getString(R.string.common_support_email), help.subSequence(help.getSpanStart(link), help.getSpanEnd(link)).toString())
    }
}
