/*
 * Robolectric tests of a signed-in user's trade screens, each driving real activities against
 * AppServer. AppServer is a scripted HTTP server whose answers, codes and photos maps are keyed by
 * method and path, and which records each request. Before each test, signIn fills the login form.
 * Helpers open NavigationActivity's account or messages tab and tap a row. They then read the
 * intent it started and build that activity by hand, because Robolectric records started
 * activities without launching them. Each test sets its answers before opening a screen, waits
 * with waitFor, and checks layout, dialogs and the recorded requests.
 */
package com.oblera.android.smmx

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.conversation.ui.ConversationActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.oblera.android.smmx.AppServer.tap
import com.oblera.android.smmx.AppServer.texts
import com.oblera.android.smmx.AppServer.waitFor
import com.oblera.android.smmx.adinsert.activity.AddAddressActivity
import com.oblera.android.smmx.adinsert.activity.ExpressAdInsertActivity
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.paymentanddelivery.activity.MyAddressesActivity
import com.oblera.android.smmx.paymentanddelivery.activity.MyPurchasesActivity
import com.oblera.android.smmx.paymentanddelivery.activity.MySalesActivity
import com.oblera.android.smmx.paymentanddelivery.activity.PackingGuideActivity
import com.oblera.android.smmx.paymentanddelivery.activity.SchedulePickupActivity
import com.oblera.android.smmx.trust.activity.ProfileActivity
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Jobs of a signed-in user beyond SignedInJobsTest's: sales with delivery (pickup, packing guide), purchases, addresses (and one added for express delivery), the safety guide, a seller's trust profile, messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class TradeJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // The server is started once for the class. The trust profile address is its own
            // property, so it is pointed at the same server under /trust/.
            AppServer.start()
            System.setProperty("smmx.trust.url", AppServer.url("/trust/")) // TrustModule's profile address
        }

        /**
         * The order id feeds paymentID, shipmentID and trackingNumber; for example, o-1 gives
         * sh-o-1 and TRK-o-1. listId links the order to the ad answered at
         * /delivery/v1/ad/{listId}. globalStatus and status are the values the tests vary to place
         * a sale in one tab or another.
         */
        fun sale(order: String, listId: Int, globalStatus: String, status: String) =
            """{"createdAt":"2023-05-02T10:00:00","orderID":"$order","status":"$status","type":"delivery","buyerUUID":"uuid-2","listID":$listId,
               "serviceFee":50.0,"paymentFee":10.0,"paymentID":"pay-$order","paymentStatus":"paid","paymentLastChange":"2023-05-02T10:00:00",
               "paymentTotalAmount":2550.0,"disburseAmount":2450.0,"shipmentLabel":"","carrier":"dhl","shipmentID":"sh-$order",
               "shipmentLastChange":"2023-05-03T10:00:00","shipmentCost":120.0,"shipmentStatusID":3,"shipmentStatusDescription":"",
               "trackingNumber":"TRK-$order","trackingURL":"https://track.example/$order","lastChange":"2023-05-03T10:00:00",
               "globalLastChange":"2023-05-03T10:00:00","returnable":false,"globalStatus":"$globalStatus"}"""

        /**
         * subject becomes the row title that rows() reads. The ad id is "a" followed by listId, so
         * 32 gives a32.
         */
        fun deliveryAd(listId: Int, subject: String) =
            """{"listID":$listId,"price":2500.0,"adID":"a$listId","subject":"$subject","status":"active","images":[]}"""
    }

    /** Signs in as Ana through the login screen, as SignedInJobsTest does. */
    @Before
    fun signIn() {
        // The same JSON answers both the sign-in POST and the account GET, so account_id matches
        // the GET path below. uuid-1 is the user id the messaging paths use.
        val account = """{"access_token":"tok","token_type":"Bearer","account":{"account_id":"/accounts/123","email":"ana@mail.mx","name":"Ana","uuid":"uuid-1","can_publish":true,
            "locations":[{"code":"14","key":"region","label":"Jalisco","locations":[{"code":"5","key":"municipality","label":"Zapopan"}]}]}}"""
        AppServer.answers["POST /nga/api/v1.1/private/accounts"] = account
        AppServer.answers["GET /nga/api/v1.1/private/accounts/123"] = account
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The first click shows the email form. The fields are read only after waitFor sees them,
        // since findViewById returns null until the form exists.
        login.findViewById<View>(R.id.sign_in_button).performClick()
        waitFor("sign-in form") { login.findViewById<EditText>(R.id.email_edit_text) != null }
        login.findViewById<EditText>(R.id.email_edit_text).setText("ana@mail.mx")
        login.findViewById<EditText>(R.id.password_edit_text).setText("secret")
        login.findViewById<View>(R.id.progress_button).performClick()
        // The login screen finishing is taken as the sign-in having completed.
        waitFor("sign-in") { login.isFinishing }
    }

    private fun accountTab(): NavigationActivity {
        // Each call builds a fresh NavigationActivity. Setting selectedItemId switches tabs as a
        // tap on the bottom bar would.
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.account_item_navigation
        // The account name appearing shows that the account screen has loaded the signed-in user's
        // data.
        waitFor("account screen") { "Ana" in texts(navigation) }
        return navigation
    }

    /**
     * Reads only the rows the RecyclerView has laid out (childCount), not the adapter's items.
     * Each row is expected to hold my_sales_title_text_view.
     */
    private fun rows(list: RecyclerView): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.my_sales_title_text_view).text.toString() }

    @Test
    fun salesToConfirmAndSalesOnTheirWayAreListedInTheirTabs() {
        // The three sales are in three states. The test expects the shipped sale under the
        // in-process tab and the paid sale awaiting pickup under the to-confirm tab. The finished
        // sale appears in neither list checked.
        AppServer.answers["GET /delivery/v1/seller/order"] = """{"orders":[${sale("o-1", 31, "En Camino", "shipped")},
            ${sale("o-2", 32, "Por agendar recolección", "paid")},${sale("o-3", 33, "Pagado", "finished")}]}"""
        AppServer.answers["GET /delivery/v1/ad/31"] = deliveryAd(31, "Mesa de pino")
        AppServer.answers["GET /delivery/v1/ad/32"] = deliveryAd(32, "Silla de roble")
        AppServer.answers["GET /delivery/v1/ad/33"] = deliveryAd(33, "Lámpara")
        val sales = salesScreen()

        waitFor("tabs") { sales.getString(R.string.my_sales_in_process) in texts(sales) }
        assertTrue("the bar heads the screen over its tabs", barOverTabs(sales, R.id.my_sales_tabs))
        val tabs = sales.findViewById<TabLayout>(R.id.my_sales_tabs)
        // Tab 1 is the in-process page. Its list is looked up again on every check, and waitFor
        // treats a missing list as not yet ready.
        tabs.getTabAt(1)!!.select()
        val inProcess = { sales.findViewById<RecyclerView>(R.id.my_sales_in_process_recycler_view) }
        waitFor("sale on its way") { inProcess()?.let { rows(it) } == listOf("Mesa de pino") }
        // The tracking number shown is TRK- followed by the order id that sale() built.
        assertEquals("TRK-o-1", inProcess().getChildAt(0).findViewById<TextView>(R.id.my_sales_tracking_number_content_text_view).text.toString())

        tabs.getTabAt(0)!!.select()
        val toConfirm = { sales.findViewById<RecyclerView>(R.id.my_sales_to_be_confirmed_recycler_view) }
        waitFor("sale to confirm") { toConfirm()?.let { rows(it) } == listOf("Silla de roble") }
        // the row reads as a card: the title beside the photo in the ad's container
        val (photo, title) = listOf(R.id.my_sales_image, R.id.my_sales_title_text_view).map { toConfirm().getChildAt(0).findViewById<View>(it) }
        // Edges are compared in the parent's coordinates, which is valid because both views share
        // that parent. title.top < photo.bottom requires the title to overlap the photo vertically
        // instead of sitting below it.
        assertTrue("the title sits beside the photo", (title.parent as View).id == R.id.container_in_process_ad_item && photo.parent === title.parent && title.left >= photo.right && title.top < photo.bottom)
    }

    /** The screen's bar is at its top, its tabs under it (they lay above the bar, beside an empty app bar). */
    private fun barOverTabs(screen: android.app.Activity, tabs: Int): Boolean {
        // getGlobalVisibleRect gives each view's visible rectangle in window coordinates. The
        // toolbar at top 0 with its bottom no lower than the tabs' top means the bar heads the
        // screen.
        val onScreen = { id: Int -> android.graphics.Rect().also { screen.findViewById<View>(id).getGlobalVisibleRect(it) } }
        return onScreen(R.id.toolbar).top == 0 && onScreen(R.id.toolbar).bottom <= onScreen(tabs).top
    }

    private fun salesScreen(): MySalesActivity {
        // The My sales row is tapped by its text. peekNextStartedActivity leaves the intent in
        // place, so nextStartedActivity below takes it exactly once.
        val navigation = accountTab()
        tap(navigation, navigation.getString(R.string.my_sales))
        waitFor("my sales") { shadowOf(navigation).peekNextStartedActivity() != null }
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(MySalesActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MySalesActivity::class.java, next).setup().get()
    }

    @Test
    fun aSaleToConfirmGetsItsPickupScheduledAndThePackingGuideOpens() {
        // Only one sale is answered here, so the to-confirm list holds a single row.
        AppServer.answers["GET /delivery/v1/seller/order"] = """{"orders":[${sale("o-2", 32, "Por agendar recolección", "paid")}]}"""
        AppServer.answers["GET /delivery/v1/ad/32"] = deliveryAd(32, "Silla de roble")
        // The pickup answer maps each ISO day to its spoken label. The test taps the second label
        // and expects the POST body to carry that label's key.
        AppServer.answers["GET /delivery/v2/order/o-2/date/pickup"] = """{"dates":{"2023-05-05":"viernes 5 de mayo","2023-05-06":"sábado 6 de mayo"},
            "sellerAddress":{"type":"pickup","orderId":"o-2","interiorInfo":"2","exteriorInfo":"Av. Patria 10","regionId":14,"region":"Jalisco",
            "municipalityId":5,"municipality":"Zapopan","areaId":1,"area":"Centro","alias":"Casa","contact":"Ana","phone":"3312345678","zipCode":"45000"}}"""
        // The answer is empty JSON, because only the request's body is checked below.
        AppServer.answers["POST /delivery/v1.0/provider/ey/shipment/sh-o-2/pickup"] = "{}"
        val sales = salesScreen()
        val toConfirm = { sales.findViewById<RecyclerView>(R.id.my_sales_to_be_confirmed_recycler_view) }
        waitFor("sale to confirm") { toConfirm()?.let { rows(it) } == listOf("Silla de roble") }

        // The packing guide link sits on the screen itself. Its intent is taken before the confirm
        // click so that the two started intents are read in order.
        sales.findViewById<View>(R.id.packing_guide_text_view).performClick()
        assertEquals(PackingGuideActivity::class.java.name, shadowOf(sales).nextStartedActivity.component?.className)

        toConfirm().getChildAt(0).findViewById<View>(R.id.my_sales_confirm_sale_button).performClick()
        // The confirm button starts SchedulePickupActivity within the click, so the intent is read
        // straight afterwards.
        val pickupIntent = shadowOf(sales).nextStartedActivity
        assertEquals(SchedulePickupActivity::class.java.name, pickupIntent.component?.className)
        val pickup = Robolectric.buildActivity(SchedulePickupActivity::class.java, pickupIntent).setup().get()
        waitFor("pickup dates") { "sábado 6 de mayo" in texts(pickup) }
        tap(pickup, "sábado 6 de mayo")
        tap(pickup, pickup.getString(R.string.schedule_pick_up_request))
        waitFor("pickup scheduled") { shadowOf(pickup).peekNextStartedActivity() != null }
        // Once the pickup request is answered, the pickup screen starts MySalesActivity again.
        assertEquals(MySalesActivity::class.java.name, shadowOf(pickup).nextStartedActivity.component?.className)
        // requested returns the recorded request for that method and path. Its body is read as
        // UTF-8 and compared with the exact JSON the screen sent.
        assertEquals("""{"pickupDate":"2023-05-06"}""", AppServer.requested("POST", "/delivery/v1.0/provider/ey/shipment/sh-o-2/pickup")?.body?.readUtf8())
    }

    @Test
    fun aSaleToConfirmIsCancelled() {
        // The DELETE answer is set up front. The test only checks that the request arrives after
        // the confirmation dialog's positive button.
        AppServer.answers["GET /delivery/v1/seller/order"] = """{"orders":[${sale("o-4", 34, "Por agendar recolección", "paid")}]}"""
        AppServer.answers["GET /delivery/v1/ad/34"] = deliveryAd(34, "Mesa de centro")
        AppServer.answers["DELETE /delivery/v1.0/order/o-4"] = "{}"
        val sales = salesScreen()
        val toConfirm = { sales.findViewById<RecyclerView>(R.id.my_sales_to_be_confirmed_recycler_view) }
        waitFor("sale to confirm") { toConfirm()?.let { rows(it) } == listOf("Mesa de centro") }

        toConfirm().getChildAt(0).findViewById<View>(R.id.my_sales_cancel_sale_button).performClick()
        // The dialog appears after work posted by the click has run, so the test waits for it
        // before pressing a button.
        waitFor("confirmation") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("sale cancelled") { AppServer.requested("DELETE", "/delivery/v1.0/order/o-4") != null }
    }

    @Test
    fun aSaleToConfirmWhoseAdFailedIsListedOnceOnRetry() {
        // Ad 36 is answered with a 500, so the page should show the sale whose ad loaded together
        // with an error that has a retry button.
        AppServer.answers["GET /delivery/v1/seller/order"] = """{"orders":[${sale("o-2", 32, "Por agendar recolección", "paid")},${sale("o-6", 36, "Por agendar recolección", "paid")}]}"""
        AppServer.answers["GET /delivery/v1/ad/32"] = deliveryAd(32, "Silla de roble")
        AppServer.answers["GET /delivery/v1/ad/36"] = "{}"
        AppServer.codes["GET /delivery/v1/ad/36"] = 500
        val sales = salesScreen()
        // The page is the list's grandparent. This way the retry button and progress bar found
        // inside belong to the to-confirm page and not to another tab.
        val page = { sales.findViewById<RecyclerView>(R.id.my_sales_to_be_confirmed_recycler_view)?.parent?.parent as View? }
        // Counts adapter items rather than laid-out rows, so a row below the list's visible height
        // still counts.
        val listed = { page()!!.findViewById<RecyclerView>(R.id.my_sales_to_be_confirmed_recycler_view).adapter?.itemCount }
        waitFor("the other sale and the ad's error") { page()?.findViewById<View>(R.id.error_retry_button)?.isShown == true && listed() == 1 }

        // Removing the code lets the server answer with its default status and the ad body set on
        // the next line.
        AppServer.codes.remove("GET /delivery/v1/ad/36")
        AppServer.answers["GET /delivery/v1/ad/36"] = deliveryAd(36, "Mesa de centro")
        page()!!.findViewById<View>(R.id.error_retry_button).performClick()
        // the two sales, each once (a row fills the list's height), and the list loaded
        waitFor("both sales once, loaded") { listed() == 2 && !page()!!.findViewById<View>(R.id.my_sales_to_be_confirmed_progress_bar).isShown }
    }

    @Test
    fun salesToConfirmAreListedOnceWhenTheScreenTurns() {
        AppServer.answers["GET /delivery/v1/seller/order"] = """{"orders":[${sale("o-2", 32, "Por agendar recolección", "paid")}]}"""
        AppServer.answers["GET /delivery/v1/ad/32"] = deliveryAd(32, "Silla de roble")
        // The controller is kept instead of get() so that recreate can run below. The intent comes
        // from MySalesActivity.newIntent, not from the account tab.
        val screen = Robolectric.buildActivity(MySalesActivity::class.java, MySalesActivity.newIntent(RuntimeEnvironment.getApplication())).setup()
        // screen.get() is read on every check because recreate replaces the activity instance.
        val toConfirm = { screen.get().findViewById<RecyclerView>(R.id.my_sales_to_be_confirmed_recycler_view) }
        waitFor("sale to confirm") { toConfirm()?.let { rows(it) } == listOf("Silla de roble") }

        screen.recreate() // the phone turns: the pages come again over the view models they had
        // An item count of exactly 1 shows the sale was not added a second time when the pages
        // came back.
        waitFor("the sale once, loaded") { toConfirm()?.adapter?.itemCount == 1 && rows(toConfirm()) == listOf("Silla de roble")
            && !screen.get().findViewById<View>(R.id.my_sales_to_be_confirmed_progress_bar).isShown }
    }

    @Test
    fun aDeliveredPurchaseIsListedInMyPurchasesAndItsReturnRequested() {
        // The purchase is delivered and returnable is true, which is the case where the row is
        // expected to offer a return request.
        AppServer.answers["GET /delivery/v1/buyer/order"] = """{"orders":[{"createdAt":"2023-05-02T10:00:00","orderID":"o-5","status":"delivered","type":"delivery",
            "sellerUUID":"uuid-9","listID":41,"serviceFee":50.0,"paymentFee":10.0,"paymentID":"pay-5","paymentProviderID":"p","paymentMethod":"card",
            "paymentStatus":"paid","paymentLastChange":"2023-05-02T10:00:00","paymentTotalAmount":2670.0,"disburseAmount":2450.0,"carrier":"dhl",
            "shipmentID":"sh-5","shipmentLastChange":"2023-05-03T10:00:00","shipmentCost":120.0,"shipmentDiscount":0.0,"estimatedDeliveryDate":"2023-05-08T10:00:00",
            "shipmentStatusID":3,"shipmentStatusDescription":"","trackingNumber":"TRK-5","trackingURL":"https://track.example/5","lastChange":"2023-05-03T10:00:00",
            "globalLastChange":"2023-05-03T10:00:00","returnable":true,"globalStatus":"Entregado"}]}"""
        AppServer.answers["GET /delivery/v1/ad/41"] = deliveryAd(41, "Bicicleta de montaña")
        AppServer.answers["POST /delivery/v1/order/o-5/return"] = "{}"
        val navigation = accountTab()

        tap(navigation, navigation.getString(R.string.my_purchases))
        waitFor("my purchases") { shadowOf(navigation).peekNextStartedActivity() != null }
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(MyPurchasesActivity::class.java.name, next.component?.className)
        val purchases = Robolectric.buildActivity(MyPurchasesActivity::class.java, next).setup().get()
        val inProcess = { purchases.findViewById<RecyclerView>(R.id.my_purchases_in_process_recycler_view) }
        // Waits for a laid-out row, not just for the adapter's data.
        waitFor("delivered purchase") { (inProcess()?.childCount ?: 0) > 0 }
        assertTrue("the bar heads the screen over its tabs", barOverTabs(purchases, R.id.my_purchases_tabs))
        assertEquals("Bicicleta de montaña",
            inProcess().getChildAt(0).findViewById<TextView>(R.id.my_purchases_in_process_title_text_view).text.toString())
        assertEquals("Comprado el 02 de mayo 10:00 hrs", // the date's own "el"
            inProcess().getChildAt(0).findViewById<TextView>(R.id.my_purchases_in_process_bought_text_view).text.toString())
        assertEquals(purchases.getString(R.string.my_purchases_in_process_title_request_return),
            inProcess().getChildAt(0).findViewById<TextView>(R.id.my_purchases_in_process_request_return_text_view).text.toString())
        // the row reads as a card: the title beside the photo
        val (photo, title) = listOf(R.id.my_purchases_in_process_image, R.id.my_purchases_in_process_title_text_view)
            .map { android.graphics.Rect().also { r -> inProcess().getChildAt(0).findViewById<View>(it).getGlobalVisibleRect(r) } }
        assertTrue("the title sits beside the photo", title.left >= photo.right && title.top < photo.bottom)
        // Tab 2 holds closed purchases. The delivered purchase is not among them, so the
        // empty-state text shows.
        purchases.findViewById<TabLayout>(R.id.my_purchases_tabs).getTabAt(2)!!.select()
        waitFor("no closed purchase said") { purchases.getString(R.string.my_purchases_closed_empty) in texts(purchases) }

        // The request-return text view is itself the clickable view. inProcess is looked up again
        // after the tab change.
        inProcess().getChildAt(0).findViewById<View>(R.id.my_purchases_in_process_request_return_text_view).performClick()
        waitFor("confirmation") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("return requested") { AppServer.requested("POST", "/delivery/v1/order/o-5/return") != null }
    }

    @Test
    fun myAddressesAreListedAndOneIsDeleted() {
        // Addresses come as a map from id to address. The key a-1 is the id that the DELETE path
        // carries.
        AppServer.answers["GET /addresses/v1/get"] = """{"addresses":{"a-1":{"alias":"Casa","area":1,"contact":"Ana","exteriorInfo":"Av. Patria 10",
            "interiorInfo":"2","municipality":5,"phone":"3312345678","region":14,"zipCode":"45000"}}}"""
        AppServer.answers["DELETE /addresses/v1/delete/a-1"] = "{}"
        val navigation = accountTab()

        tap(navigation, navigation.getString(R.string.my_addresses))
        waitFor("my addresses") { shadowOf(navigation).peekNextStartedActivity() != null }
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(MyAddressesActivity::class.java.name, next.component?.className)
        val addresses = Robolectric.buildActivity(MyAddressesActivity::class.java, next).setup().get()
        waitFor("address") { "Casa" in texts(addresses) }

        // delete_icon is found from the activity's root, so the only address row supplies it.
        addresses.findViewById<View>(R.id.delete_icon).performClick()
        waitFor("confirmation") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("address deleted") { AppServer.requested("DELETE", "/addresses/v1/delete/a-1") != null }
    }

    @Test
    fun addressAddedForExpressDeliveryIsTheExpressStepsAddress() {
        // Each catalog level holds a single entry. The spinner loop waits for a count of two
        // before picking position 1.
        AppServer.answers["GET /catalog/states"] = """[{"id":14,"name":"Jalisco","abbrev":"JAL"}]"""
        AppServer.answers["GET /catalog/states/14"] = """[{"id":14,"name":"Jalisco","abbrev":"JAL","municipalities":[{"id":5,"name":"Zapopan"}]}]"""
        AppServer.answers["GET /catalog/states/14/municipalities/5"] = """[{"id":5,"name":"Zapopan","areas":[{"id":1,"name":"Centro"}]}]"""
        // Create returns the new id a-9. The address list is answered empty at first and holds a-9
        // only once the add screen is open.
        AppServer.answers["POST /addresses/v1/create"] = """{"addressID":"a-9","error":""}"""
        AppServer.answers["GET /addresses/v1/get"] = """{"addresses":{}}"""
        // An account without addresses: the express step offers only its add button.
        val first = Robolectric.buildActivity(ExpressAdInsertActivity::class.java,
            ExpressAdInsertActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Waiting for the GET itself and for the progress bar to hide keeps the add button from
        // being read before the empty list has loaded.
        waitFor("no address yet") { AppServer.requested("GET", "/addresses/v1/get") != null &&
            !first.findViewById<View>(R.id.select_address_progress_bar).isShown && first.findViewById<View>(R.id.add_address_button).isShown }
        first.findViewById<View>(R.id.add_address_button).performClick()
        // The add button starts AddAddressActivity within the click, so its intent is read without
        // waiting.
        val addIntent = shadowOf(first).nextStartedActivity
        assertEquals(AddAddressActivity::class.java.name, addIntent.component?.className)
        AppServer.answers["GET /addresses/v1/get"] = """{"addresses":{"a-9":{"alias":"Taller","area":1,"contact":"Ana López","exteriorInfo":"Av. Patria 10",
            "interiorInfo":"2","municipality":5,"phone":"3312345678","region":14,"zipCode":"45000"}}}"""
        val add = Robolectric.buildActivity(AddAddressActivity::class.java, addIntent).setup().get()
        // Each choice loads the next list (setSelection(n, false): Robolectric's setSelection(n) tells the listener twice).
        for (id in listOf(R.id.state_spinner, R.id.municipality_spinner, R.id.area_spinner)) {
            val spinner = add.findViewById<android.widget.Spinner>(id)
            waitFor("choices of ${add.resources.getResourceEntryName(id)}") { spinner.count == 2 }
            spinner.setSelection(1, false)
        }
        // Top to bottom in the order it is filled, the save button last once the form is scrolled to its end (the edit button stays hidden).
        add.findViewById<View>(R.id.add_address_scroll_view).scrollTo(0, 10_000)
        val order = listOf(R.id.full_name_text, R.id.phone_text, R.id.zip_code_text, R.id.ext_info_text, R.id.int_info_text, R.id.state_spinner,
            R.id.municipality_spinner, R.id.area_spinner, R.id.alias_address_text, R.id.add_address_button).map { IntArray(2).also(add.findViewById<View>(it)::getLocationInWindow)[1] }
        assertEquals(order.sorted().distinct(), order)
        assertTrue(!add.findViewById<View>(R.id.edit_address_button).isShown)
        add.findViewById<EditText>(R.id.full_name_text).setText("Ana López")
        add.findViewById<EditText>(R.id.phone_text).setText("3312345678")
        add.findViewById<EditText>(R.id.zip_code_text).setText("45000")
        add.findViewById<EditText>(R.id.ext_info_text).setText("Av. Patria 10")
        add.findViewById<EditText>(R.id.alias_address_text).setText("Taller")
        add.findViewById<View>(R.id.add_address_button).performClick()

        waitFor("express step") { shadowOf(add).peekNextStartedActivity() != null }
        // The create request's body must carry the alias that was typed into the form.
        assertTrue(AppServer.requested("POST", "/addresses/v1/create")!!.body.readUtf8().contains("Taller"))
        val next = shadowOf(add).nextStartedActivity
        assertEquals(ExpressAdInsertActivity::class.java.name, next.component?.className)
        // This express step reloads the address list, which now answers a-9.
        val express = Robolectric.buildActivity(ExpressAdInsertActivity::class.java, next).setup().get()
        waitFor("the address") { "Taller" in texts(express) }
        // The zip code is shown after a C.P. prefix. On failure the message is the screen's whole
        // text list.
        assertTrue(texts(express).toString(), "C.P. 45000" in texts(express))
        val cardUse = express.findViewById<TextView>(R.id.express_text_card_use).text as android.text.Spanned
        // single() fails unless there is exactly one coloured span. The span's range must cover
        // the word tarjetas exactly.
        val coloured = cardUse.getSpans(0, cardUse.length, android.text.style.ForegroundColorSpan::class.java).single()
        assertEquals("tarjetas", cardUse.subSequence(cardUse.getSpanStart(coloured), cardUse.getSpanEnd(coloured)).toString())
    }

    @Test
    fun safetyGuideRowOpensTheSellersGuide() {
        val navigation = accountTab()

        // The row starts an external VIEW intent within the tap, so the intent is read without
        // waiting.
        tap(navigation, navigation.getString(R.string.safety_guide))

        val guide = shadowOf(navigation).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, guide.action)
        assertEquals(navigation.getString(R.string.safety_guide_seller_url), guide.dataString)
    }

    @Test
    fun sellersTrustProfileOpensFromTheirAdWithTheirOtherAds() {
        // The extra user block gives the seller the uuid u-9. The trust lookup and the listing
        // query below both depend on it.
        AppServer.answers["GET /listing/v1/public/items/7"] =
            BrowseJobsTest.ad("7", "Jetta 2015", """"user":{"account":{"name":"Luis","since":"2019","user_uuid":"u-9"}},""")
        // The trust profile's full name differs from the ad's account name. That lets the test
        // tell which source each screen shows.
        AppServer.answers["GET /trust/sdrn:segundamanomx:user:u-9"] = """{"identity":{"name":"Luis Pérez","municipality":"Zapopan","region":"Jalisco"},
            "communication":{"replyTimeText":"Responde en una hora"},"presence":{"status":"ONLINE","enabled":true}}"""
        // AppServer keys this answer by path alone. The query the profile sends is therefore read
        // from the recorded request at the end.
        AppServer.answers["GET /listing/"] = """{"list_ads":[${BrowseJobsTest.ad("8", "Aveo 2018")}],"counter_map":{"all":1},"sorting":"date","advertisement":false}"""
        val page = Robolectric.buildActivity(AdDetailActivity::class.java, AdDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "7")).setup().get()
        val card = { page.findViewById<View>(R.id.container_ad_detail_trust_profile) }
        // The card is expected to show the ad's account name, not the trust profile's full name.
        waitFor("seller's trust card") { card()?.findViewById<TextView>(R.id.trust_name_text_view)?.text?.toString() == "Luis" }

        // One card tells of the seller (the plain one stands in only when the trust profile fails), no shop's card.
        assertEquals(texts(page).toString(), 1, texts(page).count { it == "Luis" })
        assertTrue("no shop card", !page.findViewById<View>(R.id.shop_box_view).isShown)
        val goProfile = card().findViewById<View>(R.id.trust_go_profile_text_view)
        assertTrue("Ver perfil has room for its words", goProfile.height > 0)
        // the seller is online: the online icon draws, the offline one is not shown
        val (online, offline) = listOf(R.id.trust_online_icon, R.id.trust_offline_icon).map { card().findViewById<android.widget.ImageView>(it) }
        assertTrue("online icon drawn, offline not shown", online.isShown && online.drawable != null && online.width > 0 && online.height > 0 && !offline.isShown)
        // A user swipes the page up (its bar collapses, then its content scrolls) until Ver perfil is whole on the screen, and taps it.
        val onScreen = android.graphics.Rect()
        // The link counts as whole only when its visible height equals its own height, so a
        // clipped link does not count.
        val whole = { goProfile.getGlobalVisibleRect(onScreen) && onScreen.height() == goProfile.height }
        val screen = page.window.decorView
        // Each event goes to the decor view, and the main looper is idled so that scrolling reacts
        // before the next event. Every event uses downTime 0, with time as the event time in ms.
        fun touch(action: Int, x: Int, y: Int, time: Long) =
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(0, time, action, x.toFloat(), y.toFloat(), 0)).also { ShadowLooper.idleMainLooper() }
        // Makes up to 12 swipes. Each drags 150 px upward from y=300 in ten 15 px steps at 50 ms
        // intervals and lifts at 600 ms. No further swipes are made once the link is whole.
        repeat(12) {
            if (!whole()) {
                touch(android.view.MotionEvent.ACTION_DOWN, screen.width / 2, 300, 0)
                for (step in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, screen.width / 2, 300 - step * 15, step * 50L)
                touch(android.view.MotionEvent.ACTION_UP, screen.width / 2, 150, 600)
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // the page comes to rest
            }
        }
        assertTrue("Ver perfil on the screen: $onScreen", whole())
        // A down and an up at the link's centre, 50 ms apart, tap through real touch dispatch
        // instead of performClick.
        touch(android.view.MotionEvent.ACTION_DOWN, onScreen.centerX(), onScreen.centerY(), 0)
        touch(android.view.MotionEvent.ACTION_UP, onScreen.centerX(), onScreen.centerY(), 50)
        waitFor("profile") { shadowOf(page).peekNextStartedActivity() != null }
        val next = shadowOf(page).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, next.component?.className)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, next).setup().get()
        waitFor("profile and ads") { "Aveo 2018" in texts(profile) }
        assertTrue(texts(profile).toString(), "Luis Pérez" in texts(profile) && "Responde en una hora" in texts(profile))
        // an ad's row: the title beside the photo in the container that opens the ad
        val (photo, title) = listOf(R.id.profile_ad_item_image, R.id.profile_ad_item_title_text_view).map { profile.findViewById<View>(it) }
        assertTrue("the title sits beside the photo", (title.parent as View).id == R.id.profile_ad_item_container && photo.parent === title.parent && title.left >= photo.right && title.top < photo.bottom)
        // the count over the ads in the scroll view (its scroll asks for the next page); the name beside the initials' circle
        val (scroll, count, ads, circle, name) = listOf(R.id.profile_nested_scrollView, R.id.profile_number_of_ads_text_view,
            R.id.profile_ads_recycler_view, R.id.profile_name_circle, R.id.profile_name_text_view).map { profile.findViewById<View>(it) }
        // The ads list's parent sits inside the scroll view, with the count as its sibling above
        // it. The circle must have a width and the name must start at or right of its edge.
        assertTrue("count over ads in the scroll view, name beside circle", (ads.parent as View).parent === scroll && count.parent === ads.parent
            && count.bottom <= ads.top && circle.width > 0 && name.left >= circle.right)
        // The profile's ads are requested with the seller's uuid as account_uuid.
        assertEquals("u-9", AppServer.requested("GET", "/listing/")?.requestUrl?.queryParameter("account_uuid"))
    }

    @Test
    fun messagesTabListsTheConversationsAndOpensOne() {
        val conversation = """{"conversationId":"c-9","itemId":"7","itemType":"ad","lastMessageDate":"2024-05-01T10:00:00Z",
            "lastMessagePreview":"¿Sigue disponible?","pageHash":"h-9","partnerId":"p-9","partnerName":"Luis","unseenCounter":1}"""
        // The inbox path carries the signed-in user's uuid-1 from the account answer.
        AppServer.answers["GET /api/hal/uuid-1/conversations"] = """{"_embedded":{"conversations":[$conversation]}}"""
        // The thumbnail's base URL points back at AppServer. The photos map answers the
        // android_thumb path with raw bytes, so the image loads from the local server.
        val photo = """"thumbnail":{"base_url":"${AppServer.url("/fotos")}","path":"7.png","height":1,"width":1,"media_id":"7"},"""
        AppServer.answers["GET /listing/v1/public/items"] = """{"list_ads":[${BrowseJobsTest.ad("7", "Jetta 2015", photo)}]}"""
        AppServer.photos["GET /fotos/android_thumb/7.png"] = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4o6QEAALOARFa6phZAAAAAElFTkSuQmCC")
        // Two messages, one incoming and one outgoing, so the chat should list two items. The
        // context repeats the conversation for the chat header.
        AppServer.answers["GET /api/hal/uuid-1/conversations/c-9/messages"] = """{"conversationContext":$conversation,
            "_embedded":{"messages":[{"id":"92745000-07a1-11ef-9234-1a2b3c4d5e6f","date":"2024-05-01T10:00:00Z","outgoing":false,"text":"¿Sigue disponible?","type":"TEXT"},
            {"id":"4544ae00-07a2-11ef-9234-1a2b3c4d5e6f","date":"2024-05-01T10:05:00Z","outgoing":true,"text":"Sí, sigue disponible","type":"TEXT"}]}}"""
        val navigation = messagesTab()
        val inbox = { navigation.findViewById<RecyclerView>(R.id.list_recycler_view) }
        waitFor("conversation listed") { (inbox()?.childCount ?: 0) > 0 }
        assertEquals("Mensajes", navigation.findViewById<Toolbar>(R.id.mc_inbox_toolbar).title?.toString())
        val row = inbox().getChildAt(0)
        assertEquals("Luis", row.findViewById<TextView>(R.id.message_name_text).text.toString())
        // The row reads across: the partner's name beside the ad's thumbnail, the menu a small button, not a bar.
        val (thumbnail, name, menu) = listOf(R.id.message_thumbnail, R.id.message_name_text, R.id.message_menu_button)
            .map { android.graphics.Rect().also { rect -> row.findViewById<View>(it).getGlobalVisibleRect(rect) } }
        // The name must start at or right of the thumbnail's edge with the two overlapping
        // vertically. The menu must have a width between 1 px and a third of the row.
        assertTrue("name $name, thumbnail $thumbnail, menu $menu", name.left >= thumbnail.right && name.top < thumbnail.bottom
            && thumbnail.top < name.bottom && menu.width() in 1..row.width / 3)

        // A long press selects the conversation: its bar offers to delete it and to select all (the app leaves marking as read off).
        row.performLongClick()
        val selection = navigation.findViewById<Toolbar>(R.id.mc_inbox_extra_toolbar)
        waitFor("selection bar") { selection.isShown }
        // Only visible items count, so actions the selection menu hides are ignored.
        val actions = { (0 until selection.menu.size()).map { selection.menu.getItem(it) }.filter { it.isVisible } }
        assertEquals(listOf("Borrar", "Seleccionar todas"), actions().map { it.title.toString() })
        // Invokes the first visible action, the delete one, as a menu tap would.
        selection.menu.performIdentifierAction(actions().first().itemId, 0)
        // Once the dialog shows, its negative button declines the deletion. The selection bar's
        // first ImageButton is then clicked to leave selection mode.
        waitFor("delete asked") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        (0 until selection.childCount).map { selection.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        waitFor("selection left") { !selection.isShown }

        // The same row view is clicked after selection ends, so the click opens the conversation
        // instead of selecting it.
        row.performClick()
        waitFor("conversation opened") { shadowOf(navigation).peekNextStartedActivity() != null }
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, next.component?.className)
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, next).setup().get()
        waitFor("partner and message") {
            chat.findViewById<TextView>(R.id.mc_toolbar_user_name)?.text?.toString() == "Luis" &&
                (chat.findViewById<RecyclerView>(R.id.mc_recycler_view_conversation)?.adapter?.itemCount ?: 0) == 2
        }
        // The ad's header reads dark on a light bar.
        val headerBar = chat.findViewById<View>(R.id.mc_conversation_app_bar).background as com.google.android.material.shape.MaterialShapeDrawable
        val adTitle = chat.findViewById<TextView>(R.id.conversation_item_title)
        // The contrast ratio between the title colour and the bar's fill must be at least 4.5.
        // fillColor is a ColorStateList, read at its default colour.
        assertTrue("title %08x on %08x".format(adTitle.currentTextColor, headerBar.fillColor!!.defaultColor),
            androidx.core.graphics.ColorUtils.calculateContrast(adTitle.currentTextColor, headerBar.fillColor!!.defaultColor) >= 4.5)
        // The header shows the ad's photo (a thumbnail), and the messages' bubbles are laid out on the screen under it with their texts,
        // the newest lowest as a chat reads (the server's message ids are time-based UUIDs, which date them).
        val header = chat.findViewById<View>(R.id.conversation_item_image)
        // The request stored on the view under glide_custom_view_target_tag is complete once the
        // thumbnail load has finished.
        waitFor("ad's photo") { (header.getTag(R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)?.isComplete == true }
        val list = chat.findViewById<RecyclerView>(R.id.mc_recycler_view_conversation)
        val bubbles = { (0 until list.childCount).map { list.getChildAt(it) } }
        // Every bubble needs a size and a visible rectangle, so rows laid out off screen do not
        // count.
        waitFor("messages on screen") { bubbles().size == 2 && bubbles().all { it.width > 0 && it.height > 0 && it.getGlobalVisibleRect(android.graphics.Rect()) } }
        assertEquals(listOf("¿Sigue disponible?", "Sí, sigue disponible"),
            bubbles().sortedBy { it.top }.map { it.findViewById<TextView>(R.id.message_view_message_content).text.toString() })
        // Each text lies in its bubble (the view its holder gives the background), the seller's on the left, the user's own on the right.
        val (seller, own) = bubbles().sortedBy { it.top }.map { row ->
            val onScreen = { id: Int -> android.graphics.Rect().also { row.findViewById<View>(id).getGlobalVisibleRect(it) } }
            // Each message text's rectangle must lie within R.id.v1's rectangle. The rectangles,
            // oldest first, feed the side check below.
            onScreen(R.id.v1).also { assertTrue("$it holds ${onScreen(R.id.message_view_message_content)}", it.contains(onScreen(R.id.message_view_message_content))) }
        }
        // The incoming bubble must lie further left than the user's own at both its left and right
        // edges.
        assertTrue("seller's $seller, own $own", seller.left < own.left && seller.right < own.right)
    }

    private fun messagesTab(): NavigationActivity {
        // Builds a fresh NavigationActivity and switches to the messaging tab by its item id.
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.messaging_item_navigation

        // A device tells the inbox at once that the network is there; Robolectric must be told to.
        val network = navigation.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // The wifi capabilities are attached to the active network before the inbox registers its
        // callback.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, wifi)
        // onAvailable is sent only after the inbox has registered, so no callback added later
        // misses it.
        waitFor("inbox listening") { shadowOf(network).networkCallbacks.isNotEmpty() }
        // Every registered callback is told the active network is available, as a device would do
        // on its own.
        shadowOf(network).networkCallbacks.forEach { it.onAvailable(network.activeNetwork!!) }
        return navigation
    }

    @Test
    fun messagesTabWithNoConversationsSaysSo() {
        // An empty conversation list drives the inbox to its empty state.
        AppServer.answers["GET /api/hal/uuid-1/conversations"] = """{"_embedded":{"conversations":[]}}"""
        val navigation = messagesTab()
        val switcher = navigation.findViewById<android.widget.ViewAnimator>(R.id.mc_view_switcher)
        // Once the empty list arrives, the switcher's current child is expected to be the
        // empty-state text.
        waitFor("the empty inbox's sentence") { (switcher.currentView as? TextView)?.text?.toString() == "Aún no tienes mensajes" }
        // isShown and a positive height show that the text is laid out on screen, not just
        // selected in the switcher.
        assertTrue(switcher.currentView.isShown && switcher.currentView.height > 0)
    }
}
