package com.oblera.scm.nextgenapp.addetailbanner.presentation.view;

import android.view.View;

/**
 * Abstraction over a banner SDK: set a listener, configure from a view model, then display.
 */
public interface BannerView {

    /**
     * Listener to be notified when the banner view has completed its configuration process
     * and it's ready to be presented.
     */

    interface OnBannerViewReadyListener {
        void onBannerViewReady();
        void onBannerViewAdLoaded(View bannerView);
        void onBannerViewAdRequestFailed(Throwable throwable);
        void onBannerViewError(Throwable throwable);
    }

    void setBannerViewReadyListener(OnBannerViewReadyListener listener);
    void configureBannerView(BannerViewModel bannerViewModel);
    void displayBanner();

}
