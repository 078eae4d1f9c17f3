/*
 * Shows a location message. render pushes the address and title that LatLngUtil derives from the
 * message to the Ui, then moves the map camera to the message's coordinates, using the title as
 * the marker name. onMapReady runs the same render.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.support.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.oblera.baseui.BasePresenter;
import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;

public class LocationMessagePresenter extends BasePresenter<LocationMessagePresenter.Ui> {

    private final LatLngUtil latLngUtil;

    public LocationMessagePresenter(Ui ui, ExecutionContext executionContext,
                                    LatLngUtil latLngUtil) {
        super(new ErrorFactory() {
            @Override
            protected UiError createConcreteError(Throwable throwable) {
                return null;
            }
        }, ui, executionContext);
        this.latLngUtil = latLngUtil;
    }

    /**
     * Static factory with the same arguments as the constructor.
     */
    public static LocationMessagePresenter create(Ui ui,
                                                  ExecutionContext executionContext,
                                                  LatLngUtil latLngUtil) {
        return new LocationMessagePresenter(ui, executionContext, latLngUtil);
    }

    public void onMapReady(@NonNull DisplayMessage displayMessage) {
        render(displayMessage);
    }

    public void render(@NonNull DisplayMessage displayMessage) {
        // Java assert runs only when assertions are enabled, so non-null type attributes are a
        // precondition of render, not a check that always runs.
        assert displayMessage.getTypeAttributes() != null;

        getUi().showLocationDirection(latLngUtil.extractAddressFromMessage(displayMessage));
        getUi().showLocationName(latLngUtil.extractTitleFromMessage(displayMessage));
        updateMarker(displayMessage);
    }

    private void updateMarker(@NonNull DisplayMessage displayMessage) {
        assert displayMessage.getTypeAttributes() != null;
        // The title is extracted again here, giving the same value render passed to
        // showLocationName.
        String name = latLngUtil.extractTitleFromMessage(displayMessage);
        LatLng latLng = latLngUtil.extractGoogleMapsLatLng(displayMessage);
        getUi().moveCameraToPosition(name, latLng);
    }

    public interface Ui extends BasePresenter.Ui {
        void showLocationDirection(String address);

        void showLocationName(String locationName);

        void moveCameraToPosition(String name, LatLng latLng);
    }
}
