/*
 * Builds LocationMessagePresenter instances for a location UI, supplying each one with the shared
 * LatLngUtil and an execution context taken from the stored factory.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.factory.ExecutionContextFactory;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.presenters.LocationMessagePresenter;

public abstract class LocationMessagePresenterFactory {

    public static LocationMessagePresenterFactory create(@NonNull LatLngUtil latLngUtil,
                                                         @NonNull ExecutionContextFactory executionContextFactory) {
        return new AutoValue_LocationMessagePresenterFactory(latLngUtil, executionContextFactory);
    }

    public LocationMessagePresenter createPresenter(LocationMessagePresenter.Ui renderLocationMap) {
        // Each call asks the ExecutionContextFactory for an execution context through a fresh
        // create() call, so presenters do not share a single create() result.
        return LocationMessagePresenter.create(renderLocationMap, getExecutionContextFactory().create(), getLatLngUtil());
    }

    @NonNull
    abstract ExecutionContextFactory getExecutionContextFactory();

    @NonNull
    abstract LatLngUtil getLatLngUtil();
}
