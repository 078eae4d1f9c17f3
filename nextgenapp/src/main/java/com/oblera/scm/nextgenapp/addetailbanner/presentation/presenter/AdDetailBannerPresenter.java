/*
 * Turns an ad ID into a banner configuration for the view. createBanner hands the ID to a
 * retrieval use case with this presenter as the callback. The retrieved ad is wrapped as a banner
 * entity, and that entity's configuration is passed to the view as a BannerViewModel.
 */
package com.oblera.scm.nextgenapp.addetailbanner.presentation.presenter;

import android.util.Log;

import com.oblera.scm.nextgenapp.addetailbanner.data.entity.AdEntity;
import com.oblera.scm.nextgenapp.addetailbanner.data.entity.BannerEntity;
import com.oblera.scm.nextgenapp.addetailbanner.data.repository.AdRepository;
import com.oblera.scm.nextgenapp.addetailbanner.data.repository.NGAAdRepository;
import com.oblera.scm.nextgenapp.addetailbanner.domain.usecase.RetrieveAdForBannerUseCase;
import com.oblera.scm.nextgenapp.addetailbanner.presentation.external.AppNexusBanner;
import com.oblera.scm.nextgenapp.addetailbanner.presentation.view.AdDetailBannerView;
import com.oblera.scm.nextgenapp.addetailbanner.presentation.view.BannerViewModel;

public class AdDetailBannerPresenter implements AdDetailBannerCallback {

    private final static String TAG = AdDetailBannerPresenter.class.getSimpleName();

    private AdDetailBannerView view;

    public AdDetailBannerPresenter(AdDetailBannerView view) {
        this.view = view;
    }

    /**
     * A new repository and use case are built on every call, so separate calls share no state
     * here.
     */
    public void createBanner(String adID) {

        AdRepository adRepository = new NGAAdRepository();
        RetrieveAdForBannerUseCase retrieveAdForBannerUseCase = new RetrieveAdForBannerUseCase(adRepository);
        // The result comes back through onAdForBannerRetrieved or onError on this presenter, not
        // as a return value.
        retrieveAdForBannerUseCase.retrieveAdForBanner(adID, this);

    }

    @Override
    public void onAdForBannerRetrieved(AdEntity adEntity) {

        // The entity's configuration map is handed on unchanged, so the view model reads the same
        // two-level map that AppNexusBanner builds.
        BannerEntity bannerEntity = new AppNexusBanner(adEntity);
        BannerViewModel bannerViewModel = new BannerViewModel(bannerEntity.getConfiguration());
        view.onBannerCreated(bannerViewModel);

    }


    /**
     * Only logs the error; the view is never told, so on failure no banner ever appears.
     */
    @Override
    public void onError(Throwable throwable) {
        // Log.e throws on a null message, so the message is passed through String.valueOf.
        Log.e(TAG, String.valueOf(throwable.getMessage()));
    }


}
