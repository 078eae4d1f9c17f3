/*
 * Converts a location entity into a domain Location holding a region code and a municipality code;
 * conversion runs in one direction only.
 */
package mx.dorlenor.shops_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.shops_library.data.entity.LocationEntity;
import mx.dorlenor.shops_library.domain.model.Location;

public class LocationEntityToLocationMapper extends Mapper<Location, LocationEntity>{

    private static LocationEntityToLocationMapper INSTANCE;

    private LocationEntityToLocationMapper(){

    }

    public static LocationEntityToLocationMapper getInstance(){
        if(INSTANCE == null){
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

    /**
     * The region comes from the entity's own code and the municipality from the code of its first
     * nested entity. Any nested entries after the first are ignored, and an empty nested array
     * throws ArrayIndexOutOfBoundsException.
     */
    private Location getLocation(LocationEntity value) {
        Location location = new Location();
        location.setRegion(value.getCode());
        location.setMunicipality(value.getLocationEntities()[0].getCode());
        return location;
    }
}
