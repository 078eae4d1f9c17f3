/*
 * Checks editing an existing ad end to end: my ads, then the edit icon, the prefilled form, the
 * save, and the saved ad's promotions leading on to its payment methods. The test signs in first,
 * then stubs every path the flow requests in AppServer's `answers`. It then builds each screen
 * with Robolectric from the intent the previous screen started. The edit form comes from the form
 * builder: a form-name lookup returns a name, and that name selects the form that is posted for.
 * The assertions cover the form request's action header and the PUT body. That body must hold the
 * edited title, the untouched description and the phone copied in by the switch.
 */
package com.oblera.android.smmx

import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.android.smmx.AppServer.tap
import com.oblera.android.smmx.AppServer.texts
import com.oblera.android.smmx.AppServer.waitFor
import com.oblera.android.smmx.adinsert.activity.AdEditActivity
import com.oblera.android.smmx.myads.activity.MyAdsActivity
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity
import com.oblera.android.smmx.payments.activity.PremiumProductsEditAdActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Editing an ad: my ads -> the edit icon -> the form holding the ad's values -> saved -> its promotions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AdEditJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppServer.start()
    }

    @Test
    fun editIconOpensTheFormWithTheAdsValuesAndSavesTheChange() {
        // Signing in reuses another test class's steps, so account 123 and uuid-1 are in place for
        // the paths stubbed below.
        SignedInJobsTest().signIn()
        val ads = "/nga/api/v1.1/private/accounts/123/ads"
        // The ad list holds one active ad with id 31, while the unpaid query and the deleted
        // listing both answer empty. That leaves a single published row, whose edit icon is the
        // one clicked.
        AppServer.answers["GET $ads"] = """{"counter_map":{"active":1},"private_ads":[${SellerJobsTest.myAd("31", "Mesa de pino")}]}"""
        AppServer.answers["GET $ads?status=unpaid&o=0&lim=19"] = """{"counter_map":{},"private_ads":[]}"""
        AppServer.answers["GET /listing/deleted/account/123"] = "[]"
        AppServer.answers["GET $ads/31"] = SellerJobsTest.myAd("31", "Mesa de pino")
        // The form name comes back as a JSON string, and its value is the path segment of the form
        // request stubbed next.
        AppServer.answers["GET /formbuilder/formnames/insert/5020"] = "\"edit-furniture\""
        // The form prefills the title and description, while the phone section starts with the
        // switch off and the contact phone empty. The test depends on that: only the switch can
        // fill the phone.
        AppServer.answers["POST /formbuilder/forms/edit-furniture"] = """{"id":"r","form":{"id":"edit-furniture","type":"simple","label":"Editar","actionLabel":"Guardar","fields":[
            {"id":"data","type":"fieldset","display":"inline","label":"Datos","fields":[
              {"id":"subject","type":"text","display":"text","label":"Título","value":"Mesa de pino"},
              {"id":"body","type":"text","display":"text","label":"Descripción","value":"Como nueva"}]},
            {"id":"phone_section","type":"fieldset","display":"inline","label":"Contacto","fields":[
              {"id":"show_phone","type":"switch","display":"switch","label":"Mostrar mi teléfono","value":false},
              {"id":"contact_phone","type":"text","display":"phone","label":"Teléfono"}]}]}}"""
        // This is the phone listed for ad 31, the value the switch should copy into the contact
        // phone field.
        AppServer.answers["GET /nga/api/v1.1/public/ads/31/phone"] = """{"phones":[{"label":"Móvil","value":"3312345678"}]}"""
        AppServer.answers["PUT /accounts/uuid-1/ad/31"] = """{"data":{"ad":{"ad_id":"31","subject":"Mesa de roble"}}}"""
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.home_bottom_menu_navigation).selectedItemId = R.id.account_item_navigation
        waitFor("account screen") { "Ana" in texts(navigation) }
        tap(navigation, navigation.getString(R.string.my_ads))
        waitFor("my ads") { shadowOf(navigation).peekNextStartedActivity() != null }
        val myAds = Robolectric.buildActivity(MyAdsActivity::class.java, shadowOf(navigation).nextStartedActivity).setup().get()
        // The edit icon exists only once the list has loaded its row, so clicking before this wait
        // would find no view.
        waitFor("published row") { myAds.findViewById<View>(R.id.my_ad_edit_icon) != null }

        myAds.findViewById<View>(R.id.my_ad_edit_icon).performClick()
        waitFor("edit screen") { shadowOf(myAds).peekNextStartedActivity() != null }
        val started = shadowOf(myAds).nextStartedActivity
        assertEquals(AdEditActivity::class.java.name, started.component?.className)
        val edit = Robolectric.buildActivity(AdEditActivity::class.java, started).setup().get()
        waitFor("the ad's values") { "Mesa de pino" in texts(edit) }
        // The form request must carry "edit" in its smmx-form-action header.
        assertEquals("edit", AppServer.requested("POST", "/formbuilder/forms/edit-furniture")!!.getHeader("smmx-form-action"))

        // reveal returns the view that shows the prefilled title; here that is the editable field
        // itself, so the cast holds.
        val subject = AppServer.reveal(edit, "Mesa de pino") as EditText
        subject.setText("Mesa de roble")
        AppServer.reveal(edit, "Mostrar mi teléfono")
        edit.findViewById<View>(R.id.value_switch).performClick() // the ad's phone fills the contact phone
        // reveal fails while the number is not yet on screen, and runCatching turns that failure
        // into a false so the wait keeps trying.
        waitFor("the ad's phone") { runCatching { AppServer.reveal(edit, "3312345678") }.isSuccess }
        tap(edit, "Guardar")
        waitFor("saved") { edit.isFinishing }
        val body = AppServer.requested("PUT", "/accounts/uuid-1/ad/31")!!.body.readUtf8()
        // The body is passed as the failure message so that a mismatch prints it. The check needs
        // the changed title, the unchanged description and the copied phone all in one PUT.
        assertTrue(body, "\"subject\":\"Mesa de roble\"" in body && "\"body\":\"Como nueva\"" in body && "\"contact_phone\":\"3312345678\"" in body)

        // The saved ad is offered its promotions, and the one chosen goes on to the ways to pay.
        val promote = shadowOf(edit).nextStartedActivity
        assertEquals(PremiumProductsEditAdActivity::class.java.name, promote.component?.className)
        // The shared premium answers from PromotionJobsTest are set before the products screen is
        // built and starts asking for them.
        PromotionJobsTest.premiumServices()
        // Promotions for an edited ad come from the ad-edit channel path for ad 31, here offering
        // a single product.
        AppServer.answers["GET /premium/v1/private/account/uuid-1/product/31/channel/ad-edit"] =
            """{"data":{"payment_info":{"products":[${PromotionJobsTest.product("e7", "Destacado 7 días", 9900)}]}}}"""
        val products = Robolectric.buildActivity(PremiumProductsEditAdActivity::class.java, promote).setup().get()
        waitFor("the edited ad's promotions") { "Destacado 7 días" in texts(products) }
        tap(products, "Destacado 7 días")
        waitFor("ways to pay") { shadowOf(products).peekNextStartedActivity() != null }
        val methods = Robolectric.buildActivity(PaymentMethodsActivity::class.java, shadowOf(products).nextStartedActivity).setup().get()
        // The payment methods screen must show both the chosen product and one payment method's
        // title; containsAll waits until both are present.
        waitFor("the promotion to pay") { texts(methods).containsAll(listOf("Destacado 7 días", methods.getString(R.string.payment_method_oxxo_title))) }
    }
}
