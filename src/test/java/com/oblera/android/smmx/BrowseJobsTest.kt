package com.oblera.android.smmx

import android.content.Intent
import android.net.Uri
import com.oblera.android.smmx.AppServer.texts
import com.oblera.android.smmx.AppServer.waitFor
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.campaign.DeepLinkActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.splash.activity.SplashActivity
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

/** Browsing as a visitor: the home feed, a campaign link's web page, and an ad's page opened from a deep link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class BrowseJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppServer.start()

        fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)

        fun ad(id: String, subject: String) =
            """{"ad":{"ad_id":"/private/accounts/55/ads/$id","list_id":"/public/ads/$id","subject":"$subject","body":"Como nuevo",
               "company_ad":false,"locations":[{"code":14,"key":"region","label":"Jalisco","locations":[{"code":5,"key":"municipality","label":"Zapopan"}]}],"category":{"code":"2020","label":"Coches"},"price":{"price_value":150000,"label":"$ 150,000"}},"labelmap":{}}"""
    }

    @Test
    fun homeFeedShowsTheCategoriesAndTheVehiclesCarousel() {
        AppServer.answers["GET /nga/api/v1.1/public/categories/insert"] = """{"categories":[
            {"code":"2000","icon":"car","label":"Motor","max_images":10,"region_picker_level":"municipality"},
            {"code":"1000","icon":"home","label":"Inmuebles","max_images":20,"region_picker_level":"area"}]}"""
        AppServer.answers["POST /listing/"] = """{"list_ads":[${ad("7", "Jetta 2015")}],"counter_map":{"all":1},"sorting":"date"}"""

        val home = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()

        waitFor("home sections") { "Motor" in texts(home) }
        assertTrue("Inmuebles" in texts(home))
        val sections = home.findViewById<RecyclerView>(R.id.home_sections_recycler)
        sections.scrollToPosition(sections.adapter!!.itemCount - 1)
        waitFor("vehicles carousel") { "Jetta 2015" in texts(home) }
        assertEquals("""{"category_lv0":"2000"}""", AppServer.requested("POST", "/listing/")?.body?.readUtf8())
    }

    @Test
    fun campaignLinkOpensItsWebPage() {
        val campaign = AppServer.url("/campaign/buen-fin")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link("smmx://app/promo?firebase_deep_link_url=$campaign")).setup().get()
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()

        waitFor("campaign page") { shadowOf(navigation).peekNextStartedActivity() != null }
        val next = shadowOf(navigation).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, next.component?.className)
        val page = Robolectric.buildActivity(DeepLinkActivity::class.java, next).setup().get()
        assertEquals(campaign, shadowOf(page.findViewById<WebView>(R.id.web_view_deep_link)).lastLoadedUrl)
    }

    @Test
    fun adPageDeepLinkShowsTheAd() {
        AppServer.answers["GET /listing/v1/public/items/7"] = ad("7", "Jetta 2015")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link("smmx://app/adpage?id=7")).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AdDetailActivity::class.java.name, next.component?.className)
        val page = Robolectric.buildActivity(AdDetailActivity::class.java, next).setup().get()

        waitFor("the ad") { "Jetta 2015" in texts(page) }
        println(texts(page))
        assertTrue(texts(page).containsAll(listOf("Como nuevo", "Zapopan, Jalisco")))
    }
}
