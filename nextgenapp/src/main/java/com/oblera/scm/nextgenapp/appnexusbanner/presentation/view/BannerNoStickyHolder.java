/*
 * A list row holder that shows an AppNexus banner built from the current search. render configures
 * the bound AppNexusBannerView with a "-result" component that carries the search parameters and
 * category. It then loads the banner through the listing path, which uses the native size.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.view;

import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.appnexusbanner.di.Injection;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.external.AppNexusComponent;
import com.oblera.scm.nextgenapp.appnexusbanner.util.StringUtils;
import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;

public class BannerNoStickyHolder extends TypedViewHolder {

  @BindView(R.id.appnexus_banner_view) AppNexusBannerView appNexusBannerView;

  public BannerNoStickyHolder(ViewGroup itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void render() {
    // false leaves replaceNativeBanner off, but loadAppNexusBannerOnListing uses the native size
    // regardless.
    appNexusBannerView.setUpAppNexusBanner(getAppNexusComponent(), false);
    appNexusBannerView.loadAppNexusBannerOnListing();
  }

  private AppNexusComponent getAppNexusComponent() {
    return AppNexusComponent.Builder.create()
        .withAdBannerPresenter(Injection.provideAdDetailBannerPresenter())
        .withView("-result")
        .withType(StringUtils.getBannerType())
        .withAdFormat("topboard")
        .withSearchParameters(StringUtils.getSearchParameters())
        .withCategory(getCategory())
        .build();
  }

  /**
   * Returns an empty string when there are no search parameters or no category; otherwise it
   * returns the code from StringUtils.getCategoryCode.
   */
  private String getCategory() {
    String categoryCode = "";
    if (StringUtils.getSearchParameters() != null &&
        StringUtils.getSearchParameters().getCategory() != null) {
      categoryCode =
          StringUtils.getCategoryCode(StringUtils.getSearchParameters().getCategory());
    }
    return categoryCode;
  }
}
