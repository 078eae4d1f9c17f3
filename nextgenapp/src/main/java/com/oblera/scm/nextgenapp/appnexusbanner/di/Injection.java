/*
 * Assembles the ad presenters by hand, chaining static factory methods: a network client feeds a
 * repository, the repository and an empty ResponseBody feed a use case, and the use case plus an
 * empty RequestBody feed the presenter. Every public provide method builds a complete new graph on
 * each call, so no repository, use case or body is shared between presenters or between calls. The
 * handler invoker is the exception: it comes from UseCaseHandlerInvoker.getInstance() instead of
 * being constructed here. Only the presenter and invoker methods are public; the rest stay private
 * wiring.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.di;

import com.oblera.scm.nextgenapp.appnexusbanner.data.net.AppNexusNativeClient;
import com.oblera.scm.nextgenapp.appnexusbanner.data.net.AppNexusNativeService;
import com.oblera.scm.nextgenapp.appnexusbanner.data.repository.AdBannerDataSource;
import com.oblera.scm.nextgenapp.appnexusbanner.data.repository.AdBannerRepository;
import com.oblera.scm.nextgenapp.appnexusbanner.data.repository.AppNexusDataSource;
import com.oblera.scm.nextgenapp.appnexusbanner.data.repository.AppNexusRepository;
import com.oblera.scm.nextgenapp.appnexusbanner.domain.usecase.GetAdBanner;
import com.oblera.scm.nextgenapp.appnexusbanner.domain.usecase.GetNativeAdView;
import com.oblera.scm.nextgenapp.appnexusbanner.domain.usecase.GetNativeListing;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.presenter.AdBannerPresenter;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.presenter.NativeAdViewPresenter;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.presenter.NativeListingPresenter;

import mx.dorlenor.core_library.domain.usecase.UseCaseHandlerInvoker;

public class Injection {


    private static AppNexusNativeService provideAppNexusNativeService() {
        return new AppNexusNativeClient();
    }

    /**
     * Creates a fresh AppNexusNativeClient each time, so the native listing and native ad view use
     * cases each get their own repository and client.
     */
    private static AppNexusDataSource provideAppNexusRepository() {
        return new AppNexusRepository(provideAppNexusNativeService());
    }

    private static AdBannerDataSource provideAdBannerRepository() {
        return new AdBannerRepository();
    }

    /**
     * The use case keeps this ResponseBody and refills it on every response, so each use case
     * receives its own new instance here.
     */
    private static GetAdBanner provideGetAdBannerUseCase() {
        return new GetAdBanner(provideAdBannerRepository(), provideGetAdBannerResponse());
    }

    private static GetAdBanner.ResponseBody provideGetAdBannerResponse() {
        return new GetAdBanner.ResponseBody();
    }

    private static GetAdBanner.RequestBody provideGetAdBannerRequest() {
        return new GetAdBanner.RequestBody();
    }

    public static AdBannerPresenter provideAdDetailBannerPresenter() {
        return new AdBannerPresenter(provideGetAdBannerUseCase(), provideGetAdBannerRequest());
    }

    private static GetNativeListing provideGetNativeAdUseCase() {
        return new GetNativeListing(provideAppNexusRepository(), provideGetNativeAdResponse());
    }

    private static GetNativeListing.ResponseBody provideGetNativeAdResponse() {
        return new GetNativeListing.ResponseBody();
    }

    private static GetNativeListing.RequestBody provideGetNativeAdRequest() {
        return new GetNativeListing.RequestBody();
    }

    public static UseCaseHandlerInvoker provideHandlerInvoker() {
        return UseCaseHandlerInvoker.getInstance();
    }

    public static NativeListingPresenter provideNativeListingPresenter() {
        return new NativeListingPresenter(provideGetNativeAdUseCase(), provideGetNativeAdRequest());
    }

    private static GetNativeAdView providesGetNativeAdView() {
        return new GetNativeAdView(provideAppNexusRepository(), provideGetNativeAdViewResponse());
    }

    private static GetNativeAdView.RequestBody provideGetNativeAdViewRequest() {
        return new GetNativeAdView.RequestBody();
    }

    private static GetNativeAdView.ResponseBody provideGetNativeAdViewResponse() {
        return new GetNativeAdView.ResponseBody();
    }

    public static NativeAdViewPresenter provideNativeAdViewPresenter() {
        // Wires two independent use cases, each with its own request body: the ad banner one,
        // built exactly as in provideAdDetailBannerPresenter, and the native ad view one, backed
        // by a new AppNexus repository.
        return  new NativeAdViewPresenter(provideGetAdBannerUseCase(), provideGetAdBannerRequest(), providesGetNativeAdView(), provideGetNativeAdViewRequest());

    }
}
