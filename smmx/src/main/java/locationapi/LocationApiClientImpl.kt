/*
 * Calls the REST API with the point and the key, and passes the key on even when it is null.
 */
package locationapi

import com.fenlelia.messaging.core.location.data.datasource.LocationApiRest
import com.fenlelia.messaging.core.location.data.datasource.dto.LocationAddressDTO
import io.reactivex.Observable
import location.LocationDataSource
import messaging.location.LocationAddressMapper

/**
 * Asks the geocoding service for the address at a point; the best result is kept when it names a
 * place.
 */
class LocationApiClientImpl(
    private val geocodeApiKey: String?,
    private val locationApi: LocationApiRest,
    private val getLocationAddressApiResult: LocationAddressMapper
) : LocationDataSource {

    /**
     * Only the first result is looked at. No results, a null list, or a first result whose mapped
     * name is empty all complete with nothing. A later result is never tried.
     */
    override fun getLocation(latLng: String): Observable<LocationAddressDTO> =
        locationApi.getLocationAddress(latLng, geocodeApiKey)
            .flatMap { result -> Observable.fromIterable(result.results.orEmpty().take(1)) }
            .filter { getLocationAddressApiResult.apply(it).name.isNotEmpty() }
}
