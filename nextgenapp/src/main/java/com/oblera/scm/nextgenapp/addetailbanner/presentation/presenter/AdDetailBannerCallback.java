/*
 * Callback through which the ad lookup returns the ad for a detail banner, or the error that
 * stopped it.
 */
package com.oblera.scm.nextgenapp.addetailbanner.presentation.presenter;

import com.oblera.scm.nextgenapp.addetailbanner.data.entity.AdEntity;

public interface AdDetailBannerCallback {

    void onAdForBannerRetrieved(AdEntity adEntity);
    void onError(Throwable throwable);

}
