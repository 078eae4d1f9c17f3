/*
 * Backs an autocomplete list: its Filter runs the search on the Filter's worker thread through
 * LocationPredictionFetcher, and publishResults swaps in the new predictions and redraws the rows.
 * Bounds and the Places client come in later through the update methods, and until both are set
 * each search yields nothing. One session token is shared by all searches until a row is tapped,
 * when it goes to the listener with the chosen prediction and a new token starts the next session.
 */
package conversation.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.messaging.support.isNullOrEmpty
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import res.LayoutIds
import res.ViewIds

/**
 * Handles adapting Place Autocomplete prediction results to a view
 */
class LocationSuggestionAdapter(
        private var bounds: LatLngBounds?,
        private val listener: OnPredictionSelectedListener,
        private val getLocationAutocompletePredictions: LocationPredictionFetcher) :
    RecyclerView.Adapter<LocationSuggestionAdapter.PredictionViewHolder>(), Filterable {

    private var predictions: List<AutocompletePrediction> = emptyList()
    /**
     * Current autocomplete session; passed with every fetch and replaced after each selection.
     */
    private var sessionToken: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

    /**
     * Null until updatePlacesClient is called.
     */
    private var placesClient: PlacesClient? = null

    interface OnPredictionSelectedListener {
        fun onPredictionSelected(prediction: AutocompletePrediction, sessionToken: AutocompleteSessionToken)
    }

    inner class PredictionViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

        private val addressText: TextView = itemView.findViewById(ViewIds.locationAutocompleteAddress)
        private val cityText: TextView = itemView.findViewById(ViewIds.locationAutocompleteCity)

        fun bind(prediction: AutocompletePrediction) {
            addressText.text = prediction.getPrimaryText(null)
            // Rows without secondary text hide the city line.
            if (prediction.getSecondaryText(null).isNullOrEmpty()) {
                cityText.visibility = View.GONE
            } else {
                cityText.visibility = View.VISIBLE
                cityText.text = prediction.getSecondaryText(null)
            }
            // Set again on each bind, so a recycled row reports the prediction it now shows.
            rootView.setOnClickListener { onItemClicked(prediction, it) }
        }

        private fun onItemClicked(prediction: AutocompletePrediction, view: View) {
            listener.onPredictionSelected(prediction, sessionToken)
            // The token handed to the listener ends that session; later searches use a fresh one.
            sessionToken = AutocompleteSessionToken.newInstance()
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * A null constraint leaves the results empty with a count of zero; otherwise the
             * blocking fetch fills the values and count.
             */
            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                val filterResults = Filter.FilterResults()

                constraint?.let { searchString ->
                    getLocationAutocompletePredictions.fetchPredictions(searchString.toString(),
                            bounds,
                            placesClient,
                            sessionToken).let { results ->
                        filterResults.apply {
                            values = results
                            count = results.size
                        }
                    }
                }

                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence?,
                filterResults: Filter.FilterResults?
            ) {
                // Results with null values, as from a null constraint, keep the previous
                // predictions on screen.
                filterResults?.values?.let { values ->
                    predictions = values as List<AutocompletePrediction>
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return predictions.size
    }

    override fun onBindViewHolder(holder: PredictionViewHolder, position: Int) {
        holder.bind(predictions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionViewHolder {
        return PredictionViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(LayoutIds.locationAutocompleteItem, parent, false))
    }

    /**
     * Only affects searches started after this call.
     */
    fun updateBounds(bounds: LatLngBounds) {
        this.bounds = bounds
    }

    fun updatePlacesClient(placesClient: PlacesClient) {
        this.placesClient = placesClient
    }
}
