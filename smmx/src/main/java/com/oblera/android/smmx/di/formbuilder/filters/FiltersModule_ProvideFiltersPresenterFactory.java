/*
 * Assembles FiltersPresenter from ten dependencies: a Scheduler, the four form-builder use cases
 * for setting field values, loading, submitting a FilterField map and getting a form page, the
 * filters form use case, use cases that get, clear and store filters, and an analytics tracking
 * use case. Each arrives through a Provider stored at construction. get() resolves all ten and
 * passes them, with the module, to the static provideFiltersPresenter, which calls
 * FiltersModule.provideFiltersPresenter and rejects a null result.
 */
package com.oblera.android.smmx.di.formbuilder.filters;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.formbuilder.filters.domain.FilterField;
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase;
import com.oblera.android.search.search.filters.domain.ClearFiltersUseCase;
import com.oblera.android.search.search.filters.domain.GetFiltersUseCase;
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase;
import com.oblera.android.smmx.filters.presenter.FiltersPresenter;
import com.oblera.formbuilder.usecases.DoGetFormPage;
import com.oblera.formbuilder.usecases.DoLoad;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import com.oblera.formbuilder.usecases.DoSubmit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Holds the module plus one Provider per presenter dependency; none is resolved until get(), so
 * constructing this factory creates no presenter or use case.
 */
public final class FiltersModule_ProvideFiltersPresenterFactory implements Factory<FiltersPresenter> {
  private final FiltersModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DoSetFieldValue> filterDoSetFieldValueProvider;

  private final Provider<DoLoad> filterDoLoadProvider;

  /**
   * Typed as DoSubmit over a String-to-FilterField map, which has to match the type bound by the
   * submit factory for Dagger to connect the two.
   */
  private final Provider<DoSubmit<Map<String, FilterField>>> filterDoSubmitProvider;

  private final Provider<DoGetFormPage> filterDoGetFormPageProvider;

  private final Provider<FiltersFormUseCase> filtersFormUseCaseProvider;

  private final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  private final Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider;

  private final Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  /**
   * The providers are copied into fields in parameter order; the constructor does no null checks
   * on them.
   */
  public FiltersModule_ProvideFiltersPresenterFactory(FiltersModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<DoSetFieldValue> filterDoSetFieldValueProvider,
      Provider<DoLoad> filterDoLoadProvider,
      Provider<DoSubmit<Map<String, FilterField>>> filterDoSubmitProvider,
      Provider<DoGetFormPage> filterDoGetFormPageProvider,
      Provider<FiltersFormUseCase> filtersFormUseCaseProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider,
      Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.filterDoSetFieldValueProvider = filterDoSetFieldValueProvider;
    this.filterDoLoadProvider = filterDoLoadProvider;
    this.filterDoSubmitProvider = filterDoSubmitProvider;
    this.filterDoGetFormPageProvider = filterDoGetFormPageProvider;
    this.filtersFormUseCaseProvider = filtersFormUseCaseProvider;
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
    this.clearFiltersUseCaseProvider = clearFiltersUseCaseProvider;
    this.storeFiltersUseCaseProvider = storeFiltersUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
  }

  @Override
  public FiltersPresenter get() {
    // Each provider's get() runs left to right in argument order on every call, and the module
    // method is invoked again each time.
    return provideFiltersPresenter(module, schedulerProvider.get(), filterDoSetFieldValueProvider.get(), filterDoLoadProvider.get(), filterDoSubmitProvider.get(), filterDoGetFormPageProvider.get(), filtersFormUseCaseProvider.get(), getFiltersUseCaseProvider.get(), clearFiltersUseCaseProvider.get(), storeFiltersUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get());
  }

  public static FiltersModule_ProvideFiltersPresenterFactory create(FiltersModule module,
      Provider<Scheduler> schedulerProvider,
      Provider<DoSetFieldValue> filterDoSetFieldValueProvider,
      Provider<DoLoad> filterDoLoadProvider,
      Provider<DoSubmit<Map<String, FilterField>>> filterDoSubmitProvider,
      Provider<DoGetFormPage> filterDoGetFormPageProvider,
      Provider<FiltersFormUseCase> filtersFormUseCaseProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider,
      Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    // create only forwards its arguments to the constructor in the same order.
    return new FiltersModule_ProvideFiltersPresenterFactory(module, schedulerProvider, filterDoSetFieldValueProvider, filterDoLoadProvider, filterDoSubmitProvider, filterDoGetFormPageProvider, filtersFormUseCaseProvider, getFiltersUseCaseProvider, clearFiltersUseCaseProvider, storeFiltersUseCaseProvider, trackAnalyticsEventUseCaseProvider);
  }

  /**
   * Can be called directly with dependencies already resolved, bypassing the providers; the
   * parameter order matches the module method.
   */
  public static FiltersPresenter provideFiltersPresenter(FiltersModule instance, Scheduler scheduler,
      DoSetFieldValue filterDoSetFieldValue, DoLoad filterDoLoad,
      DoSubmit<Map<String, FilterField>> filterDoSubmit, DoGetFormPage filterDoGetFormPage,
      FiltersFormUseCase filtersFormUseCase, GetFiltersUseCase getFiltersUseCase,
      ClearFiltersUseCase clearFiltersUseCase, StoreFiltersUseCase storeFiltersUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase) {
    // checkNotNullFromProvides raises NullPointerException if the module returns null, so this
    // factory does not hand out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersPresenter(scheduler, filterDoSetFieldValue, filterDoLoad, filterDoSubmit, filterDoGetFormPage, filtersFormUseCase, getFiltersUseCase, clearFiltersUseCase, storeFiltersUseCase, trackAnalyticsEventUseCase));
  }
}
