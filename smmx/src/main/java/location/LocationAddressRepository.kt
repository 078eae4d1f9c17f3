/*
 * Passes a lat/lng string straight to the data source and returns its address Observable
 * unchanged.
 */
package location

import com.fenlelia.messaging.core.location.data.datasource.dto.LocationAddressDTO

import io.reactivex.Observable

class LocationAddressRepository(private val dataSource: LocationDataSource) {
    fun getLocationAddress(latLng : String): Observable<LocationAddressDTO> = dataSource.getLocation(latLng)
}
