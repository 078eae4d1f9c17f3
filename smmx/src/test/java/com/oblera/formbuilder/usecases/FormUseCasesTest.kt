/*
 * Exercises the form use cases on the sample step form. DoSetFieldValue runs rules and remote data
 * loads when a value changes, DoGetFormPage moves between pages, and DoSubmit validates before it
 * sends. Within a test the one form's fields are changed in place, so values, visibility and the
 * current page set in one step carry into the next.
 */
package com.oblera.formbuilder.usecases

import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldData
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.exception.FieldsBadFilledException
import com.oblera.formbuilder.exception.FirstFormPageException
import com.oblera.formbuilder.exception.LastFormPageException
import com.oblera.formbuilder.repository.FieldDataRepository
import com.oblera.formbuilder.repository.SubmitRepository
import com.oblera.formrepository.STEP_FORM
import com.oblera.formrepository.loadForm
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormUseCasesTest {

    private val form = loadForm()
    private val fields = form.fieldsMap

    /**
     * Sets the values through a fresh DoSetFieldValue in the map's order, so the form's rules
     * react as they would to typing.
     */
    private fun fill(values: Map<String, String>) = DoSetFieldValue().apply {
        values.forEach { (id, value) -> setFieldValue(form, fields.getValue(id), value) }
    }

    @Test
    fun settingAValueRunsTheRulesInCascadeAndFetchesRemoteData() {
        val asked = mutableListOf<List<Field>>()
        // Records the dependent fields of each remote request and always answers a single item
        // with the text S.
        val remote = FieldDataRepository { _, _, dependentFields ->
            asked += dependentFields
            Single.just(FieldData(null, null, null, listOf(DataItem("1", "S")), null, null, null, null, null, false))
        }
        val doSetFieldValue = DoSetFieldValue(remote)
        // Collects, in order, the id of every field the use case reports as updated.
        val updated = doSetFieldValue.fieldToUpdateStream.map { it.id }.test()

        // Category 1 shows brand with its fixed item and fetches size's items remotely, passing
        // category as the field size depends on.
        doSetFieldValue.setFieldValue(form, fields.getValue("category"), "1")
        assertFalse(fields.getValue("brand").isHidden)
        assertEquals(listOf("vw"), fields.getValue("brand").dataItems.map { it.value })
        assertEquals(listOf("S"), fields.getValue("size").dataItems.map { it.text })
        assertTrue(fields.getValue("size").isLoaded)
        assertEquals(listOf(listOf(fields["category"])), asked)

        doSetFieldValue.setFieldValue(form, fields.getValue("brand"), "vw")
        // Picking a brand fills model with a default.
        assertEquals("Golf", fields.getValue("model").value)
        doSetFieldValue.setFieldValue(form, fields.getValue("model"), "Polo")
        doSetFieldValue.setFieldValue(form, fields.getValue("title"), "Polo GTI")
        // A model set by hand survives a later change to another field.
        assertEquals("Polo", fields.getValue("model").value)

        doSetFieldValue.setFieldValue(form, fields.getValue("category"), "2")
        // Category 2 hides brand again and clears its value.
        assertTrue(fields.getValue("brand").isHidden)
        assertEquals("", fields.getValue("brand").value)
        doSetFieldValue.setFieldValue(form, fields.getValue("category"), "2")

        // The repeated category 2 adds nothing, and the hand-set model and title report no field.
        updated.assertValues("brand", "size", "size", "model", "brand", "size")
    }

    @Test
    fun aRemoteFetchStartedAfterStopIsStillApplied() {
        val reply = SingleSubject.create<FieldData>()
        // The reply stays open so it can arrive after stop.
        val doSetFieldValue = DoSetFieldValue { _, _, _ -> reply }

        // stop does not reach a fetch started after it, and the late reply still fills size.
        doSetFieldValue.stop()
        doSetFieldValue.setFieldValue(form, fields.getValue("category"), "1")
        reply.onSuccess(FieldData(null, null, null, listOf(DataItem("9", "XL")), null, null, null, null, null, false))

        assertEquals(listOf("XL"), fields.getValue("size").dataItems.map { it.text })
    }

    @Test
    fun stepFormPagesForwardAndBackAndStopsAtBothEnds() {
        val pages = DoGetFormPage()
        val first = pages.getFormPage(form).blockingGet()
        // Previous and next are the titles of the neighbouring pages. The first page has no
        // previous, so it gets an empty string.
        assertEquals(listOf("page1", "Category", "", "Details"), listOf(first.currentPageId, first.title, first.previousPage, first.nextPage))
        assertEquals(listOf("category", "brand"), first.fields.map { it.id })

        // getNextFormPage reads form.currentPage, which the test sets itself before each call.
        form.currentPage = "page1"
        // With category empty the move is refused. The same page comes back naming the first bad
        // field, and that field gets its error message.
        val refused = pages.getNextFormPage(form).blockingGet()
        assertEquals(listOf("page1", "category"), listOf(refused.currentPageId, refused.currentField))
        assertEquals(listOf("Pick one"), fields.getValue("category").errorMessages)

        fill(mapOf("category" to "1", "title" to "Golf"))
        val middle = pages.getNextFormPage(form).blockingGet()
        assertEquals(listOf("page2", "Category", "Photos"), listOf(middle.currentPageId, middle.previousPage, middle.nextPage))
        form.currentPage = "page2"
        val last = pages.getNextFormPage(form).blockingGet()
        // The last page's next label is "Publish" rather than a page title.
        assertEquals(listOf("page3", "Details", "Publish"), listOf(last.currentPageId, last.previousPage, last.nextPage))
        form.currentPage = "page3"
        // Past the last page the use case errors instead of wrapping around.
        pages.getNextFormPage(form).test().assertError(LastFormPageException::class.java)

        // currentPage is still page3, so going back gives page2.
        assertEquals("page2", pages.getPreviousFormPage(form).blockingGet().currentPageId)
        form.currentPage = "page1"
        pages.getPreviousFormPage(form).test().assertError(FirstFormPageException::class.java)
    }

    @Test
    fun aFormThatIsNotSteppedIsOnePage() {
        // Changing the type turns the same form into one page with the id "insert" and "Publish"
        // as both its title and its next label.
        val single = loadForm(STEP_FORM.replace("\"type\": \"step\"", "\"type\": \"simple\""))
        val page = DoGetFormPage().getFormPage(single).blockingGet()

        assertEquals(listOf("insert", "Publish", "Publish"), listOf(page.currentPageId, page.title, page.nextPage))
        assertEquals(3, page.fields.size)
        // With required fields empty, next returns the page naming the first bad field rather than
        // erroring.
        DoGetFormPage().getNextFormPage(single).test().assertValue { it.currentField == "category" }
        single.fieldsMap.getValue("category").value = "1"
        single.fieldsMap.getValue("title").value = "Golf"
        // Once the fields are valid, next on the only page is past its end and errors.
        DoGetFormPage().getNextFormPage(single).test().assertError(LastFormPageException::class.java)
    }

    @Test
    fun submitRefusesABadlyFilledFormAndSendsAGoodOne() {
        val sent = mutableListOf<Form>()
        val doSubmit = DoSubmit(SubmitRepository { form -> sent += form; Single.just("ad-1") })

        fill(mapOf("title" to "Go"))
        // A bad submit errors with every bad field's messages keyed by field id and sends nothing.
        // The title's message is also stored on the field.
        doSubmit.execute(form).test().assertError { it is FieldsBadFilledException &&
            it.errors == mapOf("category" to listOf("Pick one"), "title" to listOf("Too short")) }
        assertEquals(listOf("Too short"), fields.getValue("title").errorMessages)
        assertTrue(sent.isEmpty())

        // With both fields fixed, the form reaches the repository and its result is passed
        // through.
        fill(mapOf("category" to "2", "title" to "Golf"))
        doSubmit.execute(form).test().assertValue("ad-1")
        assertEquals(listOf(form), sent)
    }
}
