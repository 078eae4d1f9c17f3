/*
 * The location picker works through a chain of callbacks. Typing filters the adapter's place
 * suggestions. Picking one fetches that place's position, stores it and asks the presenter to
 * geocode it, and the presenter answers through showLocationAddress or showError, which set or
 * clear name and address. The send button passes name, address and position to the presenter,
 * which answers with showInvalidInput or sendLocationSubmission. The last of these returns the
 * Location as the activity result and closes the screen.
 */
package com.fenlelia.messaging.core.location.ui

import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.provideLocationAddressPresenter
import com.fenlelia.messaging.core.location.data.model.LocationAddress
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.oblera.android.smmx.R
import conversation.location.LocationAddressPresenter
import conversation.location.LocationPredictionFetcher
import conversation.location.LocationSuggestionAdapter
import location2.Location

/**
 * The reply bar's location picker: a search whose suggestions come from the place search, the
 * address of the place picked, and a confirm that hands the place back to the conversation under
 * "LOCATION_DATA" (read by LocationExtractor).
 */
class LocationActivity : BaseActivity(), LocationAddressPresenter.LocationAddressView,
    LocationSuggestionAdapter.OnPredictionSelectedListener {

    private lateinit var presenter: LocationAddressPresenter
    private lateinit var suggestions: LocationSuggestionAdapter
    private lateinit var addressText: TextView
    /**
     * The locator may return null; the adapter then gets no client and picking a suggestion does
     * nothing.
     */
    private var placesClient: PlacesClient? = null
    /**
     * position, name and address start null and are read when send is tapped, so submitting before
     * picking sends nulls to the presenter.
     */
    private var position: LatLng? = null
    private var name: String? = null
    private var address: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mc_location_activity)
        val objectLocator = MessagingUiConfigurationHolder.objectLocator
        presenter = objectLocator.provideLocationAddressPresenter(this)
        bindPresenter(presenter)
        addressText = findViewById(R.id.mc_location_address)
        // No map shows here, so the search is biased to no area.
        suggestions = LocationSuggestionAdapter(LatLngBounds(LatLng(-90.0, -180.0), LatLng(90.0, 180.0)), this, LocationPredictionFetcher())
        // The adapter only receives a client when one was provided.
        placesClient = objectLocator.providePlacesClient(this)?.also { suggestions.updatePlacesClient(it) }
        findViewById<RecyclerView>(R.id.mc_location_suggestions).apply {
            layoutManager = LinearLayoutManager(this@LocationActivity)
            adapter = suggestions
        }
        // Every text change re-runs the adapter's filter with the current text, so the suggestions
        // follow typing.
        findViewById<EditText>(R.id.mc_location_search).doAfterTextChanged { suggestions.filter.filter(it) }
        // The fields are read at click time, so send uses the latest pick and geocoding result.
        findViewById<View>(R.id.mc_location_send).setOnClickListener { presenter.submitLocation(name, address, position) }
    }

    /** The picked place's position, then its address from the device's geocoder. */
    override fun onPredictionSelected(prediction: AutocompletePrediction, sessionToken: AutocompleteSessionToken) {
        // Only the place's location is requested; reusing the suggestion's session token ties this
        // fetch to the same autocomplete session.
        val request = FetchPlaceRequest.builder(prediction.placeId, listOf(Place.Field.LOCATION)).setSessionToken(sessionToken).build()
        // An activity-scoped listener is dropped when the activity stops; a failed fetch or a
        // place without a location leaves position and the address unchanged.
        placesClient?.fetchPlace(request)?.addOnSuccessListener(this) { response ->
            response.place.location?.let { latLng ->
                position = latLng
                presenter.geocodeCoordinates(Geocoder(this), latLng.latitude, latLng.longitude)
            }
        }
    }

    /**
     * name (the short label) and address (the full line) are both kept for the next submit, but
     * only the full line is shown.
     */
    override fun showLocationAddress(address: LocationAddress) {
        name = address.name
        this.address = address.address
        addressText.text = address.address
    }

    /**
     * Clears name and address so that an earlier pick's address is not submitted; the error itself
     * is not shown.
     */
    override fun showError(error: Throwable) {
        name = null
        address = null
        addressText.setText(R.string.mc_location_no_address)
    }

    override fun showInvalidInput() {
        Toast.makeText(this, R.string.mc_location_pick_a_place, Toast.LENGTH_SHORT).show()
    }

    /**
     * The extra key must match what the conversation reads, and putExtra needs Location to be
     * Parcelable or Serializable.
     */
    override fun sendLocationSubmission(locationSubmission: Location) {
        setResult(RESULT_OK, Intent().putExtra("LOCATION_DATA", locationSubmission))
        finish()
    }
}
