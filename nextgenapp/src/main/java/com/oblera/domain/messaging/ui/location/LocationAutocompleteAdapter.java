/*
 * Shows place autocomplete predictions in a RecyclerView and refreshes them through the Filter
 * returned by getFilter. performFiltering passes the query, the stored client, the bounds and the
 * filter to getLocationAutocompletePredictions.execute. publishResults then swaps in the returned
 * list and redraws every row. Tapping a row hands its LocationAutocomplete to the listener. The
 * client, bounds and filter are read at each filtering pass, so setter changes apply only to the
 * next query.
 */
package com.oblera.domain.messaging.ui.location;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.location.model.LocationAutocomplete;

import java.util.ArrayList;
import java.util.List;

public class LocationAutocompleteAdapter extends RecyclerView.Adapter<LocationAutocompleteAdapter.LocationAutocompleteViewHolder>
        implements Filterable {

    /**
     * Never null, and empty until the first published result, so getItemCount is 0 before any
     * query; publishResults replaces it as a whole rather than editing it.
     */
    @NonNull
    private List<LocationAutocomplete> locationAutocompleteList = new ArrayList<LocationAutocomplete>();

    /**
     * Holds a client only if it was connected when last set; otherwise it stays null and execute
     * receives null.
     */
    private GoogleApiClient googleApiClient;
    private LatLngBounds latLngBounds;
    private AutocompleteFilter autocompleteFilter;
    private OnLocationAutocompleteItemClick listener;
    private GetLocationAutocompletePredictions getLocationAutocompletePredictions;

    public LocationAutocompleteAdapter(LatLngBounds latLngBounds, AutocompleteFilter autocompleteFilter,
                                       OnLocationAutocompleteItemClick listener,
                                       GetLocationAutocompletePredictions getLocationAutocompletePredictions) {
        this.latLngBounds = latLngBounds;
        this.autocompleteFilter = autocompleteFilter;
        this.listener = listener;
        this.getLocationAutocompletePredictions = getLocationAutocompletePredictions;
    }

    /**
     * Affects only later filtering passes; rows already shown keep the predictions from the old
     * bounds.
     */
    public void setLatLngBounds(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    /**
     * A null or disconnected client is stored as null, so execute gets either a connected client
     * or null, never a disconnected one.
     */
    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        if (googleApiClient == null || !googleApiClient.isConnected()) {
            this.googleApiClient = null;
        } else {
            this.googleApiClient = googleApiClient;
        }
    }

    @Override
    public LocationAutocompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mc_location_autocomplete_item_view, parent, false);
        return new LocationAutocompleteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LocationAutocompleteViewHolder holder, int position) {
        holder.bind(locationAutocompleteList.get(position));
    }

    @Override
    public int getItemCount() {
        return locationAutocompleteList.size();
    }

    public class LocationAutocompleteViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView address;
        public final TextView city;

        public LocationAutocompleteViewHolder(View view) {
            super(view);
            this.view = view;
            this.address = (TextView) view.findViewById(R.id.mc_location_autocomplete_address);
            this.city = (TextView) view.findViewById(R.id.mc_location_autocomplete_city);
        }

        /**
         * Called again for each recycled row, so every view state set here must be reset for the
         * new item.
         */
        public void bind(final LocationAutocomplete locationAutocomplete) {
            address.setText(locationAutocomplete.getAddress());
            // Rows are reused, so a row that hid an empty city must be made VISIBLE again when a
            // later item has one.
            if (StringUtils.isEmpty(locationAutocomplete.getCity())) {
                city.setVisibility(View.GONE);
            } else {
                city.setVisibility(View.VISIBLE);
                city.setText(locationAutocomplete.getCity());
            }

            // The listener is replaced on each bind so a recycled row reports the item it now
            // shows, not the one bound before.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showLocationAutocompleteItemInMap(locationAutocomplete);
                }
            });
        }
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter, but all of them read and write this adapter's shared
        // fields.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                FilterResults results = new FilterResults();
                // A null query leaves values null and count 0, which publishResults treats as
                // "keep the current list".
                if (query != null) {
                    // Query the autocomplete API for the entered query
                    List<LocationAutocomplete> locationAutocompleteListLocal =
                            getLocationAutocompletePredictions.execute(googleApiClient, query, latLngBounds, autocompleteFilter);
                    results.values = locationAutocompleteListLocal;
                    results.count = locationAutocompleteListLocal.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence query, FilterResults results) {
                // Only a missing list is ignored; an empty list from execute is published and
                // clears all rows.
                if (results != null && results.values != null) {
                    locationAutocompleteList = (List<LocationAutocomplete>) results.values;
                    // The whole list may differ, so every row is redrawn rather than tracking
                    // single inserts or removals.
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Implemented by the screen that owns the map; it receives the tapped prediction.
     */
    public interface OnLocationAutocompleteItemClick {
        void showLocationAutocompleteItemInMap(LocationAutocomplete locationAutocomplete);
    }
}
