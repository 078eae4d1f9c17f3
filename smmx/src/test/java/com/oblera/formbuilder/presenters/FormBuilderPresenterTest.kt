/*
 * Drives the form builder presenter through a view that records its callbacks, with trampoline
 * schedulers so work runs on the calling thread. One test walks the sample step form from start to
 * submit. The other holds back each value change with a semaphore, to show that a next-page
 * request and a submit still see the value set just before them. Callbacks land in blocking
 * queues, which are read with a timeout.
 */
package com.oblera.formbuilder.presenters

import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormPage
import com.oblera.formbuilder.repository.FormRepository
import com.oblera.formbuilder.repository.SubmitRepository
import com.oblera.formbuilder.usecases.DoGetFormPage
import com.oblera.formbuilder.usecases.DoLoad
import com.oblera.formbuilder.usecases.DoSetFieldValue
import com.oblera.formbuilder.usecases.DoSubmit
import com.oblera.formbuilder.views.FormViewInterface
import com.oblera.formrepository.loadForm
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class FormBuilderPresenterTest {

    @Test
    fun aStepFormIsLoadedValidatedPagedAndSubmitted() {
        val pages = LinkedBlockingQueue<String>()
        val submitted = LinkedBlockingQueue<Any>()
        // The builder wires the default use cases around the two repositories, and submission
        // always answers "ad-1".
        val presenter = FormBuilderPresenter.Builder<String>(FormRepository { Single.just(loadForm()) }, SubmitRepository { Single.just("ad-1") })
            .observeOnScheduler(Schedulers.trampoline()).subscribeOnScheduler(Schedulers.trampoline()).build()
        presenter.setView(object : FormViewInterface.NullView() {
            override fun onFormPageLoaded(formPage: FormPage) { pages += formPage.currentPageId }
            override fun onFormSubmitted(result: Any?, form: Form?) { submitted += result }
        })

        // startForm shows page1. The first loadNextFormPage, before any value is set, fails
        // validation and reports page1 again.
        presenter.startForm()
        presenter.loadNextFormPage()
        presenter.setValueField("category", "1")
        presenter.setValueField("title", "Golf")
        // The first two calls move to page2 and page3. The third, past the last page, submits the
        // form.
        repeat(3) { presenter.loadNextFormPage() }

        assertEquals("ad-1", submitted.poll(5, SECONDS))
        assertEquals(listOf("page1", "page1", "page2", "page3"), pages.toList())
    }

    @Test
    fun theNextPageAndTheSendReadTheWordsTypedBeforeThem() {
        // Each value change waits on the change queue until the test lets it through, after the
        // search (next page) or the send has been asked for.
        val changes = Semaphore(0)
        // Every value change waits here for a permit, so the test decides when a typed value is
        // applied.
        val doSetFieldValue = object : DoSetFieldValue() {
            override fun setFieldValue(form: Form, field: Field, value: String) {
                changes.acquire()
                super.setFieldValue(form, field, value)
            }
        }
        val sent = LinkedBlockingQueue<Map<String, String>>()
        val form = """{"id":"r","form":{"id":"filter.v1","type":"simple","label":"Filtros","actionLabel":"Ver resultados","fields":[
            {"id":"q","type":"text","display":"text","label":"Buscar","required":true,"constraints":[{"type":"NOTNULL","message":"Required"}]}]}}"""
        // Built directly so the same delaying DoSetFieldValue serves both DoLoad and the
        // presenter's own value changes.
        val presenter = FormBuilderPresenter<Map<String, String>>(Schedulers.trampoline(), Schedulers.trampoline(),
            DoLoad(FormRepository { Single.just(loadForm(form)) }, doSetFieldValue), DoSubmit(SubmitRepository { Single.just(it.formValues) }),
            doSetFieldValue, DoGetFormPage(), null, null)
        presenter.setView(object : FormViewInterface.NullView() {
            override fun onFormSubmitted(result: Any?, form: Form?) { @Suppress("UNCHECKED_CAST") sent += result as Map<String, String> }
        })
        presenter.startForm()

        presenter.setValueField("q", "jetta")
        // The filter form is a single simple page, so asking for the next page sends it.
        presenter.loadNextFormPage()
        // The change is only let through after the send was asked for, and the sent values are
        // still expected to contain it.
        changes.release()
        assertEquals("jetta", sent.poll(5, SECONDS)?.get("q"))

        presenter.setValueField("q", "golf")
        presenter.onSubmit()
        changes.release()
        assertEquals("golf", sent.poll(5, SECONDS)?.get("q"))
    }
}
