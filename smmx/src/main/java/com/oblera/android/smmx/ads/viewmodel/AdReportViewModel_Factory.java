/*
 * Turns three Providers into an AdReportViewModel. The constructor or create stores them, and each
 * get() call resolves all three and passes the values to newInstance, which builds a new view
 * model every time.
 */
package com.oblera.android.smmx.ads.viewmodel;

import com.oblera.android.search.listing.ads.domain.GetAdAbuseReasonsUseCase;
import com.oblera.android.search.listing.ads.domain.ReportAdUseCase;
import com.oblera.android.smmx.ads.exception.AdReportExceptionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AdReportViewModel from three Provider fields. Their order matches the AdReportViewModel
 * constructor.
 */
public final class AdReportViewModel_Factory implements Factory<AdReportViewModel> {
  /**
   * Each field is final and set once in the constructor, so the factory holds no state that
   * changes between calls.
   */
  private final Provider<GetAdAbuseReasonsUseCase> getAdAbuseReasonsUseCaseProvider;

  private final Provider<ReportAdUseCase> reportAdUseCaseProvider;

  private final Provider<AdReportExceptionHandler> adReportExceptionHandlerProvider;

  /**
   * Only stores the Providers; none is called or checked for null until get() runs.
   */
  public AdReportViewModel_Factory(
      Provider<GetAdAbuseReasonsUseCase> getAdAbuseReasonsUseCaseProvider,
      Provider<ReportAdUseCase> reportAdUseCaseProvider,
      Provider<AdReportExceptionHandler> adReportExceptionHandlerProvider) {
    this.getAdAbuseReasonsUseCaseProvider = getAdAbuseReasonsUseCaseProvider;
    this.reportAdUseCaseProvider = reportAdUseCaseProvider;
    this.adReportExceptionHandlerProvider = adReportExceptionHandlerProvider;
  }

  @Override
  public AdReportViewModel get() {
    // Arguments resolve left to right, so the abuse-reasons Provider is asked first. An exception
    // from any Provider ends the call before a view model exists.
    return newInstance(getAdAbuseReasonsUseCaseProvider.get(), reportAdUseCaseProvider.get(), adReportExceptionHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same argument order.
   */
  public static AdReportViewModel_Factory create(
      Provider<GetAdAbuseReasonsUseCase> getAdAbuseReasonsUseCaseProvider,
      Provider<ReportAdUseCase> reportAdUseCaseProvider,
      Provider<AdReportExceptionHandler> adReportExceptionHandlerProvider) {
    return new AdReportViewModel_Factory(getAdAbuseReasonsUseCaseProvider, reportAdUseCaseProvider, adReportExceptionHandlerProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies. The Provider fields are not used on this
   * path.
   */
  public static AdReportViewModel newInstance(
      GetAdAbuseReasonsUseCase getAdAbuseReasonsUseCase, ReportAdUseCase reportAdUseCase,
      AdReportExceptionHandler adReportExceptionHandler) {
    // Hands the three values to the view model constructor unchanged and in the same order.
    return new AdReportViewModel(getAdAbuseReasonsUseCase, reportAdUseCase, adReportExceptionHandler);
  }
}
