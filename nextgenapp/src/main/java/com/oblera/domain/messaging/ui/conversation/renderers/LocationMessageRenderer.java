/*
 * Shows a location message as a map with a marker, plus a title and a direction text. It is the
 * view for two presenters: the inherited general message presenter and a LocationMessagePresenter
 * stored by bind. The constructor creates the MapView and requests the map asynchronously. When
 * the map arrives, onMapReady stores it and asks the location presenter to render; that
 * presenter's output reaches the screen through moveCameraToPosition, showLocationName and
 * showLocationDirection. The map may arrive before or after bind, so both sides null-check. The
 * host must forward its lifecycle events to the MapView through the public onResume, onPause,
 * onStop, onSaveInstanceState, onLowMemory and onDestroy methods.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.model.MessageTypeWrapper;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.location.LocationMessageClickListener;
import com.oblera.domain.messaging.ui.presenters.LocationMessagePresenter;
import com.oblera.domain.messaging.ui.utils.BitmapExtractor;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.views.RoundedMapView;

public class LocationMessageRenderer extends AbstractMessageRenderer implements OnMapReadyCallback, LocationMessageClickListener.IntentOpener, LocationMessagePresenter.Ui {

    private static final String TAG = LocationMessageRenderer.class.getSimpleName();
    /**
     * Zoom used when centring the camera on the marker; larger values zoom in further.
     */
    private static final int ZOOM_LEVEL = 16;
    private final TextView titleTextView;
    private final LinearLayout messageContainer;
    private final RoundedMapView mapView;
    private final BitmapExtractor bitmapExtractor;

    /**
     * The marker currently on the map, kept so the next moveCameraToPosition can remove it first;
     * null until a marker has been added.
     */
    private Marker placeMarker;
    /**
     * Set only in onMapReady, so it stays null until the async callback fires; until then
     * moveCameraToPosition does nothing.
     */
    private GoogleMap googleMap;
    /**
     * Set by bind and possibly still null when onMapReady or showMessage runs, hence their checks;
     * render does not check it.
     */
    private LocationMessagePresenter locationMessagePresenter;

    public LocationMessageRenderer(View rootView, Bundle mapViewBundle,
                                   RequestManager glideRequestManager,
                                   @NonNull MessagingImageResourceProvider messagingImageResourceProvider,
                                   BitmapExtractor bitmapExtractor) {
        // The same drawable goes into the first and second slots, and another into the third and
        // fourth, where TextInMessageRenderer passes distinct same-group variants, so grouping
        // does not change the bubble here.
        super(rootView, R.drawable.mc_conversation_message_bubble_in_with_image, R.drawable.mc_conversation_message_bubble_in_with_image, R.drawable.mc_conversation_message_bubble_out_with_image, R.drawable.mc_conversation_message_bubble_out_with_image, glideRequestManager, messagingImageResourceProvider);
        this.mapView = (RoundedMapView) rootView.findViewById(R.id.mc_message_map_view);
        titleTextView = (TextView) rootView.findViewById(R.id.mc_location_message_title);
        messageContainer = (LinearLayout) rootView.findViewById(R.id.mc_location_message_container);
        this.bitmapExtractor = bitmapExtractor;
        // MapView.onCreate must run before getMapAsync. A RuntimeException from either is logged
        // instead of failing construction, but the map may then never become ready, leaving
        // googleMap null.
        try {
            this.mapView.onCreate(mapViewBundle);
            this.mapView.getMapAsync(this);
        } catch (RuntimeException e) {
            Log.e(TAG, TAG + "(...)", e);
        }
    }

    public static LocationMessageRenderer create(View rootView, Bundle mapViewBundle, RequestManager glideRequestManager, @NonNull MessagingImageResourceProvider messagingImageResourceProvider, BitmapExtractor bitmapExtractor) {
        return new LocationMessageRenderer(rootView, mapViewBundle, glideRequestManager, messagingImageResourceProvider, bitmapExtractor);
    }

    @Override
    protected View getDecorateViewContent() {
        return messageContainer;
    }

    public void bind(LocationMessagePresenter presenter) {
        this.locationMessagePresenter = presenter;
    }

    @Override
    public void onMapReady(GoogleMap googleMapProvided) {
        this.googleMap  = googleMapProvided;
        // If bind has already happened, the presenter renders the current message now that a map
        // exists to draw on.
        if (locationMessagePresenter != null) {
            locationMessagePresenter.onMapReady(message);
        }
        googleMapProvided.getUiSettings().setZoomControlsEnabled(true);
    }

    @Override
    public void moveCameraToPosition(String titleLocal, LatLng latLng) {
        // A missing map or a null position is a no-op, and the map view's visibility is left as it
        // was.
        if (googleMap != null && latLng != null) {
            // Removing the old marker and clearing the map keeps a reused row from showing two
            // markers.
            if (placeMarker != null) {
                placeMarker.remove();
                googleMap.clear();
            }

            // The extractor may return null; the marker then keeps the default Maps icon.
            Bitmap bitmapFromVectorDrawable = bitmapExtractor.getBitmapFromVectorDrawable(getContext(), R.drawable.ic_location_marker);
            MarkerOptions marker = new MarkerOptions()
                    .position(latLng)
                    .title(titleLocal);

            if (bitmapFromVectorDrawable != null) {
                marker.icon(BitmapDescriptorFactory
                        .fromBitmap(bitmapFromVectorDrawable));
            }

            placeMarker = googleMap.addMarker(marker);

            // The camera jumps without animation to latLng at ZOOM_LEVEL, and only afterwards is
            // the map made visible, so it is revealed already at the new position.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL);
            googleMap.moveCamera(cameraUpdate);
            mapView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLocationName(String name) {
        titleTextView.setText(name);
    }

    @Override
    public void showLocationDirection(String direction) {
        // The direction text goes into the inherited messageContent view, which also carries the
        // content-click listener.
        messageContent.setText(direction);
    }

    @Override
    public void render(@NonNull MessageTypeWrapper typedMessage, int adapterPosition) {
        final DisplayMessage message = (DisplayMessage) typedMessage;
        // Base rendering runs before the listener and both presenters. locationMessagePresenter is
        // dereferenced without a check, so bind must precede the first render or this throws
        // NullPointerException.
        super.render(message, adapterPosition);
        // Called on every render; setOnClickListener replaces the previous listener rather than
        // adding another.
        bindViewListeners();
        messagePresenter.render(message);
        locationMessagePresenter.render(message);
    }

    private void bindViewListeners() {
        messageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messagePresenter.onContentClick();
            }
        });
    }

    @Override
    public void showMessage(String text) {
        // The text argument is ignored; the location presenter re-renders from the stored message,
        // and nothing happens before bind.
        if (locationMessagePresenter != null) {
            locationMessagePresenter.render(message);
        }
    }

    /**
     * This and the seven callbacks below it are no-ops for location rows.
     */
    @Override
    public void showImage(DisplayAttachment displayAttachment) {
        /* do nothing */
    }

    @Override
    public void showErrorView() {
        /* do nothing */
    }

    @Override
    public void hideErrorView() {
        /* do nothing */
    }

    @Override
    public void showErrorLoadingFile(DisplayAttachment displayAttachment) {
        /* do nothing */
    }

    @Override
    public void showLoadingSpinner(DisplayAttachment displayAttachment) {
        /* do nothing */
    }

    @Override
    public void showSendingSpinner(DisplayAttachment displayAttachment) {
        /* do nothing */
    }

    @Override
    public void showTextRequestMessage(DisplayAttachment displayAttachment) {
        /* do nothing */
    }

    @Override
    public void hideAttachmentLayout() {
        /* do nothing */
    }

    @Override
    public void showTapToDownloadImage(DisplayAttachment displayAttachment) {
        /* do nothing */
    }

    /**
     * Each lifecycle forwarder from here down logs and swallows a RuntimeException from the
     * MapView, so a map failure never reaches the caller.
     */
    public void onResume() {
        try {
            mapView.onResume();
        } catch (RuntimeException e) {
            Log.e(TAG, "onResume()", e);
        }
    }

    public void onPause() {
        try {
            mapView.onPause();
        } catch (RuntimeException e) {
            Log.e(TAG, "onPause()", e);
        }
    }

    public void onDestroy() {
        try {
            mapView.onDestroy();
        } catch (RuntimeException e) {
            Log.e(TAG, "onDestroy()", e);
        }
    }

    public void onLowMemory() {
        try {
            mapView.onLowMemory();
        } catch (RuntimeException e) {
            Log.e(TAG, "onLowMemory()", e);
        }
    }

    public void onStop() {
        try {
            mapView.onStop();
        } catch (RuntimeException e) {
            Log.e(TAG, "onStop()", e);
        }
    }

    /**
     * Writes the map's state into outState, the kind of Bundle that MapView.onCreate accepts in
     * the constructor.
     */
    public void onSaveInstanceState(Bundle outState) {
        try {
            mapView.onSaveInstanceState(outState);
        } catch (RuntimeException e) {
            Log.e(TAG, "onSaveInstanceState(...)", e);
        }
    }

    @Override
    public void openIntent(Intent intent) {
        // Implements IntentOpener by starting the activity from this row's context.
        getContext().startActivity(intent);
    }
}
