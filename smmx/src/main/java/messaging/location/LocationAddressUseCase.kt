/*
 * Adds nothing of its own: the call goes straight to LocationAgent, which asks its repository and
 * applies the mapper.
 */
package messaging.location

import com.fenlelia.messaging.core.location.data.model.LocationAddress
import io.reactivex.Observable
import location.LocationAgent

/**
 * The address of a point ("latitude,longitude") from the location service, for the location screen.
 */
class LocationAddressUseCase(private val locationAgent: LocationAgent) {
    fun execute(latLng: String): Observable<LocationAddress> = locationAgent.getLocationAddress(latLng)
}
