/*
 * Dagger factory that builds a BricksUnitsDetailPresenter from a TrafficManager and a
 * BricksDetailHolder. Each get call pulls the manager and then the holder from their providers and
 * constructs a new presenter. Whether those two dependencies are shared between presenters
 * therefore depends on how the providers passed in are scoped. The create method only wraps the
 * two providers.
 */
package com.oblera.scm.nextgenapp.bricks.ui.detail;

import com.oblera.scm.nextgenapp.backend.managers.TrafficManager;
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksDetailHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BricksUnitsDetailPresenter_Factory implements Factory<BricksUnitsDetailPresenter> {
    private final Provider<TrafficManager> trafficManagerProvider;
    private final Provider<BricksDetailHolder> bricksDetailHolderProvider;

    public BricksUnitsDetailPresenter_Factory(Provider<TrafficManager> trafficManagerProvider, Provider<BricksDetailHolder> bricksDetailHolderProvider) {
        this.trafficManagerProvider = trafficManagerProvider;
        this.bricksDetailHolderProvider = bricksDetailHolderProvider;
    }

    @Override
    public BricksUnitsDetailPresenter get() {
        return new BricksUnitsDetailPresenter(trafficManagerProvider.get(), bricksDetailHolderProvider.get());
    }

    public static BricksUnitsDetailPresenter_Factory create(Provider<TrafficManager> trafficManagerProvider, Provider<BricksDetailHolder> bricksDetailHolderProvider) {
        return new BricksUnitsDetailPresenter_Factory(trafficManagerProvider, bricksDetailHolderProvider);

    }
}
