/*
 * Turns a location lookup DTO into a LocationAddress. It keeps the DTO's formatted address as the
 * full address and builds a short display name from the typed address components.
 */
package messaging.location

import com.fenlelia.messaging.core.location.data.datasource.dto.LocationAddressDTO
import com.fenlelia.messaging.core.location.data.datasource.dto.LocationApiResultAddressComponentItem
import com.fenlelia.messaging.core.location.data.model.LocationAddress
import mapping.Mapper2

class LocationAddressMapper : Mapper2<LocationAddressDTO, LocationAddress> {
    override fun apply(locationAddressDTO: LocationAddressDTO): LocationAddress {
        val addressName = locationAddressDTO.formattedAddress

        // A component with null types contributes nothing to the map below.
        val components = locationAddressDTO
            .addressComponents
            .map { it.types?.asIterable() to it.longName }

        // Each type of a component maps to that component's long name; when two components share a
        // type, the later one overwrites the earlier.
        val componentMap = hashMapOf<String, String>()

        components.forEach { component ->
            component.first?.forEach { type ->
                componentMap[type] = component.second
            }
        }

        val thoroughfare = (componentMap["route"]) ?: ""
        // The street number is prefixed with a comma so it can follow the route, e.g. route Main
        // St with number 5 gives Main St, 5. When route, number and premise are all missing, the
        // name falls back to the country, and it is empty if the country is missing too.
        val subThoroughfare = componentMap["street_number"]?.let { ", $it" } ?: ""
        val street = componentMap["premise"] ?: ""
        val country = componentMap["country"] ?: ""

        // Route with street number first, then the premise, then the country
        val locationName = when {
            (thoroughfare + subThoroughfare).isEmpty() && street.isEmpty() -> country
            (thoroughfare + subThoroughfare).isEmpty() -> street
            else -> thoroughfare + subThoroughfare
        }

        return LocationAddress(addressName, locationName)
    }
}
