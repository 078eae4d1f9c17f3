/*
 * Fetches one ad by ID from the repository and passes the result or the error to a banner
 * callback, using itself as the repository's callback.
 */
package com.oblera.scm.nextgenapp.addetailbanner.domain.usecase;

import com.oblera.scm.nextgenapp.addetailbanner.data.entity.AdEntity;
import com.oblera.scm.nextgenapp.addetailbanner.data.repository.AdRepository;
import com.oblera.scm.nextgenapp.addetailbanner.data.repository.AdRepositoryCallback;
import com.oblera.scm.nextgenapp.addetailbanner.presentation.presenter.AdDetailBannerCallback;

public class RetrieveAdForBannerUseCase implements AdRepositoryCallback {
    private AdRepository adRepository;
    /**
     * Set on each request and replaced by the next one, so a reply arriving after a newer request
     * goes to the newer caller.
     */
    private AdDetailBannerCallback adDetailBannerCallback;

    public RetrieveAdForBannerUseCase(AdRepository adRepository) {
        this.adRepository = adRepository;
    }

    public void retrieveAdForBanner(String adID, AdDetailBannerCallback adDetailBannerCallback) {
        // Stored before the repository call, so a reply that comes back right away still finds its
        // caller.
        this.adDetailBannerCallback = adDetailBannerCallback;
        this.adRepository.retrieveAd(adID, this);
    }

    @Override
    public void onSuccess(AdEntity adEntity) {
        adDetailBannerCallback.onAdForBannerRetrieved(adEntity);
    }

    @Override
    public void onError(Throwable error) {
        adDetailBannerCallback.onError(error);
    }
}
