/*
 * Finds a display address for a coordinate pair with Android's Geocoder and asks it for at most
 * one result. The blocking lookup is wrapped in an Observable, so it runs only on subscription and
 * on whatever scheduler the caller chooses. The display name follows a fallback order: street with
 * number, then feature name, then country.
 */
package messaging.location

import android.location.Address
import android.location.Geocoder
import com.fenlelia.messaging.core.location.data.model.LocationAddress
import io.reactivex.Observable

class ReverseGeocoder {
    fun reverseGeocode(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double
    ): Observable<LocationAddress> = Observable
        .fromCallable { fetchAddresses(geocoder, latitude, longitude) }
        .map(::toLocationAddress)

    private fun fetchAddresses(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double
    ): List<Address> = geocoder.getFromLocation(latitude, longitude, 1)

    @Throws(IndexOutOfBoundsException::class)
    private fun toLocationAddress(addresses: List<Address>): LocationAddress {
        // An empty result list is turned into an IndexOutOfBoundsException, so the Observable
        // reports an error instead of emitting a blank address.
        val address = addresses.firstOrNull() ?: throw IndexOutOfBoundsException()

        val addressName = address.getAddressLine(0)
        val thoroughfare = address.thoroughfare ?: ""
        // e.g. thoroughfare High Street with subThoroughfare 12 gives High Street, 12; featureName
        // is used only when both of these are absent.
        val subThoroughfare = address.subThoroughfare?.let { ", $it" } ?: ""
        val street = address.featureName ?: ""
        val country = address.countryName ?: ""

        // Street with number first, then the feature name, then the country
        val name = when {
            (thoroughfare + subThoroughfare).isEmpty() && street.isEmpty() -> country
            (thoroughfare + subThoroughfare).isEmpty() -> street
            else -> thoroughfare + subThoroughfare
        }

        return LocationAddress(addressName, name)
    }
}
