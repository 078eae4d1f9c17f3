/*
 * Turns a typed query into at most five place suggestions using the platform Geocoder, searching
 * inside the given bounds if there are any. It drops addresses without coordinates and, under the
 * address filter, addresses without a street. The GoogleApiClient only supplies the Context.
 * Geocoder lookups block, so this must not run on the main thread.
 */
package com.oblera.domain.messaging.ui.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.support.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.ui.location.model.LocationAutocomplete;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The places matching what the user types in the location search, from the platform's geocoder,
 * within the map's bounds when given. Runs on the caller's (filtering) thread. A suggestion's
 * place id is its "latitude,longitude", so choosing it moves the map there.
 */
public class GetLocationAutocompletePredictions {

    private static final int MAX_RESULTS = 5;

    public List<LocationAutocomplete> execute(@Nullable GoogleApiClient googleApiClient, CharSequence query,
                                              @Nullable LatLngBounds bounds,
                                              @Nullable AutocompleteFilter autocompleteFilter) {
        final List<LocationAutocomplete> predictions = new ArrayList<>();
        // A missing client, an empty query or a device without a geocoder gives an empty list
        // rather than an error.
        if (googleApiClient == null || StringUtils.isEmpty(query == null ? null : query.toString())
                || !Geocoder.isPresent()) {
            return predictions;
        }
        final Context context = googleApiClient.getContext();
        try {
            final Geocoder geocoder = new Geocoder(context);
            // The bounds are passed as lower-left latitude and longitude, then upper-right
            // latitude and longitude, the order Geocoder expects.
            final List<Address> addresses = bounds == null
                    ? geocoder.getFromLocationName(query.toString(), MAX_RESULTS)
                    : geocoder.getFromLocationName(query.toString(), MAX_RESULTS,
                    bounds.southwest.latitude, bounds.southwest.longitude,
                    bounds.northeast.latitude, bounds.northeast.longitude);
            if (addresses != null) {
                for (Address address : addresses) {
                    if (accepts(address, autocompleteFilter)) {
                        // The id is the latitude and longitude joined by a comma, so 48.5 and 2.25
                        // give "48.5,2.25". The title is the first address line, or the typed
                        // query when getMaxAddressLineIndex is -1 because the address has no
                        // lines. A missing locality becomes an empty string.
                        predictions.add(LocationAutocomplete.create(
                                address.getLatitude() + "," + address.getLongitude(),
                                address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : query,
                                address.getLocality() == null ? "" : address.getLocality()));
                    }
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            // A geocoder I/O failure or a rejected argument yields an empty list, never part of
            // the results.
            predictions.clear();
        }
        return predictions;
    }

    private static boolean accepts(Address address, @Nullable AutocompleteFilter filter) {
        // Only the address type filter adds a condition; other filters, and no filter, accept
        // every address that has coordinates.
        return address.hasLatitude() && address.hasLongitude()
                && (filter == null || filter.getTypeFilter() != AutocompleteFilter.TYPE_FILTER_ADDRESS
                || address.getThoroughfare() != null);
    }
}
