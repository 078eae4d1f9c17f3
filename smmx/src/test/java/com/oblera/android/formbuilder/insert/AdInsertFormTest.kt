/*
 * Drives ad insertion through real form classes over one Retrofit FormBuilderRetrofitService and a
 * MockWebServer whose answers are queued in request order. Setting form params and getting the
 * form sends two requests: first for the category's form name, then for the form itself. The form
 * comes back with its phone section rearranged. Values are then written into the form and
 * submitted with the stored session, and the response is mapped into upsell data.
 */
package com.oblera.android.formbuilder.insert

import com.oblera.android.core.network.Base64Provider
import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService
import com.oblera.android.formbuilder.insert.data.AdInsertFormRepository
import com.oblera.android.formbuilder.insert.data.AdInsertSubmitRepository
import com.oblera.android.formbuilder.insert.data.datasource.AdInsertFormRemoteDataSource
import com.oblera.android.formbuilder.insert.data.datasource.AdInsertSubmitRemoteDataSource
import com.oblera.android.formbuilder.insert.domain.AdInsertFormUseCase
import com.oblera.android.formbuilder.insert.domain.AdInsertSubmitUseCase
import com.oblera.formbuilder.entities.EmptyFormIdentifier
import com.oblera.formbuilder.entities.FieldSet
import com.oblera.formbuilder.usecases.DoSetFieldValue
import com.oblera.formrepository.form.FormHandlerRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class AdInsertFormTest {

    private val server = MockWebServer()
    /**
     * Shared by the form and submit data sources, so every request lands on the same server queue.
     */
    private val service = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build().create(FormBuilderRetrofitService::class.java)

    @After
    fun stop() = server.shutdown()

    @Test
    fun insertFormIsFetchedForTheCategoryWithTheAccountPhoneAndSubmittedForAnUpsell() {
        // A bare JSON string: the form name, used as the last path segment of the next request.
        server.enqueue(MockResponse().setBody("\"insert-cars\""))
        // The phone section lists contact_phone before show_phone, and the data section holds
        // subject.
        server.enqueue(MockResponse().setBody("""{"id": "res", "form": {"id": "insert-cars", "type": "step", "label": "Publish",
            "actionLabel": "Publish", "fields": [
              {"id": "phone_section", "type": "fieldset", "display": "step", "label": "Contact", "fields": [
                {"id": "contact_phone", "type": "text", "display": "phone", "label": "Phone", "required": true},
                {"id": "show_phone", "type": "switch", "display": "switch", "label": "Show"}]},
              {"id": "data", "type": "fieldset", "display": "step", "label": "Data", "fields": [
                {"id": "subject", "type": "text", "display": "text", "label": "Title"}]}]}}"""))
        val formSource = AdInsertFormRemoteDataSource(service)
        // formSource is given both to this repository and to FormHandlerRepository, so the
        // category and params set here are what getForm sends.
        AdInsertFormUseCase(AdInsertFormRepository(formSource)).setFormParams("2020", hashMapOf("brand" to "vw"))

        val form = FormHandlerRepository(formSource).getForm(EmptyFormIdentifier).blockingGet()

        // Category 2020 ends the form-name path.
        assertEquals("/formbuilder/formnames/insert/2020", server.takeRequest().path)
        val formRequest = server.takeRequest()
        assertEquals("/formbuilder/forms/insert-cars", formRequest.path)
        assertEquals("insert", formRequest.getHeader("smmx-form-action"))
        // The body carries both the extra params and the category.
        assertTrue(formRequest.body.readUtf8().let { it.contains("\"brand\":\"vw\"") && it.contains("2020") })
        val section = form.fields.first() as FieldSet
        // The returned order is reversed from the server's, and the "phone" display becomes
        // DISPLAY_ACCOUNT_PHONE.
        assertEquals(listOf("show_phone", "contact_phone"), section.fields.map { it.id })
        assertEquals("DISPLAY_ACCOUNT_PHONE", section.getField("contact_phone").display)

        DoSetFieldValue().apply {
            // fieldsMap reaches fields inside nested fieldsets, and getValue throws if an id is
            // missing.
            setFieldValue(form, form.fieldsMap.getValue("contact_phone"), "5512345678")
            setFieldValue(form, form.fieldsMap.getValue("subject"), "Golf 2015")
        }
        server.enqueue(MockResponse().setBody("""{"data": {"ad": {"ad_id": "77", "subject": "Golf 2015",
            "category": {"code": "2020", "label": "Cars", "parent": {"code": "2000", "label": "Vehicles"}},
            "region": {"code": "1", "label": "Jalisco"}, "municipality": {"code": "2", "label": "Zapopan"},
            "area": {"code": "3", "label": "Centro"}, "price": {"currency": "MXN", "value": 150000}},
            "payment_info": {"payment_required": true, "title": "Highlight", "description": "More views", "products": [
              {"id": "p1", "name": "Top", "description": "Top of listing", "most_popular": true, "price": 99, "active": true}]}}}"""))
        val submit = AdInsertSubmitRepository(AdInsertSubmitRemoteDataSource(service, object : Base64Provider {
            // Adds the prefix without encoding, so the token shows verbatim in the Authorization
            // header.
            override fun createBasicAuth(value: String) = "Basic $value"
        }))
        // This is called on the use case, yet the request sent through submit carries this token
        // and uuid, so both share the session.
        AdInsertSubmitUseCase(submit).setSession("token", "uuid-1")

        val upsell = submit.submitForm(form).blockingGet()

        val submitRequest = server.takeRequest()
        // The account uuid from the session goes into the submit path.
        assertEquals("/v2/accounts/uuid-1/ad", submitRequest.path)
        assertEquals("Basic token", submitRequest.getHeader("Authorization"))
        assertTrue(submitRequest.body.readUtf8().let { it.contains("\"contact_phone\":\"5512345678\"") && it.contains("\"subject\":\"Golf 2015\"") })
        // The region, municipality and area labels become regionMap. The category label goes under
        // "category", and its parent's label goes under "main_category".
        assertEquals(mapOf("region" to "Jalisco", "municipality" to "Zapopan", "area" to "Centro"), upsell.upsellAd.regionMap)
        assertEquals(listOf("Cars", "Vehicles"), listOf(upsell.upsellAd.categoryMap["category"], upsell.upsellAd.categoryMap["main_category"]))
        assertEquals(listOf(99), upsell.upsellPaymentInformation.upsellProductPackageList.map { it.price })
    }
}
