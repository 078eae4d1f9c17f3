/*
 * Robolectric tests that drive screens reached from an ad page and from the account tab against
 * the stubbed AppServer, checking which activity each tap starts and what that screen then shows.
 * Each test builds an activity, polls with waitFor until the stubbed answers have rendered, then
 * takes the started Intent from the activity's shadow and builds the target activity from it by
 * hand, because Robolectric records started activities instead of launching them. The server is
 * started once for the class and again before every test. accountTab signs in through
 * SellerJobsTest before it opens the account tab, so it must come first in any test that checks
 * account screens.
 */
package com.oblera.android.smmx

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.android.smmx.AppServer.tap
import com.oblera.android.smmx.AppServer.texts
import com.oblera.android.smmx.AppServer.waitFor
import com.oblera.android.smmx.account.activity.AboutActivity
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity
import com.oblera.spain.prado.PradoGalleryActivity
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

/** Pages opened from an ad and from the account: an ad's photos full screen, the shop's pack, about. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PagesJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppServer.start()
    }

    @Before
    fun forgetTheLastTestsRequests() = AppServer.start()

    /**
     * Signs in first so the account tab shows the signed-in account. Setting the bottom
     * navigation's selected item switches the tab, and the wait polls the rendered texts until the
     * stubbed account name appears.
     */
    private fun accountTab(): NavigationActivity {
        SellerJobsTest().signIn()
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.account_item_navigation
        waitFor("account screen") { "Ana" in texts(navigation) }
        return navigation
    }

    @Test
    fun adsPhotosOpenFullScreenAndThePageKeepsTheOneSeenLast() {
        // Builds three image entries joined by commas; for it = 2 the entry's path is jetta-2.jpg.
        // The ad therefore carries the photos jetta-1 to jetta-3, and the page waits until its
        // ViewPager adapter counts 3.
        val images = (1..3).joinToString(",") { """{"base_url":"https://img.example/","path":"jetta-$it.jpg"}""" }
        AppServer.answers["GET /listing/v1/public/items/7"] = BrowseJobsTest.ad("7", "Jetta 2015", "\"images\":[$images],")
        val page = Robolectric.buildActivity(AdDetailActivity::class.java, AdDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "7")).setup().get()
        waitFor("the ad's photos") { "Jetta 2015" in texts(page) && page.findViewById<ViewPager>(R.id.view_pager).adapter?.count == 3 }

        var photo: View? = page.findViewById<View>(R.id.photo)
        // The photo view itself may have no click listener, so this walks up the parent chain to
        // the first ancestor that has one. The !! below fails the test if no ancestor has one.
        while (photo != null && !photo.hasOnClickListeners()) photo = photo.parent as? View
        photo!!.performClick()
        // peek leaves the intent queued, so the next line can still take it with
        // nextStartedActivity.
        waitFor("the gallery") { shadowOf(page).peekNextStartedActivity() != null }
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(PradoGalleryActivity::class.java.name, intent.component?.className)
        val gallery = Robolectric.buildActivity(PradoGalleryActivity::class.java, intent).setup().get()
        // The counter reads position / total, so the first of three photos shows 1 / 3.
        waitFor("all three photos") { gallery.findViewById<ViewPager2>(R.id.multimediaViewPager)?.adapter?.itemCount == 3 && "1 / 3" in texts(gallery) }
        // The regex reduces each URL passed to the gallery to its jetta-N part, so the extra must
        // keep the ad's image order.
        assertEquals(listOf(1, 2, 3).map { "jetta-$it" }, intent.getStringArrayListExtra("EXTRA_URLS")!!.map { Regex("jetta-\\d").find(it)?.value })

        // Index 2 is the third photo, which the counter shows as 3 / 3.
        gallery.findViewById<ViewPager2>(R.id.multimediaViewPager).currentItem = 2
        waitFor("the third photo") { "3 / 3" in texts(gallery) }
        gallery.findViewById<View>(R.id.galleryCloseIcon).performClick()
        assertTrue(gallery.isFinishing)
        // The gallery's result code and data are handed back to the ad page by hand. The page must
        // then move its own pager to the index the gallery was showing.
        shadowOf(page).receiveResult(intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        waitFor("the page on the third photo") { page.findViewById<ViewPager>(R.id.view_pager).currentItem == 2 }
    }

    @Test
    fun shopOwnerOpensTheirPackFromTheAccount() {
        // The shop stub counts 3 ads and has 7 remaining. The pack page below must show these as
        // its published and available figures.
        AppServer.answers["GET /shops/api/v2/public/accounts/123/shop"] = """{"id":40,"account_id":123,"ads_counter":3,"ads_remaining":7,"name":"Autos del Valle",
            "info":"Seminuevos","end_date":"30-06-2030","category":{"code":"2000"},"locations":[{"code":"14","key":"region","locations":[{"code":"5","key":"Zapopan"}]}],
            "pack":{"name":"Pack Autos Pro","insertion_fee_type":"pack","ads_included":10,"leads_included":20,
              "brand":{"id":1,"name":"Autos","icon":"/icons/autos.png","logo":"/logos/autos.png"}}}"""
        // The shop looked up by its id 40 answers the same body as the account's shop lookup.
        AppServer.answers["GET /shops/api/v1/public/shops/40"] = AppServer.answers.getValue("GET /shops/api/v2/public/accounts/123/shop")
        // This balance of 12 is one of the figures the pack page must show.
        AppServer.answers["GET /leads-balance-api/v1/accounts/uuid-1/balance"] = """{"balance":12}"""
        AppServer.answers["GET /nga/api/v1.1/private/accounts/123/popular_ads"] = """{"popular_ads":{"most_popular":[],"least_popular":[]}}"""
        val navigation = accountTab()

        val row = navigation.getString(R.string.my_shop_type, "Pack Autos Pro")
        // The wait passes once reveal finds the row without throwing.
        waitFor("the shop's row") { runCatching { AppServer.reveal(navigation, row) }.isSuccess }
        tap(navigation, row)
        waitFor("the pack page") { shadowOf(navigation).peekNextStartedActivity() != null }
        val intent = shadowOf(navigation).nextStartedActivity
        assertEquals(ShopPackDetailActivity::class.java.name, intent.component?.className)
        val pack = Robolectric.buildActivity(ShopPackDetailActivity::class.java, intent).setup().get()
        waitFor("the pack's figures") { texts(pack).containsAll(listOf("Autos del Valle", "Pack Autos Pro", "Anuncios publicados: 3", "Anuncios disponibles: 7", "12")) }
        assertTrue(texts(pack).toString(), texts(pack).any { it.startsWith("Se renueva el 30") })
    }

    @Test
    fun aboutOffersRatingTheAppInTheDevicesStore() {
        val navigation = accountTab()
        tap(navigation, navigation.getString(R.string.about_segunda_mano))
        val intent = shadowOf(navigation).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component?.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        // No Google Play services on this device: the app is rated in AppGallery.
        val rate = about.getString(R.string.fragment_about_rate_title_hms)
        waitFor("the about page") { runCatching { AppServer.reveal(about, rate) }.isSuccess }
        tap(about, rate)
        val store: Intent = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The rating tap opens a VIEW intent. Its data must equal the rating URL from resources,
        // compared as a parsed Uri.
        assertEquals(Uri.parse(about.getString(R.string.fragment_about_rate_url_hms)), store.data)
    }
}
