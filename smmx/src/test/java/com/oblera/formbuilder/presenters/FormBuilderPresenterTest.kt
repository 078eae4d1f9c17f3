package com.oblera.formbuilder.presenters

import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormPage
import com.oblera.formbuilder.repository.FormRepository
import com.oblera.formbuilder.repository.SubmitRepository
import com.oblera.formbuilder.views.FormViewInterface
import com.oblera.formrepository.loadForm
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormBuilderPresenterTest {

    @Test
    fun aStepFormIsLoadedValidatedPagedAndSubmitted() {
        val pages = mutableListOf<String>()
        val submitted = mutableListOf<Any?>()
        val presenter = FormBuilderPresenter.Builder<String>(FormRepository { Single.just(loadForm()) }, SubmitRepository { Single.just("ad-1") })
            .observeOnScheduler(Schedulers.trampoline()).subscribeOnScheduler(Schedulers.trampoline()).build()
        presenter.setView(object : FormViewInterface.NullView() {
            override fun onFormPageLoaded(formPage: FormPage) { pages += formPage.currentPageId }
            override fun onFormSubmited(result: Any?, form: Form?) { submitted += result }
        })

        presenter.startForm()
        presenter.loadNextFormPage()
        presenter.setValueField("category", "1")
        presenter.setValueField("title", "Golf")
        val title = presenter.form.fieldsMap.getValue("title")
        while (title.value != "Golf") Thread.sleep(5)
        repeat(3) { presenter.loadNextFormPage() }

        assertEquals(listOf("page1", "page1", "page2", "page3"), pages)
        assertEquals(listOf("ad-1"), submitted)
    }
}
