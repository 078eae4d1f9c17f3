/*
 * Drives a signed-in user through favourites, saved-search alerts, the wallet, account editing,
 * posting an ad, My ads and an incoming chat push, each on the app's real screens under
 * Robolectric. signIn registers the account answers and submits the login form before every test.
 * Each test then registers in AppServer the further answers its screens fetch, opens a screen, and
 * follows the intents each tap starts by reading them with shadowOf and building the next activity
 * from them. waitFor polls until a condition holds, covering requests and layouts that finish
 * later. AppServer.requests is shared, so the one test that changes it removes what a later test
 * would misread.
 */
package com.oblera.android.smmx

import android.app.NotificationManager
import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.firebase.messaging.RemoteMessage
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.oblera.android.core.view.StateData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.android.smmx.AppServer.tap
import com.oblera.android.smmx.AppServer.texts
import com.oblera.android.smmx.AppServer.waitFor
import com.oblera.android.smmx.account.activity.AlertsActivity
import com.oblera.android.smmx.adinsert.activity.AdCategoriesActivity
import com.oblera.android.smmx.adinsert.activity.AdInsertActivity
import com.oblera.android.smmx.account.activity.EditAccountActivity
import com.oblera.android.smmx.account.activity.WalletActivity
import com.oblera.android.smmx.account.fragment.AccountFragment
import com.oblera.android.smmx.account.viewmodel.AccountViewModel
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.favorites.activity.FavoritesActivity
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.myads.activity.MyAdsActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.services.AppMessagingService
import org.junit.Assert.assertFalse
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

/** Jobs of a signed-in user: favourites, saved-search alerts, the wallet, editing the account, posting an ad, my ads, a messaging push. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SignedInJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppServer.start()
    }

    /** Signs in as Ana through the login screen, as the account tab opens it. */
    @Before
    fun signIn() {
        // One account answers both the sign-in POST and the account GET. Its ids 123 and uuid-1
        // appear inside the private paths the tests register, and its region 14 and municipality 5
        // match the catalog answers of the edit tests.
        val account = """{"access_token":"tok","token_type":"Bearer","account":{"account_id":"/accounts/123","email":"ana@mail.mx","name":"Ana","uuid":"uuid-1","can_publish":true,
            "locations":[{"code":"14","key":"region","label":"Jalisco","locations":[{"code":"5","key":"municipality","label":"Zapopan"}]}]}}"""
        AppServer.answers["POST /nga/api/v1.1/private/accounts"] = account
        AppServer.answers["GET /nga/api/v1.1/private/accounts/123"] = account
        // setup takes the login screen through create, start and resume before any click.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.view.View>(R.id.sign_in_button).performClick()
        // The fields exist only after the sign-in button is pressed, so the wait comes before
        // filling them.
        waitFor("sign-in form") { login.findViewById<EditText>(R.id.email_edit_text) != null }
        login.findViewById<EditText>(R.id.email_edit_text).setText("ana@mail.mx")
        login.findViewById<EditText>(R.id.password_edit_text).setText("secret")
        // The POST to the accounts path goes out from this click, so its answer must be registered
        // above.
        login.findViewById<android.view.View>(R.id.progress_button).performClick()
        // Sign-in is done once the login activity finishes itself.
        waitFor("sign-in") { login.isFinishing }
    }

    @Test
    fun favouriteFromTheAdPageIsListedInFavourites() {
        // BrowseJobsTest.ad supplies the ad JSON for id 7, answered for the ad page's fetch of
        // that item.
        AppServer.answers["GET /listing/v1/public/items/7"] = BrowseJobsTest.ad("7", "Jetta 2015")
        AppServer.answers["POST /favorites/v1/private/accounts/uuid-1"] = """{"data":{"added":[7]}}"""
        // The intent from newIntent carries the ad's id "7", matching the item path answered
        // above.
        val page = Robolectric.buildActivity(AdDetailActivity::class.java, AdDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "7")).setup().get()
        waitFor("the ad") { "Jetta 2015" in texts(page) }

        // Fires the toolbar's favourite item as a tap would.
        page.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_item_favorite, 0)
        waitFor("favourite stored") { AppServer.requested("POST", "/favorites/v1/private/accounts/uuid-1") != null }
        // The sent body must hold exactly the id, as the number 7, in list_ids.
        assertEquals("""{"list_ids":[7]}""", AppServer.requested("POST", "/favorites/v1/private/accounts/uuid-1")?.body?.readUtf8())

        // These answers are registered only now, so the favourites screen opened next is what
        // fetches them. The list gives the id as the string "7", where the POST sent the number 7.
        AppServer.answers["GET /favorites/v1/private/accounts/uuid-1"] = """{"data":{"list_ids":["7"],"name":"favoritos"}}"""
        AppServer.answers["GET /listing/v1/public/items"] = """{"list_ads":[${BrowseJobsTest.ad("7", "Jetta 2015")}],"counter_map":{"all":1},"sorting":"date"}"""
        // Built without an intent, as the screen is opened on its own.
        val favourites = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        waitFor("favourites") { "Jetta 2015" in texts(favourites) }
    }

    @Test
    fun savedSearchAlertsFetchedByTheAccountScreenAreListed() {
        // One alert titled Bicis; the alerts screen must list it from what the account screen
        // fetched.
        AppServer.answers["GET /alerts/v1/private/account/uuid-1/alert"] = """{"data":{"alerts":[{"id":"a1","title":"Bicis","url_path":"/bicis",
            "created_at":"2023-04-07T10:00:00","filters":{},"ad_listing_service_filters":{"q":"bici"}}]}}"""
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.account_item_navigation
        // Finds the AccountFragment among the children of the fragment in home_container. The !!
        // fails if that container is empty, but the wait calls this only after the name check
        // passes, since && stops at a false left side.
        val account = { navigation.supportFragmentManager.findFragmentById(R.id.home_container)!!.childFragmentManager.fragments.filterIsInstance<AccountFragment>() }
        // the alerts screen lists what the account screen stored: wait for the answer, not only the request
        waitFor("account screen, its alerts stored") {
            "Ana" in texts(navigation) && account().any { ViewModelProvider(it)[AccountViewModel::class.java].getAlertsStateData.value is StateData.Success }
        }
        // the header with the user's name is laid out on the screen, and the calls and contacts rows sit in the containers the screen shows
        assertTrue("the name is on the screen", navigation.findViewById<android.view.View>(R.id.user_name_text_view).getGlobalVisibleRect(android.graphics.Rect()))
        // findViewById on a container searches only its own subtree, so each total must sit inside
        // its own container.
        assertTrue(navigation.findViewById<android.view.View>(R.id.call_view_statistics_container).findViewById<android.view.View>(R.id.total_call_views_text_view) != null &&
            navigation.findViewById<android.view.View>(R.id.phone_mail_click_view_statistics_container).findViewById<android.view.View>(R.id.total_phone_mail_click_text_view) != null)
        // a menu row reads across: its label beside its icon
        val row = navigation.findViewById<android.view.ViewGroup>(R.id.account_menu_recycler).getChildAt(0)
        // The recycler's first child is the first menu row, and both its icon and title are looked
        // up inside it.
        val (icon, label) = listOf(R.id.icon_menu_item, R.id.title_menu_item).map { row.findViewById<android.view.View>(it) }
        // A left edge at or past the icon's right edge puts the label to its right, and a top
        // above the icon's bottom makes the two overlap vertically, so they share a line.
        assertTrue("the label sits beside its icon", label.left >= icon.right && label.top < icon.bottom)

        // Tapping the alerts row starts the alerts activity at once, so the intent is read without
        // a wait.
        tap(navigation, navigation.getString(R.string.alerts))
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(AlertsActivity::class.java.name, next.component?.className)
        val alerts = Robolectric.buildActivity(AlertsActivity::class.java, next).setup().get()
        waitFor("alerts") { "Bicis" in texts(alerts) }
    }

    @Test
    fun alertRefusedWithAPlainTextErrorPageSaysItFailed() {
        // The listing tab's search goes out as a POST to this path, answered with one ad so the
        // results have a row before the alert is made.
        AppServer.answers["POST /listing/"] = """{"list_ads":[${BrowseJobsTest.ad("7", "Jetta 2015")}],"counter_map":{"all":1},"sorting":"date"}"""
        // The alert's creation gets a plain-text body together with the status 500 set below. The
        // screen must still show the unknown-error message for a body that is not JSON.
        AppServer.answers["POST /alerts/v1/private/account/uuid-1/alert"] = "Internal Server Error"
        AppServer.codes["POST /alerts/v1/private/account/uuid-1/alert"] = 500
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.listing_item_navigation
        waitFor("results") { "Jetta 2015" in texts(navigation) }

        // Fires the create_alert item of the activity's options menu.
        shadowOf(navigation).clickMenuItem(R.id.create_alert)
        waitFor("the alert's error") { navigation.getString(R.string.ads_created_alert_unknown_error) in texts(navigation) }
    }

    @Test
    fun walletShowsTheCoinsBalanceAndPurchases() {
        // Balance 120 and one purchase, whose Days_to_expire "30" is shown as "Vence en 30 días".
        AppServer.answers["GET /credits/v1/private/accounts/123"] = """{"balance":{"balance":120},"Transactions":[
            {"Product":"Paquete 100","Days_to_expire":"30","Date_of_purchase":"2023-04-07","Amount":100,"Color":"#00AA00"}]}"""
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.account_item_navigation
        waitFor("account screen") { "Ana" in texts(navigation) }

        // Tapping the wallet row starts its activity, which is polled through a peek before being
        // taken.
        tap(navigation, navigation.getString(R.string.wallet))
        waitFor("wallet") { shadowOf(navigation).peekNextStartedActivity() != null }
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, next.component?.className)
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, next).setup().get()
        waitFor("coins") { "Paquete 100" in texts(wallet) }
        // containsAll needs every listed text among the shown ones: the balance, the expiry line
        // and the coins label.
        assertTrue(texts(wallet).containsAll(listOf("120", "Vence en 30 días", wallet.getString(R.string.wallet_bar_coins_label))))
        // the empty state is for a wallet without purchases
        assertFalse(wallet.getString(R.string.coins_empty_title) in texts(wallet))
        assertEquals("the spinner goes once the coins are in", android.view.View.GONE, wallet.findViewById<android.view.View>(R.id.my_coins_progress_bar).visibility)
        assertEquals("the bar names the screen", "Cartera", wallet.findViewById<Toolbar>(R.id.toolbar).title?.toString())
        // as? gives null when the background is not a ColorDrawable, and null never equals the
        // color, so that case fails too.
        assertEquals("the bar is brand blue under its white arrow", wallet.getColor(R.color.colorPrimary), (wallet.findViewById<Toolbar>(R.id.toolbar).background as? ColorDrawable)?.color)
    }

    @Test
    fun editAccountAsksForThePhoneThenSendsTheNewName() {
        // The states and municipality catalogs answer region 14 and municipality 5, the ids the
        // account carries.
        AppServer.answers["GET /catalog/states"] = """[{"id":14,"name":"Jalisco","abbrev":"JAL"}]"""
        AppServer.answers["GET /catalog/states/14"] = """[{"id":14,"name":"Jalisco","municipalities":[{"id":5,"name":"Zapopan"}]}]"""
        // getValue throws when the key is absent. signIn has registered the GET, so the update
        // answers with that same account.
        AppServer.answers["PATCH /nga/api/v1.1/private/accounts/123"] = AppServer.answers.getValue("GET /nga/api/v1.1/private/accounts/123")
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.account_item_navigation
        waitFor("account screen") { "Ana" in texts(navigation) }

        // The tap finds the row by its shown text.
        tap(navigation, "Editar cuenta")
        waitFor("edit account") { shadowOf(navigation).peekNextStartedActivity() != null }
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(EditAccountActivity::class.java.name, next.component?.className)
        val edit = Robolectric.buildActivity(EditAccountActivity::class.java, next).setup().get()
        // The form is filled from the loaded account, so the test waits for the name field to read
        // the account's name before editing.
        waitFor("the account's name") { edit.findViewById<EditText>(R.id.name_edit_text).text.toString() == "Ana" }
        assertTrue("a new password is hidden", edit.findViewById<EditText>(R.id.new_password_edit_text).transformationMethod is android.text.method.PasswordTransformationMethod)
        // The form is in the container the screen reveals once the account is in, with its section titles and the switch's words.
        val form = edit.findViewById<android.view.ViewGroup>(R.id.edit_account_container)
        // The save button must sit inside the form container, and the three section and switch
        // strings must all be shown. The failure message lists every shown text.
        assertTrue(texts(edit).toString(), form.findViewById<android.view.View>(R.id.save_changes_button) != null && listOf(R.string.edit_account_show_phone,
            R.string.edit_account_location_title, R.string.edit_account_change_password_title).all { edit.getString(it) in texts(edit) })
        edit.findViewById<EditText>(R.id.name_edit_text).setText("Ana María")
        // progress_button is also the login form's submit id, so it is searched only inside
        // save_changes_button.
        val save = edit.findViewById<android.view.ViewGroup>(R.id.save_changes_button).findViewById<android.view.View>(R.id.progress_button)
        // The first save has no phone, so the empty-phone error must appear. The update is awaited
        // only after the second save.
        save.performClick()
        waitFor("the phone is asked for") { edit.getString(R.string.error_phone_empty) in texts(edit) }

        edit.findViewById<EditText>(R.id.phone_edit_text).setText("3312345678")
        // With the phone filled in, the same button sends the update.
        save.performClick()
        waitFor("update") { AppServer.requested("PATCH", "/nga/api/v1.1/private/accounts/123") != null }
        val body = AppServer.requested("PATCH", "/nga/api/v1.1/private/accounts/123")!!.body.readUtf8()
        // The body must hold both the new name and the phone.
        assertTrue(body, "Ana María" in body && "3312345678" in body)
    }

    @Test
    fun savingWithoutThePasswordAfterARefusedPasswordChangeReturnsSignedIn() {
        AppServer.answers["GET /catalog/states"] = """[{"id":14,"name":"Jalisco","abbrev":"JAL"}]"""
        AppServer.answers["GET /catalog/states/14"] = """[{"id":14,"name":"Jalisco","municipalities":[{"id":5,"name":"Zapopan"}]}]"""
        AppServer.answers["PATCH /nga/api/v1.1/private/accounts/123"] = AppServer.answers.getValue("GET /nga/api/v1.1/private/accounts/123")
        // Opens the edit screen directly from its newIntent, without the account tab.
        val edit = Robolectric.buildActivity(EditAccountActivity::class.java, EditAccountActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        waitFor("the account's name") { edit.findViewById<EditText>(R.id.name_edit_text).text.toString() == "Ana" }
        edit.findViewById<EditText>(R.id.phone_edit_text).setText("3312345678")
        val (password, confirm) = listOf(R.id.new_password_edit_text, R.id.new_password_confirm_edit_text).map { edit.findViewById<EditText>(it) }
        password.setText("secreto12")
        confirm.setText("secreto13") // mistyped: refused once the change is confirmed
        val save = edit.findViewById<android.view.ViewGroup>(R.id.save_changes_button).findViewById<android.view.View>(R.id.progress_button)
        // With differing passwords filled in, saving first asks in a dialog to confirm the change.
        save.performClick()
        waitFor("the password change to confirm") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the mismatch") { edit.getString(R.string.edit_account_error_passwords_no_match) in texts(edit) }

        // The user drops the password change and saves the rest: back to the account, not signed out.
        password.setText("")
        confirm.setText("")
        // Saves again with both password fields empty.
        save.performClick()
        // The wait ends on either outcome, finishing or starting another activity, so the next
        // line can tell them apart.
        waitFor("update") { edit.isFinishing || shadowOf(edit).peekNextStartedActivity() != null }
        assertTrue(edit.isFinishing)
        // editAccountAsksForThePhoneThenSendsTheNewName waits for the update it sends itself
        synchronized(AppServer.requests) { AppServer.requests.removeAll { it.method == "PATCH" } }
    }

    @Test
    fun publishTabLeadsThroughTheCategoriesToTheAdForm() {
        // A category tree: Motor holds Coches, which holds the leaf Sedán with code 2020, and
        // Inmuebles is a second top-level leaf.
        AppServer.answers["GET /nga/api/v1.1/public/categories/insert"] = """{"categories":[
            {"code":"2000","icon":"car","label":"Motor","max_images":10,"region_picker_level":"municipality","categories":[
              {"code":"2010","icon":"","label":"Coches","max_images":10,"region_picker_level":"municipality","categories":[
                {"code":"2020","icon":"","label":"Sedán","max_images":10,"region_picker_level":"municipality"}]}]},
            {"code":"1000","icon":"home","label":"Inmuebles","max_images":20,"region_picker_level":"area"}]}"""
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // Selecting the publish item starts the categories activity, so the test waits for a
        // started intent.
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.ad_insert_item_navigation
        waitFor("categories screen") { shadowOf(navigation).peekNextStartedActivity() != null }
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(AdCategoriesActivity::class.java.name, next.component?.className)

        val categories = Robolectric.buildActivity(AdCategoriesActivity::class.java, next).setup().get()
        waitFor("categories") { "Motor" in texts(categories) }
        tap(categories, "Motor")
        // Tapping a top category first shows a terms dialog.
        waitFor("terms dialog") { ShadowDialog.getLatestDialog() != null }
        val terms = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's message must contain the terms_of_use_link_payment_text string. The !!
        // fails the test if the dialog has no message view.
        assertTrue(categories.getString(R.string.terms_of_use_link_payment_text) in terms.findViewById<android.widget.TextView>(android.R.id.message)!!.text)
        // Accepting the terms opens the chosen category's children.
        terms.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("subcategories") { "Coches" in texts(categories) } // a section title over its choices
        // Tapping the leaf starts the ad form.
        tap(categories, "Sedán")
        waitFor("ad form") { shadowOf(categories).peekNextStartedActivity() != null }
        val form = shadowOf(categories).nextStartedActivity
        assertEquals(AdInsertActivity::class.java.name, form.component?.className)
        // The form gets the leaf's code 2020, not its parents' 2000 or 2010.
        assertEquals("2020", form.getStringExtra("category_code"))
    }

    @Test
    fun messagingPushForTheSignedInUserIsShownAsANotification() {
        // A data-only message of the communication_center type, addressed through toUserId to
        // uuid-1, the signed-in account's uuid, with the content the notification must carry.
        val push = RemoteMessage.Builder("smmx").setData(mapOf(
            "&notification_id" to "2", "&notification_service_id" to "mc", "&notification_request_id" to "r1",
            "&event_id" to "ev-1", "&notification_site_name" to "mcsmmx", "push_type" to "communication_center",
            "content" to "¿Sigue disponible?", "toUserId" to "uuid-1", "fromUserName" to "Luis",
            "conversationId" to "c-9", "messageId" to "m-1", "ad_subject" to "Jetta 2015")).build()

        // The service is created and handed the message directly by calling onMessageReceived.
        Robolectric.buildService(AppMessagingService::class.java).create().get().onMessageReceived(push)

        // The shadow of the application's NotificationManager keeps every notification posted.
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        waitFor("notification") { notifications.allNotifications.isNotEmpty() }
        // single() fails unless exactly one notification was posted.
        val shown = notifications.allNotifications.single()
        // The notification's text extra must contain the message's content, and the extras are
        // printed on failure.
        assertTrue(shown.extras.toString(), "¿Sigue disponible?" in shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun myAdsListsThePublishedAdsWithTheirViews() {
        // One published ad with 1500 views, 12 phone views and 3 mails in its totals.
        AppServer.answers["GET /nga/api/v1.1/private/accounts/123/ads"] = """{"counter_map":{"all":1,"active":1},"private_ads":[{"ad":{
            "ad_id":"/private/accounts/123/ads/101","list_id":"/public/ads/9001","subject":"Bici de montaña","company_ad":false,
            "list_price":{"currency":"MXN","label":"$ 1,500","price_value":1500}},"labelmap":{},
            "statistics":{"total":{"mails":3,"phone_views":12,"views":1500,"phone_view_leads":0}}}]}"""
        // An empty deleted list.
        AppServer.answers["GET /listing/deleted/account/123"] = "[]"
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.account_item_navigation
        waitFor("account screen") { "Ana" in texts(navigation) }

        tap(navigation, navigation.getString(R.string.my_ads))
        waitFor("my ads") { shadowOf(navigation).peekNextStartedActivity() != null }
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(MyAdsActivity::class.java.name, next.component?.className)
        val myAds = Robolectric.buildActivity(MyAdsActivity::class.java, next).setup().get()
        // the pending tab reads the same answer: wait for the published row itself
        waitFor("published ads") { "Bici de montaña" in texts(myAds) && myAds.findViewById<android.view.View>(R.id.my_ad_edit_icon)?.isLaidOut == true }
        // The published tab's empty message must not show once the tab has a row.
        assertFalse(myAds.getString(R.string.my_published_ads_empty) in texts(myAds))
        // the row's edit, delete, share and statistics icons show
        val icons = listOf(R.id.my_ad_edit_icon, R.id.my_ad_delete_icon, R.id.my_ad_share_icon, R.id.my_ad_statistics_icon).map { myAds.findViewById<android.view.View>(it) }
        // A width above zero means each icon was laid out with a size.
        assertTrue(icons.all { it.width > 0 })
        // the row reads as a card: the title beside the photo in the container that opens the ad, the icons in one row
        val (photo, title) = listOf(R.id.my_ad_image, R.id.my_ad_title_text_view).map { myAds.findViewById<android.view.View>(it) }
        // The title's parent must be the container that opens the ad, and the photo must share it.
        // A left edge at or past the photo's right edge and a top above its bottom put the title
        // beside the photo.
        assertTrue("the title sits beside the photo", (title.parent as android.view.View).id == R.id.container_my_published_ad_item && photo.parent === title.parent && title.left >= photo.right && title.top < photo.bottom)
        // All four icons' tops must be equal, so distinct leaves one value.
        assertEquals("the icons share a row", 1, icons.map { it.top }.distinct().size)
        // The bar heads the screen, its tabs under it.
        val onScreen = { id: Int -> android.graphics.Rect().also { myAds.findViewById<android.view.View>(id).getGlobalVisibleRect(it) } }
        // The toolbar must start at the very top and end at or above the tabs' top, and the
        // message prints both rectangles.
        assertTrue("bar ${onScreen(R.id.toolbar)}, tabs ${onScreen(R.id.my_ads_tabs)}", onScreen(R.id.toolbar).top == 0 && onScreen(R.id.toolbar).bottom <= onScreen(R.id.my_ads_tabs).top)
    }
}
