/*
 * Builds a BricksUnitsBottomSheetPresenter from a detail holder and a compose holder, both
 * obtained through providers. create() only stores the providers, and get() resolves them.
 */
package com.oblera.scm.nextgenapp.bricks.ui;

import com.oblera.scm.nextgenapp.bricks.ui.model.BricksComposeHolder;
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksDetailHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BricksUnitsBottomSheetPresenter_Factory implements Factory<BricksUnitsBottomSheetPresenter> {
  private final Provider<BricksDetailHolder> bricksDetailHolderProvider;

  private final Provider<BricksComposeHolder> bricksComposeHolderProvider;

  public BricksUnitsBottomSheetPresenter_Factory(
      Provider<BricksDetailHolder> bricksDetailHolderProvider,
      Provider<BricksComposeHolder> bricksComposeHolderProvider) {
    this.bricksDetailHolderProvider = bricksDetailHolderProvider;
    this.bricksComposeHolderProvider = bricksComposeHolderProvider;
  }

  /**
   * Each call returns a new presenter and asks both providers again, so the holders are new for
   * each presenter unless their providers reuse instances. The arguments go in detail-then-compose
   * order, matching the presenter's constructor.
   */
  @Override
  public BricksUnitsBottomSheetPresenter get() {
    return new BricksUnitsBottomSheetPresenter(
        bricksDetailHolderProvider.get(), bricksComposeHolderProvider.get());
  }

  public static BricksUnitsBottomSheetPresenter_Factory create(
      Provider<BricksDetailHolder> bricksDetailHolderProvider,
      Provider<BricksComposeHolder> bricksComposeHolderProvider) {
    return new BricksUnitsBottomSheetPresenter_Factory(
        bricksDetailHolderProvider, bricksComposeHolderProvider);
  }
}
