package com.oblera.android.smmx.ads.viewmodel;

import com.oblera.android.search.listing.ads.domain.GetAdAbuseReasonsUseCase;
import com.oblera.android.search.listing.ads.domain.ReportAdUseCase;
import com.oblera.android.smmx.ads.exception.AdReportExceptionHandler;

import dj.d_2;

import sl.a_2;

/**
 * Builds an AdReportViewModel from three a_2 fields. Their order matches the AdReportViewModel
 * constructor.
 */
public final class AdReportViewModel_Factory implements d_2<AdReportViewModel> {
  private final a_2<GetAdAbuseReasonsUseCase> getAdAbuseReasonsUseCaseProvider;

  private final a_2<ReportAdUseCase> reportAdUseCaseProvider;

  private final a_2<AdReportExceptionHandler> adReportExceptionHandlerProvider;

  public AdReportViewModel_Factory(
      a_2<GetAdAbuseReasonsUseCase> getAdAbuseReasonsUseCaseProvider,
      a_2<ReportAdUseCase> reportAdUseCaseProvider,
      a_2<AdReportExceptionHandler> adReportExceptionHandlerProvider) {
    this.getAdAbuseReasonsUseCaseProvider = getAdAbuseReasonsUseCaseProvider;
    this.reportAdUseCaseProvider = reportAdUseCaseProvider;
    this.adReportExceptionHandlerProvider = adReportExceptionHandlerProvider;
  }

  /**
   * Each call reads all three fields again and returns a new AdReportViewModel. No instance is
   * cached here.
   */
  @Override
  public AdReportViewModel get() {
    return newInstance(getAdAbuseReasonsUseCaseProvider.get(), reportAdUseCaseProvider.get(), adReportExceptionHandlerProvider.get());
  }

  public static AdReportViewModel_Factory create(
      a_2<GetAdAbuseReasonsUseCase> getAdAbuseReasonsUseCaseProvider,
      a_2<ReportAdUseCase> reportAdUseCaseProvider,
      a_2<AdReportExceptionHandler> adReportExceptionHandlerProvider) {
    return new AdReportViewModel_Factory(getAdAbuseReasonsUseCaseProvider, reportAdUseCaseProvider, adReportExceptionHandlerProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies. The a_2 fields are not used on this
   * path.
   */
  public static AdReportViewModel newInstance(
      GetAdAbuseReasonsUseCase getAdAbuseReasonsUseCase, ReportAdUseCase reportAdUseCase,
      AdReportExceptionHandler adReportExceptionHandler) {
    return new AdReportViewModel(getAdAbuseReasonsUseCase, reportAdUseCase, adReportExceptionHandler);
  }
}
