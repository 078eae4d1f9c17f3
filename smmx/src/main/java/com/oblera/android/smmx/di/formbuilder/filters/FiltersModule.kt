/*
 * Wires up the filters screen. FiltersPresenter receives the form-builder actions for loading,
 * setting values, submitting and getting a form page, together with the filter get, store, clear
 * and analytics use cases. Loading and form fetching both end at a FiltersFormRemoteDataSource
 * built on the FormBuilderRetrofitService, while submission goes to a FiltersSubmitRepository
 * built with no dependencies. None of these providers has a scope annotation, so Dagger calls them
 * again on every injection request and consumers never share an instance. Scheduler,
 * FormBuilderFieldDataRepository and the search filter use cases are not bound here, so the
 * component that includes this module must supply them.
 */
package com.oblera.android.smmx.di.formbuilder.filters

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService
import com.oblera.android.formbuilder.data.forms.FormBuilderFieldDataRepository
import com.oblera.android.formbuilder.filters.data.FiltersFormRepository
import com.oblera.android.formbuilder.filters.data.FiltersSubmitRepository
import com.oblera.android.formbuilder.filters.data.datasource.FiltersFormRemoteDataSource
import com.oblera.android.formbuilder.filters.domain.FilterField
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase
import com.oblera.android.search.search.filters.domain.ClearFiltersUseCase
import com.oblera.android.search.search.filters.domain.GetFiltersUseCase
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase
import com.oblera.android.smmx.filters.presenter.FiltersPresenter
import com.oblera.formbuilder.usecases.DoGetFormPage
import com.oblera.formbuilder.usecases.DoLoad
import com.oblera.formbuilder.usecases.DoSetFieldValue
import com.oblera.formbuilder.usecases.DoSubmit
import com.oblera.formrepository.form.FormHandlerRepository
import dagger.Module
import dagger.Provides

@Module
class FiltersModule {

    /**
     * The parameters arrive in a different order from the constructor's arguments, which take
     * load, submit, set-field-value and get-form-page in that order. Check any reordering of
     * either list against the FiltersPresenter signature.
     */
    @Provides
    fun provideFiltersPresenter(scheduler: Scheduler,
                                filterDoSetFieldValue: DoSetFieldValue,
                                filterDoLoad: DoLoad,
                                filterDoSubmit: DoSubmit<Map<String, FilterField>>,
                                filterDoGetFormPage: DoGetFormPage,
                                filtersFormUseCase: FiltersFormUseCase,
                                getFiltersUseCase: GetFiltersUseCase,
                                clearFiltersUseCase: ClearFiltersUseCase,
                                storeFiltersUseCase: StoreFiltersUseCase,
                                trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase): FiltersPresenter {
        return FiltersPresenter(
            scheduler,
            filterDoLoad,
            filterDoSubmit,
            filterDoSetFieldValue,
            filterDoGetFormPage,
            filtersFormUseCase,
            getFiltersUseCase,
            clearFiltersUseCase,
            storeFiltersUseCase,
            trackAnalyticsEventUseCase
        )
    }

    @Provides
    fun provideFiltersFormUseCase(filtersFormRepository: FiltersFormRepository, scheduler: Scheduler): FiltersFormUseCase {
        return FiltersFormUseCase(filtersFormRepository, scheduler)
    }

    @Provides
    fun provideFiltersFormRepository(filtersFormRemoteDataSource: FiltersFormRemoteDataSource): FiltersFormRepository {
        return FiltersFormRepository(filtersFormRemoteDataSource)
    }

    @Provides
    fun provideFiltersFormRemoteDataSource(formBuilderRetrofitService: FormBuilderRetrofitService): FiltersFormRemoteDataSource {
        return FiltersFormRemoteDataSource(formBuilderRetrofitService)
    }

    /**
     * DoLoad gets its own DoSetFieldValue from provideFilterDoSetFieldValue. Because that provider
     * is unscoped, this is a separate instance from the one handed to the presenter.
     */
    @Provides
    fun provideFilterDoLoad(filterFormHandlerRepository: FormHandlerRepository, filterDotSetFieldValue: DoSetFieldValue): DoLoad {
        return DoLoad(filterFormHandlerRepository, filterDotSetFieldValue)
    }

    /**
     * Backs FormHandlerRepository with the same kind of remote data source as
     * FiltersFormRepository, but each of the two receives its own instance.
     */
    @Provides
    fun provideFilterFormHandlerRepository(filtersFormRemoteDataSource: FiltersFormRemoteDataSource): FormHandlerRepository {
        return FormHandlerRepository(filtersFormRemoteDataSource)
    }

    /**
     * The binding key includes the Map<String, FilterField> type argument, so consumers must
     * request DoSubmit with exactly that parameterization or Dagger finds no binding.
     */
    @Provides
    fun provideFilterDoSubmit(filtersSubmitRepository: FiltersSubmitRepository): DoSubmit<Map<String, FilterField>> {
        return DoSubmit(filtersSubmitRepository)
    }

    @Provides
    fun provideFiltersSubmitRepository(): FiltersSubmitRepository {
        return FiltersSubmitRepository()
    }

    @Provides
    fun provideFilterDoSetFieldValue(formBuilderFieldDataRepository: FormBuilderFieldDataRepository): DoSetFieldValue {
        return DoSetFieldValue(formBuilderFieldDataRepository)
    }

    @Provides
    fun provideFilterDoGetFormPage(): DoGetFormPage {
        return DoGetFormPage()
    }
}
