/*
 * Supports two location flows. getLocationAddress runs the GetLocationAddress use case on a
 * coordinate string and reports the resolved address or the error to the Ui. createLocation packs
 * a name, address and LatLng into a Location for the Ui to send. The nested Builder requires a Ui
 * and a GetLocationAddress, and falls back to a new ExecutionContext when none is set.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.support.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.oblera.baseui.BasePresenter;
import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.domain.messaging.model.LocationAddress;
import com.oblera.domain.messaging.ui.location.model.Location;
import com.oblera.domain.messaging.usecases.GetLocationAddress;

import io.reactivex.functions.Consumer;

public class LocationPresenter extends BasePresenter<LocationPresenter.Ui> {

    private final GetLocationAddress getLocationAddress;

    public LocationPresenter(ExecutionContext executionContext, Ui ui, GetLocationAddress getLocationAddress) {
        super(new ErrorFactory() {
            @Override
            protected UiError createConcreteError(Throwable throwable) {
                return null;
            }
        }, ui, executionContext);
        this.getLocationAddress = getLocationAddress;
    }

    public void getLocationAddress(String latlngString) {
        // The result and any failure arrive through the two consumers below, which forward them to
        // the Ui.
        executeUseCase(getLocationAddress.execute(latlngString), onLocationInfo(), onErrorLocationInfo());
    }

    public void createLocation(String name, String address, LatLng latLng) {
        // Any null argument sends the error instead; for example, name "Home" with a null address
        // calls sendLocationError.
        if (name != null && address != null & latLng != null) {
            Location location = Location.create(name, address, latLng);
            getUi().sendLocation(location);
        } else {
            getUi().sendLocationError();
        }
    }

    @NonNull
    private Consumer<LocationAddress> onLocationInfo() {
        return new Consumer<LocationAddress>() {
            @Override
            public void accept(@NonNull LocationAddress locationAddress) {
                getUi().showLocationInfo(locationAddress);
            }
        };
    }

    @NonNull
    private Consumer<Throwable> onErrorLocationInfo() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                getUi().showLocationInfoError(throwable);
            }
        };
    }

    public interface Ui extends BasePresenter.Ui {
        String TAG = "LocationPresenterUi";

        void sendLocation(@NonNull Location location);

        void sendLocationError();

        void showLocationInfo(LocationAddress locationAddress);

        void showLocationInfoError(Throwable throwable);
    }

    public static class Builder {
        private final Ui ui;
        private GetLocationAddress getLocationAddress;
        private ExecutionContext executionContext;

        /**
         * @param ui is mandatory
         */
        public Builder(Ui ui) {
            // The ui is checked at construction, while the use case is checked only in build, so
            // the with-methods may be called in any order.
            if (ui == null) {
                throw new IllegalArgumentException("Location Presenter needs a valid ui to be build");
            }
            this.ui = ui;
        }

        public Builder withExecutionContext(ExecutionContext executionContext) {
            this.executionContext = executionContext;
            return this;
        }

        public Builder withGetLocationAddress(GetLocationAddress getLocationAddress) {
            this.getLocationAddress = getLocationAddress;
            return this;
        }

        public LocationPresenter build() {
            validateGetLocationAddress();

            // The default is stored in the builder, so a later build call reuses the same
            // ExecutionContext.
            if (executionContext == null) {
                executionContext = new ExecutionContext();
            }

            return new LocationPresenter(executionContext, ui, getLocationAddress);
        }

        private void validateGetLocationAddress() {
            // build throws here before any presenter is created when no use case was given.
            if (getLocationAddress == null) {
                throw new IllegalStateException("LocationPresenter needs a valid GetLocationAddress to be build");
            }
        }
    }
}
