/*
 * Drives the ad detail screen under Robolectric against a local test server whose answers each
 * test sets before opening the page. Every test follows the same order: register answers by method
 * and path, build the activity, wait until the data it needs has loaded, act through taps, menus
 * or dialogs, then check the requests the server recorded, the texts on screen or the intent the
 * page started. Robolectric does not launch the activities an intent starts; the tests read that
 * intent from the page's shadow, and where the next screen matters they build it themselves.
 * Helpers share the ad-opening, fragment-waiting, layout and touch checks that several tests
 * repeat.
 */
package com.oblera.android.smmx

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.AppServer.reveal
import com.oblera.android.smmx.AppServer.tap
import com.oblera.android.smmx.AppServer.texts
import com.oblera.android.smmx.AppServer.waitFor
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.ads.fragment.AdDetailFragment
import com.oblera.android.smmx.ads.fragment.AdReplyFragment
import com.oblera.android.smmx.ads.fragment.AdReportFragment
import com.oblera.android.smmx.ads.fragment.AdUnitDetailFragment
import com.oblera.android.smmx.ads.fragment.AdUnitsDialogFragment
import com.oblera.android.smmx.ads.fragment.AdWhatsappSendDialogFragment
import com.oblera.android.smmx.ads.fragment.DevelopmentsAdDetailFragment
import com.oblera.android.smmx.ads.viewmodel.AdDetailViewModel
import com.oblera.android.smmx.ads.viewmodel.AdUnitDetailViewModel
import com.oblera.android.smmx.ads.viewmodel.DevelopmentsAdDetailViewModel
import com.oblera.android.smmx.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The ad page's actions: call, WhatsApp, reply, report, share, similar ads and (signed in) hide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AdPageJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppServer.start()
    }

    @Before
    fun forgetTheLastTestsRequests() = AppServer.start() // the tests here ask the same paths

    /** Opens ad 7 as a list does: with the ad's category code (1100, developments, opens their own page). */
    private fun adPage(categoryCode: Int = 0, subject: String = "Jetta 2015"): AdDetailActivity {
        // The third argument adds a share_link field to the ad's JSON; for 1100 the ad's category
        // code and label are replaced so the page opens as a developments ad.
        AppServer.answers["GET /listing/v1/public/items/7"] = BrowseJobsTest.ad("7", subject, "\"share_link\":\"https://anuncios.example/7\",")
            .let { if (categoryCode == 1100) it.replace("\"code\":\"2020\",\"label\":\"Coches\"", "\"code\":\"1100\",\"label\":\"Desarrollos\"") else it }
        // The categories answer puts 1100 under 1000, so the category lookup for a developments ad
        // succeeds as well.
        AppServer.answers["GET /nga/api/v1.1/public/categories/insert"] = """{"categories":[{"code":"2000","icon":"car","label":"Motor","max_images":10,"region_picker_level":"municipality",
            "categories":[{"code":"2020","icon":"","label":"Coches","max_images":10,"region_picker_level":"municipality"}]},{"code":"1000","icon":"house","label":"Inmuebles","max_images":10,
            "region_picker_level":"municipality","categories":[{"code":"1100","icon":"","label":"Desarrollos","max_images":10,"region_picker_level":"municipality"}]}]}"""
        // setup() runs the activity through create, start, resume and a visible state, so its
        // fragments and views exist before the wait.
        val page = Robolectric.buildActivity(AdDetailActivity::class.java, AdDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "7", categoryCode)).setup().get()
        // The page's actions read the ad's category (call, reply tracking): wait until it has loaded, not just been asked.
        waitFor("the ad") {
            // Checks the shown fragment's view model through ViewModelProvider(it), that is, the
            // fragment's own store, until the level-one category lookup has reached Success.
            subject in texts(page) && page.supportFragmentManager.fragments.any {
                when (it) {
                    is AdDetailFragment -> ViewModelProvider(it)[AdDetailViewModel::class.java]
                    is DevelopmentsAdDetailFragment -> ViewModelProvider(it)[DevelopmentsAdDetailViewModel::class.java]
                    else -> null
                }?.getCategoryLevelOneFromChildStateData?.value is StateData.Success
            }
        }
        return page
    }

    /**
     * Reified so the fragment type can be tested at run time; if several fragments of type T
     * exist, the first one's view is returned.
     */
    private inline fun <reified T : Fragment> shown(page: AdDetailActivity): View {
        waitFor(T::class.java.simpleName) { page.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return page.supportFragmentManager.fragments.first { it is T }.requireView()
    }

    /** The ad page's bar shows whole at the top of the screen. */
    private fun assertBarHeadsThePage(page: AdDetailActivity) {
        val bar = page.findViewById<Toolbar>(R.id.toolbar)
        val onScreen = android.graphics.Rect()
        // getGlobalVisibleRect is false when the bar is fully hidden; top 0 and a visible height
        // equal to the bar's height mean it is neither pushed down nor clipped.
        assertTrue("bar $onScreen", bar.getGlobalVisibleRect(onScreen) && bar.height > 0 && onScreen.top == 0 && onScreen.height() == bar.height)
    }

    /** A tap at [y] on a form shown over the ad's page, where none of its fields is: unless the form takes it, it reaches the page under it. */
    private fun takesATapWithoutAField(form: View, y: Float) =
        form.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, form.width / 2f, y, 0))

    @Test
    fun callAsksForThePhonesThenDialsTheChosenNumber() {
        AppServer.answers["GET /nga/api/v1.1/public/ads/7/phone"] = """{"phones":[{"label":"Móvil","value":"3312345678"}]}"""
        val page = adPage()

        // No has-whatsapp answer was given, so the WhatsApp button stays hidden.
        assertEquals(View.GONE, page.findViewById<View>(R.id.whatsapp_button)!!.visibility) // has-whatsapp unanswered
        tap(page, page.getString(R.string.call_button_text))
        waitFor("call dialog") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The phone value 3312345678 is shown grouped as 2, 4 and 4 digits.
        assertEquals("33 1234 5678", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the click's work finish before the started intent is read.
        ShadowLooper.idleMainLooper()
        val dial = shadowOf(page).nextStartedActivity
        // The number is handed to the dialer with ACTION_DIAL, in the same grouped form.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:33 1234 5678", dial.data.toString())
    }

    @Test
    fun callDialsTheNumberWhenTheCategoriesFailToLoad() {
        // Set here rather than through adPage so that no categories answer exists and the lookup
        // fails.
        AppServer.answers["GET /listing/v1/public/items/7"] = BrowseJobsTest.ad("7", "Jetta 2015")
        AppServer.answers["GET /nga/api/v1.1/public/ads/7/phone"] = """{"phones":[{"label":"Móvil","value":"3312345678"}]}"""
        val page = Robolectric.buildActivity(AdDetailActivity::class.java, AdDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "7")).setup().get()
        // Waits for the ad to show and the category lookup to reach Error: the call must work
        // without a category.
        waitFor("the ad, its category lookup failed (no categories answered)") { "Jetta 2015" in texts(page) && page.supportFragmentManager.fragments.any {
            it is AdDetailFragment && ViewModelProvider(it)[AdDetailViewModel::class.java].getCategoryLevelOneFromChildStateData.value is StateData.Error } }

        tap(page, page.getString(R.string.call_button_text))
        waitFor("call dialog") { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Even with the category lookup failed, the chosen number is dialed.
        assertEquals("tel:33 1234 5678", shadowOf(page).nextStartedActivity.data.toString())
    }

    @Test
    fun developmentsAdOpensItsOwnPageWhoseCallAsksForThePhones() {
        AppServer.answers["GET /nga/api/v1.1/public/ads/7/phone"] = """{"phones":[{"label":"Ventas","value":"3312345678"}]}"""
        // An empty units list is enough for the developments page to load.
        AppServer.answers["GET /bricks/api/v1/public/units/7"] = """{"units":[]}"""
        val page = adPage(1100, "Torre Sol")

        // Category 1100 makes the activity host the developments fragment instead of the plain ad
        // fragment.
        assertTrue(page.supportFragmentManager.fragments.any { it is DevelopmentsAdDetailFragment })
        assertBarHeadsThePage(page)
        tap(page, page.getString(R.string.call_button_text))
        waitFor("call dialog") { ShadowDialog.getLatestDialog() != null }
        // The phones are requested only once call is tapped.
        assertTrue(AppServer.requested("GET", "/nga/api/v1.1/public/ads/7/phone") != null)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("33 1234 5678", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun developmentsRoomGroupShowsItsCheapestUnitsPrice() {
        // Builds one unit; only id and price change between units.
        fun unit(id: Int, price: Int) = """{"id":$id,"unit_id":$id,"title":"Tipo $id","model":"$id","unit_type":"departamento","status":"available",
            "rooms":2,"bathrooms":2,"parking_lots":1,"quantity":12,"price":$price,"currency":"MXN","built_size":78.5,"body":"Dos recámaras"}"""
        // Two units with 2 rooms each: 2,500,000 and 2,350,000.
        AppServer.answers["GET /bricks/api/v1/public/units/7"] = """{"units":[${unit(1, 2500000)},${unit(2, 2350000)}]}"""
        val page = adPage(1100, "Torre Sol")

        waitFor("the unit group") { "2 recámaras" in texts(page) }
        // Both units fall in one 2-room group, which shows the lower price, 2,350,000, after
        // "Desde".
        assertTrue(texts(page).toString(), "Desde $2,350,000" in texts(page))
    }

    @Test
    fun developmentsUnitOpensItsPageWithTheBarAtTheTopAndTheContactButtonsOnScreen() {
        AppServer.answers["GET /bricks/api/v1/public/units/7"] = """{"units":[{"id":1,"unit_id":1,"title":"Tipo A","model":"A","unit_type":"departamento",
            "status":"available","rooms":2,"bathrooms":2,"parking_lots":1,"quantity":12,"price":2350000,"currency":"MXN","built_size":78.5,"body":"Dos recámaras"}]}"""
        // The unit's page asks for its images by ad 7 and unit 1; an empty list lets it load.
        AppServer.answers["GET /bricks/api/v1/public/images/7/1"] = """{"images":[]}"""
        val page = adPage(1100, "Torre Sol")

        waitFor("the unit group") { "2 recámaras" in texts(page) }
        tap(page, "2 recámaras")
        // The units dialog is hosted by a child fragment manager, so it is searched for among the
        // children of the page's fragments.
        val units = { page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is AdUnitsDialogFragment }?.view }
        waitFor("the group's units") { (units()?.findViewById<RecyclerView>(R.id.ad_units_recycler)?.childCount ?: 0) > 0 }
        units()!!.findViewById<RecyclerView>(R.id.ad_units_recycler).getChildAt(0).performClick()
        waitFor("the unit's page") { shadowOf(page).peekNextStartedActivity() != null }
        // Robolectric only records the started intent; the unit's page is built from it here.
        val unit = Robolectric.buildActivity(AdDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        waitFor("the unit") { "Tipo A" in texts(unit) }
        assertBarHeadsThePage(unit)
        val reply = unit.findViewById<View>(R.id.ad_reply_button)
        val onScreen = android.graphics.Rect()
        // The reply button is on screen in full, not cut off at the bottom.
        assertTrue("Enviar mensaje on the screen: $onScreen", reply.getGlobalVisibleRect(onScreen) && onScreen.height() == reply.height)
    }

    @Test
    fun shareOffersTheAdsLink() {
        val page = adPage()
        // The share sits on the bar, whole at the top of the page.
        assertBarHeadsThePage(page)
        // Triggers the bar's share item as if it were tapped.
        page.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_item_share, 0)
        val chooser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra with no class argument is deprecated on newer APIs, hence the
        // suppression.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is a fixed phrase, the subject in capitals, a new line, then the ad's
        // share_link.
        assertEquals("Mira este anuncio: JETTA 2015\nhttps://anuncios.example/7", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun unitPageWhoseAdFailedToLoadStillOffersShare() {
        // Opens the unit page straight from a bundle; no answer is registered for ad 7, so its
        // load fails.
        val unitOf7 = android.os.Bundle().apply { putInt(AdDetailActivity.AD_DETAIL_TYPE, AdDetailActivity.AD_UNIT_DETAIL); putString(AdDetailActivity.AD_LIST_ID, "7") }
        val unit = Robolectric.buildActivity(AdDetailActivity::class.java, AdDetailActivity.newIntent(RuntimeEnvironment.getApplication(), unitOf7)).setup().get()
        waitFor("the ad's load failed (not answered)") { unit.supportFragmentManager.fragments.any {
            it is AdUnitDetailFragment && ViewModelProvider(it)[AdUnitDetailViewModel::class.java].getAdStateData.value is StateData.Error } }

        unit.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_item_share, 0)
        // The share still opens a chooser although the ad failed to load.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(unit).nextStartedActivity.action)
    }

    @Test
    fun similarAdIsShownAndOpensItsPage() {
        // Similar ads come as ids; the page then loads them through the listing path.
        AppServer.answers["GET /suggestions/v2/public/similar/7"] = """{"data":{"list_ids":[8],"version":"1","implementation":"x"}}"""
        AppServer.answers["GET /listing"] = """{"list_ads":[${BrowseJobsTest.ad("8", "Aveo 2018")}],"counter_map":{"all":1},"sorting":"date"}"""
        val page = adPage()

        waitFor("similar ads") { "Aveo 2018" in texts(page) }
        // The listing request carries the similar ad's id in its id query parameter.
        assertEquals("8", AppServer.requested("GET", "/listing")?.requestUrl?.queryParameter("id"))
        tap(page, "Aveo 2018")
        val next = shadowOf(page).nextStartedActivity
        assertEquals(AdDetailActivity::class.java.name, next.component?.className)
        // The tapped ad's list id reaches the next page in its AD_BUNDLE extra.
        assertEquals("8", next.getBundleExtra(AdDetailActivity.AD_BUNDLE)!!.getString(AdDetailActivity.AD_LIST_ID))
    }

    @Test
    fun whatsappSendsTheLeadThenOpensTheChat() {
        // A true has-whatsapp answer is what shows the WhatsApp button.
        AppServer.answers["GET /chat-intro-link/v1/has-whatsapp"] = """{"Response":true}"""
        AppServer.answers["POST /chat-intro-link/v1/send-lead"] = """{"chat_link":"https://wa.me/523312345678?text=Hola"}"""
        val page = adPage()

        waitFor("WhatsApp button") { page.findViewById<View>(R.id.whatsapp_button)!!.visibility == View.VISIBLE }
        tap(page, page.getString(R.string.whatsapp_button_text))
        // The form is a dialog fragment held by a child fragment manager.
        waitFor("WhatsApp form") { page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is AdWhatsappSendDialogFragment && it.view != null } }
        val form = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is AdWhatsappSendDialogFragment }.requireView()
        form.findViewById<EditText>(R.id.edt_name_whatsapp).setText("Luis")
        form.findViewById<EditText>(R.id.edt_email_whatsapp).setText("luis@mail.mx")
        form.findViewById<EditText>(R.id.edt_phone_number_whatsapp).setText("3398765432")
        form.findViewById<View>(R.id.btn_send_whatsapp_message).performClick()

        waitFor("chat opened") { shadowOf(page).peekNextStartedActivity() != null }
        // The started intent opens the chat_link the send-lead answer returned.
        assertEquals("https://wa.me/523312345678?text=Hola", shadowOf(page).nextStartedActivity.dataString)
        val body = AppServer.requested("POST", "/chat-intro-link/v1/send-lead")!!.body.readUtf8()
        // The lead carries the typed name and the ad's id as a string.
        assertTrue(body, "\"sender_name\":\"Luis\"" in body && "\"list_id\":\"7\"" in body)
    }

    @Test
    fun replySendsTheMessageToTheSeller() {
        AppServer.answers["POST /nga/api/v1.1/public/ads/7/messages"] = "{}"
        val page = adPage()

        tap(page, page.getString(R.string.ad_reply_button_text))
        val form = shown<AdReplyFragment>(page)
        waitFor("the ad on the form") { form.findViewById<android.widget.TextView>(R.id.ad_reply_ad_title).text.toString() == "Jetta 2015" }
        // The form's bar title is fixed text.
        assertEquals("Contactar al vendedor", form.findViewById<Toolbar>(R.id.toolbar).title?.toString())
        form.findViewById<EditText>(R.id.name_edit_text).setText("Luis")
        form.findViewById<EditText>(R.id.email_edit_text).setText("luis@mail.mx")
        form.findViewById<EditText>(R.id.phone_number_edit_text).setText("3398765432")
        form.findViewById<EditText>(R.id.message_edit_text).setText("¿Sigue disponible?\nMe interesa.\n¿Acepta cambio?\nPuedo verlo el sábado.")
        // The form covers the ad's page (the page's text showed through it) and its send button follows its last field.
        assertNotNull(form.background)
        val title = form.findViewById<View>(R.id.ad_reply_ad_title)
        // Converts the title's drawing rectangle into the form's coordinates so the tap lands on
        // the title.
        val titleOnForm = android.graphics.Rect().also { title.getDrawingRect(it); (form as android.view.ViewGroup).offsetDescendantRectToMyCoords(title, it) }
        // The form consumes the tap, so nothing falls through to the page under it.
        assertTrue("a tap on the ad's title stays on the form", takesATapWithoutAField(form, titleOnForm.exactCenterY()))
        val send = form.findViewById<View>(R.id.ad_reply_button)
        // Compares tops within the form: the send button lies below the message field.
        assertTrue(send.top > form.findViewById<View>(R.id.message_edit_text_layout).top)
        // Under a long message the form is taller than a small screen: it scrolls its send button up onto the screen.
        waitFor("the message's lines laid out") { !form.isLayoutRequested }
        // The true flag asks for an immediate scroll, without animation.
        send.requestRectangleOnScreen(android.graphics.Rect(0, 0, send.width, send.height), true)
        waitFor("send on the screen") { android.graphics.Rect().let { send.getGlobalVisibleRect(it) && it.height() == send.height } }
        form.findViewById<View>(R.id.ad_reply_button).performClick()

        // The send goes through the server asynchronously, so the request is waited for.
        waitFor("reply sent") { AppServer.requested("POST", "/nga/api/v1.1/public/ads/7/messages") != null }
        val body = AppServer.requested("POST", "/nga/api/v1.1/public/ads/7/messages")!!.body.readUtf8()
        // The body carries the typed message and email.
        assertTrue(body, "¿Sigue disponible?" in body && "luis@mail.mx" in body)
        waitFor("confirmation") { page.getString(R.string.ad_reply_sent) in texts(page) }
    }

    @Test
    fun replyWithAWrongEmailAndPhoneShowsBothErrorsAndSendsNothing() {
        val page = adPage()

        tap(page, page.getString(R.string.ad_reply_button_text))
        val form = shown<AdReplyFragment>(page)
        waitFor("the ad on the form") { form.findViewById<android.widget.TextView>(R.id.ad_reply_ad_title).text.toString() == "Jetta 2015" }
        form.findViewById<EditText>(R.id.name_edit_text).setText("Luis")
        // An address with nothing after the @ sign and a phone of only 5 digits.
        form.findViewById<EditText>(R.id.email_edit_text).setText("luis@")
        form.findViewById<EditText>(R.id.phone_number_edit_text).setText("12345")
        form.findViewById<EditText>(R.id.message_edit_text).setText("¿Sigue disponible?")
        form.findViewById<View>(R.id.ad_reply_button).performClick()

        val error = { id: Int -> form.findViewById<com.google.android.material.textfield.TextInputLayout>(id).error?.toString() }
        waitFor("the email's error") { error(R.id.email_edit_text_layout) == page.getString(R.string.ad_error_invalid_email) }
        // The short phone gets the length error, shown on its input layout.
        assertEquals(page.getString(R.string.error_phone_length), error(R.id.phone_number_edit_text_layout))
        // Name and message were valid, so their layouts show no error.
        assertTrue(error(R.id.name_edit_text_layout).isNullOrEmpty() && error(R.id.message_edit_text_layout).isNullOrEmpty())
        // With errors on the form no reply is posted at all.
        assertEquals(null, AppServer.requested("POST", "/nga/api/v1.1/public/ads/7/messages"))
    }

    @Test
    fun visitorsFourthReplyOffersAnAccountInsteadAndLeadsToSignUp() {
        val page = adPage()
        // Each tap opens one more reply form; the wait checks that the count of forms has reached
        // it + 1.
        repeat(3) {
            tap(page, page.getString(R.string.ad_reply_button_text))
            waitFor("reply form ${it + 1}") { page.supportFragmentManager.fragments.count { f -> f is AdReplyFragment } == it + 1 }
        }
        tap(page, page.getString(R.string.ad_reply_button_text))
        waitFor("benefits dialog") { ShadowDialog.getLatestDialog() != null }
        // The fourth tap opened the dialog instead of a fourth form: there are still 3 forms.
        assertEquals(3, page.supportFragmentManager.fragments.count { it is AdReplyFragment })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(page).nextStartedActivity
        // Accepting the dialog starts the login activity.
        assertEquals(LoginActivity::class.java.name, next.component?.className)
    }

    @Test
    fun reportSendsTheChosenReason() {
        // Two reasons with codes 1 and 2; the test picks code 2.
        AppServer.answers["GET /nga/api/v1.1/public/abuse_reasons"] = """{"abuse_reasons":[{"code":"1","label":"Es un fraude"},{"code":"2","label":"Ya se vendió"}]}"""
        AppServer.answers["POST /nga/api/v1.1/public/ads/7/abuse"] = "{}"
        val page = adPage()

        tap(page, page.getString(R.string.report))
        val form = shown<AdReportFragment>(page)
        assertEquals("Reportar anuncio", form.findViewById<Toolbar>(R.id.toolbar).title?.toString())
        waitFor("reasons") { "Ya se vendió" in texts(page) }
        // A tap on the form's last row of pixels is taken by the form, not passed to the page.
        assertTrue("a tap under its fields stays on the form", takesATapWithoutAField(form, form.height - 1f))
        (reveal(page, "Ya se vendió") as RadioButton).isChecked = true
        form.findViewById<EditText>(R.id.email_edit_text).setText("luis@mail.mx")
        form.findViewById<EditText>(R.id.message_edit_text).setText("Ya no está a la venta")
        // The report is sent from the bar's menu item rather than from a button.
        form.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.report_ad_item, 0)

        waitFor("report sent") { AppServer.requested("POST", "/nga/api/v1.1/public/ads/7/abuse") != null }
        val body = AppServer.requested("POST", "/nga/api/v1.1/public/ads/7/abuse")!!.body.readUtf8()
        // The chosen reason goes as its quoted code, together with the typed email.
        assertTrue(body, "\"2\"" in body && "luis@mail.mx" in body)
    }

    @Test
    fun signedInUserSendsAPredefinedMessageInOneTap() {
        // Signs in first: the predefined messages and the hide action appear only for a signed-in
        // user.
        SignedInJobsTest().signIn()
        AppServer.answers["POST /nga/api/v1.1/public/ads/7/messages"] = "{}"
        val page = adPage()
        val message = page.getString(R.string.predefined_messages_available)
        waitFor("predefined messages") { message in texts(page) }
        // No field is filled in: one tap on the predefined message sends it.
        tap(page, message)
        waitFor("reply sent") { AppServer.requested("POST", "/nga/api/v1.1/public/ads/7/messages") != null }
        val body = AppServer.requested("POST", "/nga/api/v1.1/public/ads/7/messages")!!.body.readUtf8()
        // The body holds the predefined question and the signed-in account's email, since nothing
        // was typed.
        assertTrue(body, "¿Sigue disponible?" in body && "ana@mail.mx" in body)
        waitFor("sent") { page.getString(R.string.ad_predefined_message_successful) in texts(page) }
    }

    @Test
    fun signedInUserHidesTheAd() {
        SignedInJobsTest().signIn()
        AppServer.answers["POST /user-ad-blacklist/v1/private/uuid-1"] = "{}"
        val page = adPage()

        tap(page, page.getString(R.string.hide_ad_label))
        // Hiding asks for confirmation first.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The page closes itself once the hide has been posted.
        waitFor("ad hidden") { AppServer.requested("POST", "/user-ad-blacklist/v1/private/uuid-1") != null && page.isFinishing }
        // The hidden ad's id goes in the list_id query parameter.
        assertEquals("7", AppServer.requested("POST", "/user-ad-blacklist/v1/private/uuid-1")!!.requestUrl!!.queryParameter("list_id"))

        // Another ad's page no longer suggests the hidden one.
        AppServer.answers["GET /listing/v1/public/items/9"] = BrowseJobsTest.ad("9", "Versa 2020")
        // The similar list for ad 9 names both 7 and 8.
        AppServer.answers["GET /suggestions/v2/public/similar/9"] = """{"data":{"list_ids":[7,8],"version":"1","implementation":"x"}}"""
        AppServer.answers["GET /listing"] = """{"list_ads":[${BrowseJobsTest.ad("8", "Aveo 2018")}],"counter_map":{"all":1},"sorting":"date"}"""
        val other = Robolectric.buildActivity(AdDetailActivity::class.java, AdDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "9")).setup().get()
        waitFor("similar ads") { "Aveo 2018" in texts(other) }
        // Only 8 is asked for: the hidden 7 was removed before the listing request.
        assertEquals(listOf("8"), AppServer.requested("GET", "/listing")!!.requestUrl!!.queryParameterValues("id"))
    }
}
