/*
 * Lets the user choose a place by panning a map or by picking an address suggestion, then hands
 * the chosen point back to the caller as the activity result. The camera listener, the suggestion
 * pick and the address callbacks all write the same three selected fields. When the camera comes
 * to rest, its centre becomes the selected point and the presenter is asked for that point's
 * address, whose answer arrives in showLocationInfo or showLocationInfoError. A picked suggestion
 * instead sets name and address directly and moves the camera. The send button passes the three
 * fields to the presenter, and the Ui callbacks sendLocation and sendLocationError then close the
 * screen or show an error.
 */
package com.oblera.domain.messaging.ui.location;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.oblera.baseui.BaseActivity;
import com.oblera.domain.messaging.model.LocationAddress;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.location.model.Location;
import com.oblera.domain.messaging.ui.location.model.LocationAutocomplete;
import com.oblera.domain.messaging.ui.presenters.LocationPresenter;
import com.oblera.domain.messaging.ui.utils.BundleExtras;

/**
 * Picks the location to send: the map's centre (or a searched address) with its address; sending
 * returns it to the conversation under BundleExtras.LOCATION_DATA.
 */
public class LocationActivity extends BaseActivity implements LocationPresenter.Ui, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, LocationAutocompleteAdapter.OnLocationAutocompleteItemClick {

    /**
     * Key for the map view's own saved state, kept in a nested bundle that onSaveInstanceState
     * writes and onCreate reads back.
     */
    private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey";
    private static final float ZOOM = 16f;

    private LocationPresenter locationPresenter;
    private GoogleApiClient googleApiClient;
    private LocationAutocompleteAdapter autocompleteAdapter;
    private MapView mapView;
    /**
     * Null until onMapReady runs, so moveTo checks it before moving the camera.
     */
    @Nullable private GoogleMap googleMap;
    private EditText search;
    private RecyclerView suggestions;
    private TextView address;
    /**
     * The selected point, name and address are shared by the camera listener, the suggestion pick,
     * the address callbacks and the send button; any of them may still be null when send is
     * pressed, for example before the camera has first come to rest.
     */
    @Nullable private LatLng selectedLatLng;
    @Nullable private String selectedName;
    @Nullable private String selectedAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mc_location_activity);
        final MessagingUIObjectLocator objectLocator = MessagingUI.getInstance().getObjectLocator();
        locationPresenter = objectLocator.provideLocationPresenter(this);
        addPresenter(locationPresenter);

        search = findViewById(R.id.mc_location_search);
        suggestions = findViewById(R.id.mc_location_autocomplete_list);
        address = findViewById(R.id.mc_location_address);
        mapView = findViewById(R.id.mc_location_map);

        autocompleteAdapter = new LocationAutocompleteAdapter(null,
                new AutocompleteFilter.Builder().setTypeFilter(AutocompleteFilter.TYPE_FILTER_ADDRESS).build(),
                this, objectLocator.provideGetLocationAutocompletePredictions());
        suggestions.setLayoutManager(new LinearLayoutManager(this));
        suggestions.setAdapter(autocompleteAdapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides the list, and the filter still runs with that empty text.
                suggestions.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                autocompleteAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.mc_location_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current selection as is, nulls included; the outcome comes back
                // through sendLocation or sendLocationError.
                locationPresenter.createLocation(selectedName, selectedAddress, selectedLatLng);
            }
        });

        // The client is connected in onStart and disconnected in onStop; onConnected then hands it
        // to the adapter and reads the last known position.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .build();
        // MapView needs the activity's lifecycle calls forwarded to it, starting with onCreate; it
        // gets only its own nested bundle, or null on a fresh start.
        mapView.onCreate(savedInstanceState != null ? savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY) : null);
        mapView.getMapAsync(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        googleApiClient.connect();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused and stopped before the superclass and started and resumed after
        // it, so it is never active while the activity is not.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mapView.onStop();
        // Disconnecting here balances the connect in onStart, so each visible period opens exactly
        // one connection.
        googleApiClient.disconnect();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        final Bundle mapViewBundle = new Bundle();
        mapView.onSaveInstanceState(mapViewBundle);
        outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                final LatLng target = googleMap.getCameraPosition().target;
                // The visible bounds are handed to the adapter on every idle, even when the centre
                // has not moved.
                autocompleteAdapter.setLatLngBounds(googleMap.getProjection().getVisibleRegion().latLngBounds);
                // After a suggestion is picked, selectedLatLng already equals the point the camera
                // was moved to, so when the camera rests there this check skips the lookup and the
                // suggestion's name and address stay; a drag to a new point replaces them.
                if (!target.equals(selectedLatLng)) {
                    selectedLatLng = target;
                    // The point goes to the presenter as text: latitude 52.37 and longitude 4.89
                    // become "52.37,4.89".
                    locationPresenter.getLocationAddress(target.latitude + "," + target.longitude);
                }
            }
        });
    }

    /**
     * Starts from where the device last was, when the location permission is granted.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The adapter only gets the client once it is connected; onConnectionSuspended takes it
        // away again.
        autocompleteAdapter.setGoogleApiClient(googleApiClient);
        try {
            final android.location.Location lastLocation =
                    LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (lastLocation != null) {
                // If the map is not ready yet, moveTo drops this move and the camera keeps its
                // starting position.
                moveTo(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
            }
        } catch (SecurityException e) {
            // No location permission: the map stays where it is.
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        autocompleteAdapter.setGoogleApiClient(null);
    }

    @Override
    public void showLocationAutocompleteItemInMap(LocationAutocomplete locationAutocomplete) {
        // The suggestion's place id is read as "latitude,longitude" text. Anything that does not
        // split into exactly two parts leaves the selected point and the camera unchanged, while
        // name and address are still replaced.
        final String[] latLng = locationAutocomplete.getPlaceId().toString().split(",");
        suggestions.setVisibility(View.GONE);
        selectedName = locationAutocomplete.getAddress().toString();
        // With address "Main St 1" and city "Utrecht", the shown address becomes "Main St 1,
        // Utrecht"; an empty city leaves just the address.
        selectedAddress = locationAutocomplete.getCity().length() > 0
                ? selectedName + ", " + locationAutocomplete.getCity() : selectedName;
        address.setText(selectedAddress);
        if (latLng.length == 2) {
            selectedLatLng = new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));
            moveTo(selectedLatLng);
        }
    }

    @Override
    public void showLocationInfo(LocationAddress locationAddress) {
        selectedName = locationAddress.getShortAddress();
        selectedAddress = locationAddress.getFormattedAddress();
        address.setText(selectedAddress);
    }

    @Override
    public void showLocationInfoError(Throwable throwable) {
        // A failed lookup clears name and address but keeps selectedLatLng, so a send after it
        // still carries the point, with null text.
        selectedName = null;
        selectedAddress = null;
        address.setText(null);
    }

    @Override
    public void sendLocation(@NonNull Location location) {
        // The Location goes back to the caller under BundleExtras.LOCATION_DATA and the screen
        // closes.
        setResult(RESULT_OK, new Intent().putExtra(BundleExtras.LOCATION_DATA, location));
        finish();
    }

    @Override
    public void sendLocationError() {
        // The address view anchors the snackbar; the selection is kept so the user can press send
        // again.
        Snackbar.make(address, R.string.mc_generic_error_message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Moves without animation to the fixed ZOOM level, and does nothing before onMapReady.
     */
    private void moveTo(LatLng latLng) {
        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
        }
    }
}
