package com.oblera.android.smmx

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.android.smmx.AppServer.tap
import com.oblera.android.smmx.AppServer.texts
import com.oblera.android.smmx.AppServer.waitFor
import com.oblera.android.smmx.account.activity.AlertsActivity
import com.oblera.android.smmx.account.activity.WalletActivity
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.favorites.activity.FavoritesActivity
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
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

/** Jobs of a signed-in user: favourites, saved-search alerts, the wallet. */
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
        val account = """{"access_token":"tok","token_type":"Bearer","account":{"account_id":"/accounts/123","email":"ana@mail.mx","name":"Ana","uuid":"uuid-1","locations":[]}}"""
        AppServer.answers["POST /nga/api/v1.1/private/accounts"] = account
        AppServer.answers["GET /nga/api/v1.1/private/accounts/123"] = account
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.view.View>(R.id.sign_in_button).performClick()
        waitFor("sign-in form") { login.findViewById<EditText>(R.id.email_edit_text) != null }
        login.findViewById<EditText>(R.id.email_edit_text).setText("ana@mail.mx")
        login.findViewById<EditText>(R.id.password_edit_text).setText("secret")
        login.findViewById<android.view.View>(R.id.progress_button).performClick()
        waitFor("sign-in") { login.isFinishing }
    }

    @Test
    fun favouriteFromTheAdPageIsListedInFavourites() {
        AppServer.answers["GET /listing/v1/public/items/7"] = BrowseJobsTest.ad("7", "Jetta 2015")
        AppServer.answers["POST /favorites/v1/private/accounts/uuid-1"] = """{"data":{"added":[7]}}"""
        val page = Robolectric.buildActivity(AdDetailActivity::class.java, AdDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "7")).setup().get()
        waitFor("the ad") { "Jetta 2015" in texts(page) }

        page.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_item_favorite, 0)
        waitFor("favourite stored") { AppServer.requested("POST", "/favorites/v1/private/accounts/uuid-1") != null }
        assertEquals("""{"list_ids":[7]}""", AppServer.requested("POST", "/favorites/v1/private/accounts/uuid-1")?.body?.readUtf8())

        AppServer.answers["GET /favorites/v1/private/accounts/uuid-1"] = """{"data":{"list_ids":["7"],"name":"favoritos"}}"""
        AppServer.answers["GET /listing/v1/public/items"] = """{"list_ads":[${BrowseJobsTest.ad("7", "Jetta 2015")}],"counter_map":{"all":1},"sorting":"date"}"""
        val favourites = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        waitFor("favourites") { "Jetta 2015" in texts(favourites) }
    }

    @Test
    fun savedSearchAlertsFetchedByTheAccountScreenAreListed() {
        AppServer.answers["GET /alerts/v1/private/account/uuid-1/alert"] = """{"data":{"alerts":[{"id":"a1","title":"Bicis","url_path":"/bicis",
            "created_at":"2023-04-07T10:00:00","filters":{},"ad_listing_service_filters":{"q":"bici"}}]}}"""
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.account_item_navigation
        waitFor("account screen") { AppServer.requested("GET", "/alerts/v1/private/account/uuid-1/alert") != null && "Ana" in texts(navigation) }

        tap(navigation, navigation.getString(R.string.alerts))
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(AlertsActivity::class.java.name, next.component?.className)
        val alerts = Robolectric.buildActivity(AlertsActivity::class.java, next).setup().get()
        waitFor("alerts") { "Bicis" in texts(alerts) }
    }

    @Test
    fun walletShowsTheCoinsBalanceAndPurchases() {
        AppServer.answers["GET /credits/v1/private/accounts/123"] = """{"balance":{"balance":120},"Transactions":[
            {"Product":"Paquete 100","Days_to_expire":"30","Date_of_purchase":"2023-04-07","Amount":100,"Color":"#00AA00"}]}"""
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.account_item_navigation
        waitFor("account screen") { "Ana" in texts(navigation) }

        tap(navigation, navigation.getString(R.string.wallet))
        waitFor("wallet") { shadowOf(navigation).peekNextStartedActivity() != null }
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, next.component?.className)
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, next).setup().get()
        waitFor("coins") { "Paquete 100" in texts(wallet) }
        assertTrue(texts(wallet).containsAll(listOf("120", "Vence en 30 días")))
    }
}
