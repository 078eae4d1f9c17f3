/*
 * Converts a shops-library location entity into the login domain Location. The entity's own code
 * becomes the region, and the code of its first nested location becomes the municipality. Only
 * reverseMap is implemented.
 */
package mx.dorlenor.login_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.shops_library.data.entity.LocationEntity;
import mx.dorlenor.login_library.domain.model.Location;

public class LocationEntityToLocationMapper extends Mapper<Location, LocationEntity> {

    private static LocationEntityToLocationMapper INSTANCE;

    private LocationEntityToLocationMapper() {
    }

    public static LocationEntityToLocationMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocationEntityToLocationMapper();
        }
        return INSTANCE;
    }

    @Override
    public LocationEntity map(Location value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Location reverseMap(LocationEntity value) {
        return getLocation(value);
    }

    private Location getLocation(LocationEntity value) {
        final Location location = new Location();
        location.setRegion(value.getCode());
        // The municipality stays unset when the nested array is null or empty. When there are
        // several nested entries only index 0 is used, so nested codes [A, B] give municipality A.
        if (value.getLocationEntities() != null && value.getLocationEntities().length > 0) {
            location.setMunicipality(value.getLocationEntities()[0].getCode());
        }
        return location;
    }
}
