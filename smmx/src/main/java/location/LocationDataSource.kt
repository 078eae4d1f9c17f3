/*
 * Raw geocoding results in transfer form; LocationApiClientImpl fills them from the geocoding REST
 * service.
 */
package location

import com.fenlelia.messaging.core.location.data.datasource.dto.LocationAddressDTO
import io.reactivex.Observable

interface LocationDataSource {
    /**
     * The address at "latitude,longitude"; completes empty when none is found.
     */
    fun getLocation(latLng: String): Observable<LocationAddressDTO>
}
