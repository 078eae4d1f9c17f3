/*
 * Checks how FormMapper turns the STEP_FORM fixture into a Form, that it refuses forms with bad
 * references, ids, types or operators, and how FormHandlerRepository chains its sources. The first
 * test goes through loadForm, the full repository path. The second calls FormMapper.map directly
 * on altered copies of the fixture. The third pairs a FormMemoryRepository with a counting remote
 * source to show that the first answer is stored and then reused.
 */
package com.oblera.formrepository.form.mapper

import com.oblera.formbuilder.entities.EmptyFormIdentifier
import com.oblera.formbuilder.entities.FieldSet
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.entities.MapField
import com.oblera.formbuilder.entities.constraint.MaxConstraint
import com.oblera.formbuilder.entities.constraint.MinLengthConstraint
import com.oblera.formbuilder.entities.constraint.NotNullConstraint
import com.oblera.formrepository.RepositoryException
import com.oblera.formrepository.STEP_FORM
import com.oblera.formrepository.entities.FormResourceDto
import com.oblera.formrepository.form.FormDataSource
import com.oblera.formrepository.form.FormHandlerRepository
import com.oblera.formrepository.form.FormMemoryRepository
import com.oblera.formrepository.loadForm
import com.oblera.formrepository.resourceOf
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FormMapperTest {

    @Test
    fun serverFormJsonBecomesPagesFieldsConstraintsAndRules() {
        val form = loadForm()

        assertEquals(listOf("insert", "res-1", "step", "Publish"), listOf(form.id, form.resourceId, form.type, form.actionLabel))
        assertEquals(listOf("page1", "page2", "page3"), form.fields.map { it.id })
        // The fixture's lowercase display "step" comes out as "STEP".
        assertTrue(form.fields.all { it is FieldSet && it.display == "STEP" })
        val fields = form.fieldsMap
        assertEquals(
            listOf(FieldType.PICKER, FieldType.PICKER, FieldType.TEXT, FieldType.NUMERIC, FieldType.TEXT, FieldType.IMAGES,
                FieldType.MAP, FieldType.MULTIPICKER, FieldType.SWITCH, FieldType.RANGE),
            form.allFields.map { it.type })
        // The fixture sends "1234 EUR"; the mapped numeric value keeps only "1234".
        assertEquals("1234", fields["price"]!!.value)
        assertEquals("true", fields["sale"]!!.value)
        // A switch sent as JSON true is stored as the string "true" and gets two data items,
        // "false" then "true".
        assertEquals(listOf("false", "true"), fields["sale"]!!.dataItems.map { it.value })
        assertEquals("ac, gps", fields["extras"]!!.value)
        assertEquals(listOf("Cars", "Homes"), fields["category"]!!.dataItems.map { it.text })
        assertTrue(fields["brand"]!!.isHidden)
        val images = fields["images"] as ImageField
        assertEquals(listOf("a.jpg", "b.jpg"), images.images.map { it.urlPath })
        assertEquals(6, images.maxImages)
        val location = (fields["location"] as MapField).location
        // "19.4,-99.1,Home" is split at its commas into latitude, longitude and address.
        assertEquals(listOf(19.4, -99.1), listOf(location.latitude, location.longitude))
        assertEquals("Home", location.address)
        // MINLENGTH's "3" becomes the Int 3 and MAX's "5000" becomes the Double 5000.0, each
        // keeping its message.
        assertEquals(listOf(NotNullConstraint("Required"), MinLengthConstraint(3, "Too short")), fields["title"]!!.constraints)
        assertEquals(listOf(MaxConstraint(5000.0, "Too high")), fields["price"]!!.constraints)

        // Rules come out in the order of the keys of the JSON's rules object.
        assertEquals(listOf("brand", "model", "size"), form.rules.map { it.field.id })
        // Both brand rules test only category, yet the dependent list holds it once.
        assertEquals(listOf(fields["category"]), form.getFieldRule(fields["brand"]!!)!!.dependentFields)
    }

    @Test
    fun malformedFormsAreRefused() {
        fun mapped(json: String) = FormMapper.map(resourceOf(json).formDto, "res")
        // Each copy breaks one thing. NEQUALS becomes an unknown operator, the model rule is
        // renamed to a field that doesn't exist, and the brand reference in model's condition
        // points nowhere. page2 also reuses page1's id, and numeric becomes the unlisted type
        // date.
        val unknownOperator = STEP_FORM.replace("\"NEQUALS\"", "\"UNLIKE\"")
        val ruleOfUnknownField = STEP_FORM.replace("\"model\": [", "\"nothing\": [")
        val operationOnUnknownField = STEP_FORM.replace("{\"id\": \"brand\", \"operator\"", "{\"id\": \"nothing\", \"operator\"")
        val duplicatedId = STEP_FORM.replace("\"id\": \"page2\"", "\"id\": \"page1\"")
        val unknownType = STEP_FORM.replace("\"type\": \"numeric\"", "\"type\": \"date\"")

        for (json in listOf(unknownOperator, ruleOfUnknownField, operationOnUnknownField, duplicatedId, unknownType)) {
            // Each broken form must fail with IllegalArgumentException during mapping instead of
            // yielding a partial Form.
            assertThrows(IllegalArgumentException::class.java) { mapped(json) }
        }
    }

    @Test
    fun handlerRepositoryFallsBackToTheNextSourceAndCachesItsAnswer() {
        val memory = FormMemoryRepository(60_000)
        var remoteCalls = 0
        val remote = object : FormDataSource {
            override fun getForm(key: com.oblera.formbuilder.entities.FormIdentifier): Single<FormResourceDto> {
                remoteCalls++
                return Single.just(resourceOf(STEP_FORM))
            }
            override fun populate(value: FormResourceDto) {}
        }
        // Sources are asked in the order given: the memory first, then the remote.
        val repository = FormHandlerRepository(memory, remote)

        // The memory misses, so the remote answers and its result is populated into the memory.
        repository.getForm(EmptyFormIdentifier).blockingGet()
        val cached = memory.getForm(EmptyFormIdentifier).blockingGet()
        // The second call is served from memory, which is why remoteCalls stays at 1.
        assertEquals("insert", repository.getForm(EmptyFormIdentifier).blockingGet().id)
        assertEquals(1, remoteCalls)
        // The memory hands back the very same object on each read.
        assertSame(cached, memory.getForm(EmptyFormIdentifier).blockingGet())

        // With an empty memory as the only source, the handler emits RepositoryException instead
        // of a form.
        val failing = FormHandlerRepository(FormMemoryRepository(0))
        failing.getForm(EmptyFormIdentifier).test().assertError(RepositoryException::class.java)
    }
}
