/*
 * Connects a location screen to two address sources and a view. Coordinates go first to the
 * reverse geocoder. If that fails with an I/O error, they are retried as a "lat,lng" string
 * through the address use case. Results and errors are passed to the view, as are location
 * submissions that pass the null checks.
 */
package conversation.location

import android.location.Geocoder
import app.common.SchedulerPair
import app.messaging.support.isNull
import app.presenter.Component
import app.presenter.Component.ComponentState
import app.presenter.subscribeUseCase
import com.fenlelia.messaging.core.location.data.model.LocationAddress
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import location2.Location
import messaging.location.LocationAddressUseCase
import messaging.location.ReverseGeocoder

/**
 * The constructor arguments are returned unchanged as the Component's renderer, disposables and
 * state, so subscribeUseCase is handed these instances.
 */
class LocationAddressPresenter(
    private val locationAddress: LocationAddressUseCase,
    private val generateLocationAddress: ReverseGeocoder,
    private val ui: LocationAddressView,
    private val executionContext: SchedulerPair,
    private val compositeDisposable: CompositeDisposable
) : Component<LocationAddressPresenter.LocationAddressView> {

    override val renderer: SchedulerPair
        get() = executionContext

    override val disposables: CompositeDisposable
        get() = compositeDisposable

    override val state: LocationAddressView
        get() = ui

    fun submitLocation(locationName: String?, locationAddress: String?, position: LatLng?) {
        // Kotlin's `or` evaluates all three isNull checks; if any is true the input is rejected,
        // and the else branch's `!!` casts depend on all three having passed.
        if (locationName.isNull() or locationAddress.isNull() or position.isNull()) {
            state.showInvalidInput()
        } else {
            state.sendLocationSubmission(
                Location(
                    name = locationName!!,
                    address = locationAddress!!,
                    latLng = position!!
                )
            )
        }
    }

    /**
     * Expects a "latitude,longitude" string, as built in geocodeCoordinates; both success and
     * failure end up in the view.
     */
    fun loadAddress(latLng: String) {
        val singleLocationAddress = this.locationAddress.execute(latLng)
        subscribeUseCase(singleLocationAddress,
            onNext = { state.showLocationAddress(it) },
            onError = { state.showError(it) }
        )
    }

    fun geocodeCoordinates(geocoder: Geocoder, latitude: Double, longitude: Double) {
        val reverseGeocodeSingle = generateLocationAddress.reverseGeocode(geocoder, latitude, longitude)
        subscribeUseCase(reverseGeocodeSingle, { state.showLocationAddress(it) }, { throwable ->
            when (throwable) {
                is IOException -> {
                    // Double formatting turns 48.85 and 2.35 into "48.85,2.35", the key the
                    // fallback use case receives.
                    val coords = "$latitude,$longitude"
                    loadAddress(coords)
                }
                is IndexOutOfBoundsException, is IllegalArgumentException -> state.showError(throwable)
            }
        })
    }

    /**
     * Every result the presenter reports goes through these four callbacks.
     */
    interface LocationAddressView : ComponentState {
        fun showLocationAddress(address: LocationAddress)

        fun showError(error: Throwable)

        fun showInvalidInput()

        fun sendLocationSubmission(locationSubmission: Location)
    }
}
