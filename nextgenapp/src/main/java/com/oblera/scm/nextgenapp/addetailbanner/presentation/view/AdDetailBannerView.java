/*
 * Receives the configured banner view model from the presenter.
 */
package com.oblera.scm.nextgenapp.addetailbanner.presentation.view;

public interface AdDetailBannerView {

    void onBannerCreated(BannerViewModel bannerViewModel);

}
