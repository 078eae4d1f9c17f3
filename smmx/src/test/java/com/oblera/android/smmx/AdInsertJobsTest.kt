/*
 * Covers posting an ad through AdInsertActivity and the screens that follow it. The form is loaded
 * for category 2020: a form-name lookup returns "insert-sedan", and the form request is posted
 * with the category. One test fills the form, publishes it, and chooses the free product on the
 * thank-you page, checking the bodies sent along the way. Others check that a failed form load is
 * retried from the error panel, and that picker choices still show their text. The last picks a
 * second address in ChooseAddressActivity and checks what ExpressAdInsertActivity hands back. The
 * `edits` and `buttons` helpers search only visible views, so hidden parts of the form are never
 * filled or clicked.
 */
package com.oblera.android.smmx

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.oblera.android.smmx.AppServer.next
import com.oblera.android.smmx.AppServer.tap
import com.oblera.android.smmx.AppServer.texts
import com.oblera.android.smmx.AppServer.waitFor
import com.oblera.android.smmx.adinsert.activity.AdInsertActivity
import com.oblera.android.smmx.adinsert.activity.AdInsertFreeThankYouPageActivity
import com.oblera.android.smmx.adinsert.activity.AdInsertThankYouPageActivity
import com.oblera.android.smmx.adinsert.activity.ChooseAddressActivity
import com.oblera.android.smmx.adinsert.activity.ExpressAdInsertActivity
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

/** Posting an ad: its thank-you page with a free ad, and the address express delivery takes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AdInsertJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppServer.start()
    }

    @Before
    fun signIn() {
        AppServer.start() // the tests here ask the same paths
        // Each test then starts signed in as uuid-1, the account in the ad and address paths
        // below.
        SellerJobsTest().signIn()
    }

    /** The form's values as the categories screen hands them on (AdSubcategoriesFragment). */
    private val category = mapOf("main_category_code" to "2000", "main_category" to "Motor", "category_code" to "2020", "category" to "Sedán")

    /**
     * Collects visible EditTexts depth first. A view that is not VISIBLE ends the walk for its
     * whole subtree, so a hidden group holding two EditTexts adds nothing.
     */
    private fun edits(view: View): List<EditText> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Works like `edits` but collects visible Buttons, so the form's action can be found by its
     * text.
     */
    private fun buttons(view: View): List<Button> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is Button -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun postedAdTakenFreeShowsTheFreeThankYouPage() {
        // The form-name lookup for category 2020 answers with a JSON string naming the form posted
        // for next.
        AppServer.answers["GET /formbuilder/formnames/insert/2020"] = "\"insert-sedan\""
        AppServer.answers["POST /formbuilder/forms/insert-sedan"] = """{"id":"r","form":{"id":"insert-sedan","type":"simple","label":"Publicar","actionLabel":"Publicar","fields":[
            {"id":"data","type":"fieldset","display":"inline","label":"Datos","fields":[
              {"id":"subject","type":"text","display":"text","label":"Título"},
              {"id":"body","type":"text","display":"text","label":"Descripción"}]}]}}"""
        // The posted ad needs no payment and offers two products: a free one priced 0 and a
        // promoted one priced 9900. The thank-you page should list both.
        AppServer.answers["POST /v2/accounts/uuid-1/ad"] = """{"data":{"ad":{"ad_id":"88","subject":"Jetta 2016","category":{"code":"2020","label":"Sedán","parent":null},
            "region":{"code":"14","label":"Jalisco"},"municipality":{"code":"5","label":"Zapopan"},"area":{"code":"","label":""},"price":{"currency":"MXN","value":150000}},
            "payment_info":{"payment_required":false,"title":"Tu anuncio está listo","description":"Destácalo para vender más rápido","products":[
              {"id":"serv_free","name":"Publicación gratis","label":"Gratis","description":"Tu anuncio sin costo","most_popular":false,"price":0,"active":true,"credits":0,"restricted_method":[]},
              {"id":"serv_bump7","name":"Destacado 7 días","label":"Destacado","description":"Arriba 7 días","most_popular":true,"price":9900,"active":true,"credits":99,"restricted_method":[]}]}}}"""
        PromotionJobsTest.premiumServices()
        val intent = AdInsertActivity.newIntent(RuntimeEnvironment.getApplication(), category).putExtra("bundle", Bundle())
        // The controller is kept, and not just the activity, so the screen can later be moved
        // through pause, stop and destroy.
        val formScreen = Robolectric.buildActivity(AdInsertActivity::class.java, intent).setup()
        val form = formScreen.get()
        waitFor("the ad form") { "Título" in texts(form) }
        for ((label, value) in listOf("Título" to "Jetta 2016", "Descripción" to "Único dueño, servicios de agencia")) {
            tap(form, label) // a field's row opens its editor
            // After a row is tapped, its newly opened editor is the only visible empty EditText,
            // so `single` picks it. Zero or several empty boxes make `single` throw and fail the
            // test. For example, once the title is filled, tapping the description row leaves
            // exactly one empty box.
            edits(form.window.decorView).single { it.text.isEmpty() }.setText(value)
        }
        // The form's label is also "Publicar", but only the action is a Button. `single` fails if
        // more than one visible button carries that text.
        buttons(form.window.decorView).single { it.text.toString() == "Publicar" }.performClick() // the form's action, below the title

        val thanks = next<AdInsertThankYouPageActivity>(form, "the thank-you page")
        assertTrue(form.isFinishing)
        formScreen.pause().stop().destroy() // as the system ends a finished screen: its form stops listening to the forms' shared events
        val sent = AppServer.requested("POST", "/v2/accounts/uuid-1/ad")!!.body.readUtf8()
        // The body holds just the two field values in form order, with no category; the category
        // travels only in the form request checked next.
        assertEquals("""{"subject":"Jetta 2016","body":"Único dueño, servicios de agencia"}""", sent)
        val asked = AppServer.requested("POST", "/formbuilder/forms/insert-sedan")!!.body.readUtf8()
        assertEquals("the form is asked for the category", """{"category":"2020"}""", asked)
        waitFor("the ways to publish") { "Publicación gratis" in texts(thanks) }
        // The promoted product must be reachable on the page too, before the free one is chosen.
        AppServer.reveal(thanks, "Destacado 7 días")
        tap(thanks, "Publicación gratis")

        val free = next<AdInsertFreeThankYouPageActivity>(thanks, "the free ad's page")
        waitFor("the free ad's page") { free.getString(R.string.ad_insert_free_typ_subtitle) in texts(free) }
    }

    @Test
    fun aFormThatFailedToLoadIsAskedAgainFromItsErrorPanel() {
        // The same "METHOD path" key is used in both `answers` and `codes`.
        val asked = "POST /formbuilder/forms/insert-sedan"
        AppServer.answers["GET /formbuilder/formnames/insert/2020"] = "\"insert-sedan\""
        AppServer.answers[asked] = "{}"
        // The 500 in `codes` makes the form request fail, so the screen shows its error panel
        // instead of the form.
        AppServer.codes[asked] = 500
        val intent = AdInsertActivity.newIntent(RuntimeEnvironment.getApplication(), category).putExtra("bundle", Bundle())
        val form = Robolectric.buildActivity(AdInsertActivity::class.java, intent).setup().get()
        val error = form.findViewById<View>(R.id.errorPanel)
        waitFor("the form's error panel") { error.isShown }
        // Removing the code and replacing the answer with a valid form makes the retry succeed.
        // Only this change lets the form's title appear after the click.
        AppServer.codes.remove(asked)
        AppServer.answers[asked] = """{"id":"r","form":{"id":"insert-sedan","type":"simple","label":"Publicar","actionLabel":"Publicar","fields":[
            {"id":"data","type":"fieldset","display":"inline","label":"Datos","fields":[{"id":"subject","type":"text","display":"text","label":"Título"}]}]}}"""
        error.performClick() // its reload icon
        waitFor("the ad form") { "Título" in texts(form) }
    }

    @Test
    fun aChoiceWhoseIconTheAppLacksShowsItsText() {
        AppServer.answers["GET /formbuilder/formnames/insert/2020"] = "\"insert-sedan\""
        // Each choice names an image. The test passes only if both choices' texts appear on the
        // form.
        AppServer.answers["POST /formbuilder/forms/insert-sedan"] = """{"id":"r","form":{"id":"insert-sedan","type":"simple","label":"Publicar","actionLabel":"Publicar","fields":[
            {"id":"data","type":"fieldset","display":"inline","label":"Datos","fields":[{"id":"body","type":"picker","display":"button","label":"Carrocería",
              "datalist":[{"value":"1","text":"Hatchback","image":"body_hatchback"},{"value":"2","text":"Sedán","image":"body_sedan"}]}]}]}}"""
        val intent = AdInsertActivity.newIntent(RuntimeEnvironment.getApplication(), category).putExtra("bundle", Bundle())
        val form = Robolectric.buildActivity(AdInsertActivity::class.java, intent).setup().get()
        waitFor("the body types") { texts(form).containsAll(listOf("Hatchback", "Sedán")) }
    }

    @Test
    fun expressDeliveryTakesTheAddressChosenAmongTheAccounts() {
        // The account has two addresses keyed a-9 and a-10. The express screen first shows "Casa"
        // from a-9, and the test later switches to a-10.
        AppServer.answers["GET /addresses/v1/get"] = """{"addresses":{
            "a-9":{"alias":"Casa","area":7,"contact":"Ana Pérez","exteriorInfo":"Av. Patria 10","interiorInfo":"","municipality":5,"phone":"3312345678","region":14,"zipCode":"45000"},
            "a-10":{"alias":"Oficina","area":7,"contact":"Ana Pérez","exteriorInfo":"Av. Vallarta 200","interiorInfo":"3","municipality":5,"phone":"3312345678","region":14,"zipCode":"45010"}}}"""
        // These field values and the category map go in through the intent and must come back
        // unchanged in the result.
        val fields = hashMapOf("subject" to "Jetta 2016")
        val intent = ExpressAdInsertActivity.newIntent(RuntimeEnvironment.getApplication())
            .putExtra("extraMap", HashMap(category)).putExtra("fieldsValue", fields)
        val express = Robolectric.buildActivity(ExpressAdInsertActivity::class.java, intent).setup().get()
        waitFor("the account's first address") { "Casa" in texts(express) }

        express.findViewById<View>(R.id.choose_address_title).performClick()
        // Reading nextStartedActivity takes the choose-address intent off the queue, and that same
        // intent is later paired with the result.
        val chooseIntent = shadowOf(express).nextStartedActivity
        assertEquals(ChooseAddressActivity::class.java.name, chooseIntent.component?.className)
        val choose = Robolectric.buildActivity(ChooseAddressActivity::class.java, chooseIntent).setup().get()
        waitFor("the account's addresses") { texts(choose).containsAll(listOf("Casa", "Oficina")) }
        tap(choose, "Oficina")
        choose.findViewById<View>(R.id.choose_address_button).performClick()
        assertTrue(choose.isFinishing)
        // Robolectric does not pass the result on by itself. receiveResult hands the chooser's
        // result intent back to the express screen as the answer to its request.
        shadowOf(express).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(choose).resultIntent)
        waitFor("the chosen address") { "Oficina" in texts(express) }

        express.findViewById<View>(R.id.post_button).performClick()
        assertTrue(express.isFinishing)
        assertEquals(1000, shadowOf(express).resultCode)
        @Suppress("UNCHECKED_CAST")
        val values = shadowOf(express).resultIntent.getSerializableExtra("fieldsValue") as Map<String, String>
        // The returned fields keep the subject and add payment_and_delivery "true", plus
        // ship_addr_id set to a-10, the key of the address chosen.
        assertEquals(mapOf("subject" to "Jetta 2016", "payment_and_delivery" to "true", "ship_addr_id" to "a-10"), values)
        // The category map passes through the express screen untouched.
        assertEquals(category, shadowOf(express).resultIntent.getSerializableExtra("extraMap"))
    }
}
