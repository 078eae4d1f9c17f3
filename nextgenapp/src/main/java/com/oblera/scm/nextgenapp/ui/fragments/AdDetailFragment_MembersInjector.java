/*
 * Fills the three presenter and holder fields of an AdDetailFragment from Dagger providers. create
 * only wraps the providers; injectMembers asks each provider for a value and hands it to the
 * matching static setter, in the order bricks presenter, compose holder, similar-ads presenter.
 * The static setters write straight into the fragment's fields and can also be called on their
 * own, for example to place test doubles.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import com.oblera.scm.nextgenapp.bricks.ui.BricksUnitsGroupPresenter;
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksComposeHolder;
import com.oblera.scm.nextgenapp.similarads.ui.SimilarAdsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailFragment_MembersInjector implements MembersInjector<AdDetailFragment> {
  private final Provider<BricksUnitsGroupPresenter> bricksUnitsGroupPresenterProvider;
  private final Provider<BricksComposeHolder> bricksComposeHolderProvider;
  private final Provider<SimilarAdsPresenter> similarAdsPresenterProvider;

  public AdDetailFragment_MembersInjector(
      Provider<BricksUnitsGroupPresenter> bricksUnitsGroupPresenterProvider,
      Provider<BricksComposeHolder> bricksComposeHolderProvider,
      Provider<SimilarAdsPresenter> similarAdsPresenterProvider) {
    this.bricksUnitsGroupPresenterProvider = bricksUnitsGroupPresenterProvider;
    this.bricksComposeHolderProvider = bricksComposeHolderProvider;
    this.similarAdsPresenterProvider = similarAdsPresenterProvider;
  }

  public static MembersInjector<AdDetailFragment> create(
      Provider<BricksUnitsGroupPresenter> bricksUnitsGroupPresenterProvider,
      Provider<BricksComposeHolder> bricksComposeHolderProvider,
      Provider<SimilarAdsPresenter> similarAdsPresenterProvider) {
    return new AdDetailFragment_MembersInjector(
        bricksUnitsGroupPresenterProvider, bricksComposeHolderProvider, similarAdsPresenterProvider);
  }

  @Override
  public void injectMembers(AdDetailFragment instance) {
    // Each injection calls get() again, so whether two fragments share one presenter depends on
    // how the provider is scoped, not on this class.
    injectBricksUnitsGroupPresenter(instance, bricksUnitsGroupPresenterProvider.get());
    injectBricksComposeHolder(instance, bricksComposeHolderProvider.get());
    injectSimilarAdsPresenter(instance, similarAdsPresenterProvider.get());
  }

  public static void injectBricksUnitsGroupPresenter(
      AdDetailFragment instance, BricksUnitsGroupPresenter bricksUnitsGroupPresenter) {
    // Assigns the field directly, so the field on AdDetailFragment must stay non-private and
    // visible within this package.
    instance.bricksUnitsGroupPresenter = bricksUnitsGroupPresenter;
  }

  public static void injectBricksComposeHolder(
      AdDetailFragment instance, BricksComposeHolder bricksComposeHolder) {
    instance.bricksComposeHolder = bricksComposeHolder;
  }

  public static void injectSimilarAdsPresenter(
      AdDetailFragment instance, SimilarAdsPresenter similarAdsPresenter) {
    instance.similarAdsPresenter = similarAdsPresenter;
  }
}
