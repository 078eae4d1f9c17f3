/*
 * Mutable holder of two code strings, both null until set; nothing checks that the municipality
 * belongs to the region.
 */
package mx.dorlenor.shops_library.domain.model;

/**
 * Region and municipality codes of a shop.
 */
public class Location {

    private String region;
    private String municipality;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getMunicipality() {
        return municipality;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }
}
