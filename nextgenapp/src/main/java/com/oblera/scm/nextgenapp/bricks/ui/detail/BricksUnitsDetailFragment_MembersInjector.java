/*
 * Dagger members injector that fills the presenter field of a BricksUnitsDetailFragment. It holds
 * one presenter provider. On each call, injectMembers asks that provider for an instance and
 * passes it to the static injectBricksUnitsDetailPresenter. That method writes the field directly,
 * so the field has to stay reachable from this package rather than private. The create method and
 * the constructor build the same injector.
 */
package com.oblera.scm.nextgenapp.bricks.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BricksUnitsDetailFragment_MembersInjector implements MembersInjector<BricksUnitsDetailFragment> {
    private final Provider<BricksUnitsDetailPresenter> bricksUnitsDetailPresenterProvider;

    public BricksUnitsDetailFragment_MembersInjector(Provider<BricksUnitsDetailPresenter> bricksUnitsDetailPresenterProvider) {
        this.bricksUnitsDetailPresenterProvider = bricksUnitsDetailPresenterProvider;
    }

    public static MembersInjector<BricksUnitsDetailFragment> create(Provider<BricksUnitsDetailPresenter> bricksUnitsDetailPresenterProvider) {
        return new BricksUnitsDetailFragment_MembersInjector(bricksUnitsDetailPresenterProvider);

    }

    @Override
    public void injectMembers(BricksUnitsDetailFragment instance) {
        injectBricksUnitsDetailPresenter(instance, bricksUnitsDetailPresenterProvider.get());

    }

    public static void injectBricksUnitsDetailPresenter(BricksUnitsDetailFragment instance, BricksUnitsDetailPresenter bricksUnitsDetailPresenter) {
        instance.bricksUnitsDetailPresenter = bricksUnitsDetailPresenter;
    }
}
