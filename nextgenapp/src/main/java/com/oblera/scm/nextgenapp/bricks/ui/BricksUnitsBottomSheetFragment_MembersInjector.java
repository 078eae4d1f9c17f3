/*
 * Sets the presenter field on a fragment that already exists, rather than constructing the
 * fragment. injectMembers fetches the presenter from its provider and passes it to the static
 * setter, which writes the field directly.
 */
package com.oblera.scm.nextgenapp.bricks.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BricksUnitsBottomSheetFragment_MembersInjector implements MembersInjector<BricksUnitsBottomSheetFragment> {
  private final Provider<BricksUnitsBottomSheetPresenter> bricksUnitsBottomSheetPresenterProvider;

  public BricksUnitsBottomSheetFragment_MembersInjector(
      Provider<BricksUnitsBottomSheetPresenter> bricksUnitsBottomSheetPresenterProvider) {
    this.bricksUnitsBottomSheetPresenterProvider = bricksUnitsBottomSheetPresenterProvider;
  }

  public static MembersInjector<BricksUnitsBottomSheetFragment> create(
      Provider<BricksUnitsBottomSheetPresenter> bricksUnitsBottomSheetPresenterProvider) {
    return new BricksUnitsBottomSheetFragment_MembersInjector(bricksUnitsBottomSheetPresenterProvider);
  }

  /**
   * Must run before the fragment reads its presenter field; until then the field holds its default
   * value.
   */
  @Override
  public void injectMembers(BricksUnitsBottomSheetFragment instance) {
    injectBricksUnitsBottomSheetPresenter(instance, bricksUnitsBottomSheetPresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can assign it without a provider. It writes
   * the field directly, so the field must be visible from this package.
   */
  public static void injectBricksUnitsBottomSheetPresenter(
      BricksUnitsBottomSheetFragment instance,
      BricksUnitsBottomSheetPresenter bricksUnitsBottomSheetPresenter) {
    instance.bricksUnitsBottomSheetPresenter = bricksUnitsBottomSheetPresenter;
  }
}
