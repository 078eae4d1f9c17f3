/*
 * Fetches the address for a latitude,longitude string from the repository. Each result is turned
 * into the screen's model by the mapper.
 */
package location

import com.fenlelia.messaging.core.location.data.model.LocationAddress
import io.reactivex.Observable
import messaging.location.LocationAddressMapper

/**
 * The address shown for a point picked on the map.
 */
class LocationAgent(
    private val repository: LocationAddressRepository,
    private val locationAddressMapper: LocationAddressMapper
) {
    fun getLocationAddress(latLng: String): Observable<LocationAddress> =
        repository.getLocationAddress(latLng).map(locationAddressMapper)
}
