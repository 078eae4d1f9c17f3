/*
 * Display contract for the free-ads result: one method shows the FreeAds, and the other receives
 * the error message text.
 */
package com.oblera.scm.nextgenapp.insertionfee.presentation;

import com.oblera.scm.nextgenapp.insertionfee.domain.model.FreeAds;

import mx.dorlenor.core_library.view.BasePresenter;

public interface FreeAdsByAccountView extends BasePresenter.View {

    public void showFreeAds(FreeAds freeAds);

    public void errorFreeAdsMessage(String errorMessage);
}
