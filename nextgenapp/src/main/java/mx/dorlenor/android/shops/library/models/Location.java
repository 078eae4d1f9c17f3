/*
 * Region and municipality pair, used both as a search filter and as a shop's location; either may
 * be null.
 */
package mx.dorlenor.android.shops.library.models;

import java.io.Serializable;

public class Location implements Serializable{

    public Integer region, municipality;

    public Location(){}

    public Location(Integer region, Integer municipality){
        this.region = region;
        this.municipality = municipality;
    }

    public Location(Location location){
        copyFrom(location);
    }

    public void copyFrom(Location location){
        // Copying from null or from itself leaves the fields unchanged.
        if (location == null) return;
        if (location == this) return;

        region = location.region;
        municipality = location.municipality;
    }

    @Override
    public String toString() {

        // Example: region 9 with municipality 15 gives "?region=9&municipality=15"; without a
        // region the result is empty even if a municipality is set.
        StringBuilder result = new StringBuilder();
        if(region != null){
            result.append("?region=");
            result.append(region);
            if (municipality != null){
                result.append("&municipality=");
                result.append(municipality);
            }
        }
        return result.toString();
    }
}
