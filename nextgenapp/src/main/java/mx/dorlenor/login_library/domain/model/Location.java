/*
 * Serializable region and municipality pair that can render itself as a URL query string.
 */
package mx.dorlenor.login_library.domain.model;

import java.io.Serializable;

public class Location implements Serializable {

    private String region;
    private String municipality;

    public void setRegion(String region) {
        this.region = region;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public String getRegion() {
        return region;
    }

    public String getMunicipality() {
        return municipality;
    }

    /**
     * Region always comes first: region "north" with municipality "center" gives
     * "?region=north&municipality=center". Municipality is only appended inside the region check,
     * so a null region gives an empty string even when municipality is set. Both values are
     * appended exactly as stored.
     */
    public String getQueryLocation() {
        StringBuilder queryParams = new StringBuilder();

        if (region != null) {
            queryParams.append("?region=").append(region);
            if (municipality != null) {
                queryParams.append("&municipality=").append(municipality);
            }
        }
        return queryParams.toString();
    }
}
