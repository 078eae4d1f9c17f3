/*
 * Runs visitor browsing flows end to end under Robolectric against AppServer. Each test stores
 * canned answers, builds the first screen, and follows each started intent by building the next
 * activity by hand. The companion supplies shared fixtures: the categories JSON, deep-link intents
 * aimed at the splash screen, and ad(), which other test classes reuse for ad JSON. Layout checks
 * compare on-screen positions of views after revealing them, and request checks read the last
 * recorded body or query.
 */
package com.oblera.android.smmx

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.android.search.listing.data.AdsMigrationQueries
import com.oblera.android.search.listing.data.FavoriteAdsMigrationQueries
import com.oblera.android.search.listing.data.ShopAdsMigrationQueries
import com.oblera.android.search.listing.data.ViewedAdsMigrationQueries
import com.oblera.android.search.search.data.CREATE_ALERTS_TABLE_V3
import com.oblera.android.search.search.data.CREATE_NEW_FILTERS_TABLE
import com.oblera.android.smmx.AppServer.reveal
import com.oblera.android.smmx.AppServer.tap
import com.oblera.android.smmx.AppServer.texts
import com.oblera.android.smmx.AppServer.waitFor
import android.webkit.WebView
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.campaign.DeepLinkActivity
import com.oblera.android.smmx.filters.activity.FiltersActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.shops.activity.ShopDetailActivity
import com.oblera.android.smmx.splash.activity.SplashActivity
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Browsing as a visitor: the home feed (also over the databases an earlier version left), a campaign link's web page, an ad's page opened from a deep link (then recently viewed), a shop from its ad, a search with words and a filter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class BrowseJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppServer.start()

        /**
         * Two top-level categories only; the home tests wait for their labels to show.
         */
        const val categories = """{"categories":[
            {"code":"2000","icon":"car","label":"Motor","max_images":10,"region_picker_level":"municipality"},
            {"code":"1000","icon":"home","label":"Inmuebles","max_images":20,"region_picker_level":"area"}]}"""

        /**
         * The link is aimed at SplashActivity explicitly, so Robolectric can build that screen and
         * the test can read what it starts next.
         */
        fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)

        /**
         * more is pasted at the very start of the ad object, so it must be a complete field ending
         * in a comma. Every ad gets category 2020 and the same price, body and location, and
         * AdPageJobsTest's category swap matches this exact text.
         */
        fun ad(id: String, subject: String, more: String = "") =
            """{"ad":{$more"ad_id":"/private/accounts/55/ads/$id","list_id":"/public/ads/$id","subject":"$subject","body":"Como nuevo",
               "company_ad":false,"locations":[{"code":14,"key":"region","label":"Jalisco","locations":[{"code":5,"key":"municipality","label":"Zapopan"}]}],"category":{"code":"2020","label":"Coches"},"price":{"price_value":150000,"label":"$ 150,000"}},"labelmap":{}}"""
    }

    @Test
    fun homeFeedShowsTheCategoriesAndTheVehiclesCarousel() { // the carousel needs three ads
        AppServer.answers["GET /nga/api/v1.1/public/categories/insert"] = categories
        AppServer.answers["POST /listing/"] = """{"list_ads":[${ad("7", "Jetta 2015")},${ad("8", "Aveo 2018")},${ad("9", "Versa 2020")}],"counter_map":{"all":3},"sorting":"date"}"""

        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()

        waitFor("home sections") { "Motor" in texts(home) }
        assertTrue("Inmuebles" in texts(home))
        // reveal scrolls the home list until the first ad shows, so the positions measured below
        // are of laid-out views.
        reveal(home, "Jetta 2015")
        // the carousel's title sits above its ads
        val top = { text: String -> IntArray(2).also { reveal(home, text).getLocationOnScreen(it) }[1] }
        assertTrue(top(home.getString(R.string.home_vehicles_carousel_title)) < top("Jetta 2015"))
        // The carousel's listing request sends only the top-level code 2000 as its body.
        assertEquals("""{"category_lv0":"2000"}""", AppServer.requested("POST", "/listing/")?.body?.readUtf8())
        // each section spans the list and reads its words: see more, then the visitor's login card
        val width = home.findViewById<View>(R.id.home_sections_recycler).width
        for (word in listOf(R.string.see_more, R.string.home_login_card_title, R.string.sign_in_text)) {
            // The word itself is the failure message, so a failing check names which section is
            // too narrow.
            assertEquals(home.getString(word), width, reveal(home, home.getString(word)).width)
        }
    }

    @Test
    fun homeOpensOverTheDatabasesAnEarlierVersionLeft() { // an update: the search database at version 3, the ads one at version 4
        // Creates the database file at the app's path with the given statements and version, and
        // closes it before the app opens it.
        fun earlier(name: String, version: Int, vararg statements: String) = RuntimeEnvironment.getApplication().getDatabasePath(name)
            .also { it.parentFile?.mkdirs() }.let { SQLiteDatabase.openOrCreateDatabase(it, null) }.use { db -> statements.forEach(db::execSQL); db.version = version }
        earlier("search.db", 3, CREATE_NEW_FILTERS_TABLE, CREATE_ALERTS_TABLE_V3)
        earlier("ads.db", 4, AdsMigrationQueries.CREATE_ADS_NEW_TABLE, ShopAdsMigrationQueries.CREATE_SHOP_ADS_NEW_TABLE, ViewedAdsMigrationQueries.CREATE_VIEWED_ADS_NEW_TABLE,
            FavoriteAdsMigrationQueries.CREATE_FAVORITE_ADS_NEW_TABLE, FavoriteAdsMigrationQueries.RENAME_NEW_FAVORITE_ADS_TABLE,
            "CREATE TABLE `ad_units` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `room_size` INTEGER NOT NULL, `minimum_price` INTEGER NOT NULL, `ad_units_list` TEXT NOT NULL)")
        AppServer.answers["GET /nga/api/v1.1/public/categories/insert"] = categories

        // The wait passes only if home comes up over these files and shows its sections.
        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()

        waitFor("home sections") { "Motor" in texts(home) }
    }

    @Test
    fun campaignLinkOpensItsWebPage() {
        // The campaign address is on the mock server, so it is the exact URL the web view must
        // load.
        val campaign = AppServer.url("/campaign/buen-fin")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link("smmx://app/promo?firebase_deep_link_url=$campaign")).setup().get()
        // Splash starts NavigationActivity, which starts the web page screen later, hence the wait
        // on that second hop only.
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()

        waitFor("campaign page") { shadowOf(navigation).peekNextStartedActivity() != null }
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, next.component?.className)
        val page = Robolectric.buildActivity(DeepLinkActivity::class.java, next).setup().get()
        // The shadow web view records the last URL it was asked to load without fetching anything.
        assertEquals(campaign, shadowOf(page.findViewById<WebView>(R.id.web_view_deep_link)).lastLoadedUrl)
    }

    @Test
    fun adPageDeepLinkShowsTheAdThenListsItAsRecentlyViewed() {
        AppServer.answers["GET /listing/v1/public/items/7"] = ad("7", "Jetta 2015")
        // An adpage link with id 7 makes splash start the ad page directly.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link("smmx://app/adpage?id=7")).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AdDetailActivity::class.java.name, next.component?.className)
        val page = Robolectric.buildActivity(AdDetailActivity::class.java, next).setup().get()

        waitFor("the ad") { "Jetta 2015" in texts(page) }
        assertTrue(texts(page).containsAll(listOf("Como nuevo", "Zapopan, Jalisco")))

        // The viewed list fetches its ads through the listing path with their ids as the query, so
        // this answer serves it.
        AppServer.answers["GET /listing"] = """{"list_ads":[${ad("7", "Jetta 2015")}],"counter_map":{"all":1},"sorting":"date"}"""
        val viewed = Robolectric.buildActivity(ViewedAdsActivity::class.java).setup().get()
        waitFor("recently viewed") { "Jetta 2015" in texts(viewed) }
        // Only ad 7 was viewed, so it is the only id asked for.
        assertEquals("7", AppServer.requested("GET", "/listing")?.requestUrl?.queryParameter("id"))
    }

    @Test
    fun shopAdLeadsToTheShopPage() {
        AppServer.answers["GET /nga/api/v1.1/public/categories/insert"] = categories
        // The shop_id field is spliced in through more, and that field is what links the ad to
        // shop 40.
        AppServer.answers["GET /listing/v1/public/items/12"] = ad("12", "Jetta 2016", "\"shop_id\":40,")
        // This listing answer fills the shop's ads tab.
        AppServer.answers["GET /listing"] = """{"list_ads":[${ad("12", "Jetta 2016")}],"counter_map":{"all":1},"sorting":"date"}"""
        AppServer.answers["GET /shops/api/v1/public/shops/40"] = """{"id":40,"account_id":55,"ads_counter":3,"name":"Autos del Valle",
            "info":"Seminuevos con garantía","address":"Av. Vallarta 100","category":{"code":"2000"},"locations":[{"code":"14","key":"region","locations":[{"code":"5","key":"Zapopan"}]}]}"""
        val page = Robolectric.buildActivity(AdDetailActivity::class.java, AdDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "12")).setup().get()

        waitFor("the shop on the ad page") { "Autos del Valle" in texts(page) }
        assertTrue("a shop's ad has no individual's card: ${texts(page)}", "Ver perfil" !in texts(page))
        tap(page, "Autos del Valle")
        val next = shadowOf(page).nextStartedActivity
        assertEquals(ShopDetailActivity::class.java.name, next.component?.className)
        val shop = Robolectric.buildActivity(ShopDetailActivity::class.java, next).setup().get()
        waitFor("the shop page") { "Autos del Valle" in texts(shop) }
        // The counter line joins the category label resolved from code 2000 with the ads counter
        // of 3.
        assertTrue(texts(shop).containsAll(listOf("Av. Vallarta 100", "Motor · 3 anuncios")))
        // the tabs' pages start under the tabs, the ads tab's list fills all of its page
        waitFor("the ads tab's list") { "Jetta 2016" in texts(shop) }
        val top = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
        val tabs = shop.findViewById<View>(R.id.tabs_shop_detail)
        val pager = shop.findViewById<View>(R.id.pager_shops)
        // The pager must start exactly where the tabs end, with no gap and no overlap.
        assertEquals(top(tabs) + tabs.height, top(pager))
        assertEquals(pager.height, shop.findViewById<View>(R.id.shop_ads_recycler).height)
    }

    @Test
    fun listingTabShowsTheSearchResults() {
        AppServer.answers["POST /listing/"] = """{"list_ads":[${ad("7", "Jetta 2015")},${ad("8", "Aveo 2018")}],"counter_map":{"all":2},"sorting":"date"}"""
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()

        // Setting selectedItemId runs the same listener as a tap on the bottom item.
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.listing_item_navigation
        waitFor("results") { texts(navigation).containsAll(listOf("Jetta 2015", "2 resultados")) }
        reveal(navigation, "Aveo 2018")
    }

    @Test
    fun searchWordsAndAChosenFilterReachTheListingsRequest() {
        AppServer.answers["POST /listing/"] = """{"list_ads":[${ad("7", "Jetta 2015")},${ad("8", "Aveo 2018")}],"counter_map":{"all":2},"sorting":"date"}"""
        // The filter form holds one radio picker for the top category and a hidden text field q,
        // which the search box fills.
        AppServer.answers["POST /formbuilder/forms/filter.v1"] = """{"id":"r","form":{"id":"filter.v1","type":"simple","label":"Filtros","actionLabel":"Ver resultados","fields":[
            {"id":"category","type":"fieldset","display":"inline","label":"Categoría","fields":[
              {"id":"category_lv0","type":"picker","display":"radio","label":"Categoría","datalist":[{"value":"2000","text":"Motor"},{"value":"1000","text":"Inmuebles"}]}]},
            {"id":"q","type":"text","display":"text","label":"Buscar","hidden":true}]}}"""
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.listing_item_navigation
        waitFor("results") { "2 resultados" in texts(navigation) }

        // clickMenuItem runs the activity's handling of the search menu item.
        shadowOf(navigation).clickMenuItem(R.id.ads_search)
        waitFor("search screen") { shadowOf(navigation).peekNextStartedActivity() != null }
        val searchIntent = shadowOf(navigation).nextStartedActivity
        assertEquals(FiltersActivity::class.java.name, searchIntent.component?.className)
        val search = Robolectric.buildActivity(FiltersActivity::class.java, searchIntent).setup().get()
        waitFor("filters") { "Inmuebles" in texts(search) }
        // the search box sits under the bar; the form's list fills the screen from it down to the buttons' bar at the foot
        val edges = { id: Int -> search.findViewById<View>(id).let { v -> IntArray(2).also { v.getLocationOnScreen(it) }[1].let { listOf(it, it + v.height) } } }
        // Each pair must meet exactly: the search box's bottom with the list's top, the list's
        // bottom with the buttons' top, and the container's bottom with the buttons' bottom.
        assertEquals(edges(R.id.filter_search_view)[1], edges(R.id.RecView)[0])
        assertEquals(edges(R.id.RecView)[1], edges(R.id.formLayoutButtons)[0])
        assertEquals(edges(R.id.filters_container)[1], edges(R.id.formLayoutButtons)[1])
        tap(search, "Motor")
        search.findViewById<SearchView>(R.id.filter_search_view).findViewById<EditText>(R.id.search_src_text).setText("jetta")
        // The answer is swapped to a single ad before the search is sent, so the later results
        // show that a new request was made.
        AppServer.answers["POST /listing/"] = """{"list_ads":[${ad("7", "Jetta 2015")}],"counter_map":{"all":1},"sorting":"date"}"""
        search.findViewById<View>(R.id.actionButton).performClick()
        waitFor("search closed") { search.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)

        // Robolectric does not deliver activity results by itself, so the search's result is
        // handed back to the navigation screen by hand.
        shadowOf(navigation).receiveResult(searchIntent, Activity.RESULT_OK, null)
        // The count text from total_ads_result with "1" must show, with the Jetta listed and the
        // Aveo gone.
        waitFor("the search's results") { texts(navigation).let { navigation.getString(R.string.total_ads_result, "1") in it && "Jetta 2015" in it && "Aveo 2018" !in it } }
        val body = AppServer.requested("POST", "/listing/")!!.body.readUtf8()
        // The body must carry both the typed words under q and the chosen code 2000 under
        // category_lv0.
        assertTrue(body, "\"q\":\"jetta\"" in body && "\"category_lv0\":\"2000\"" in body)
    }
}
