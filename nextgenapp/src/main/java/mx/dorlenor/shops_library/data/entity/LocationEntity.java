/*
 * Gson-mapped location node that holds a code, a key and an array of child locations of the same
 * type, so one object can describe a whole tree.
 */
package mx.dorlenor.shops_library.data.entity;

import com.google.gson.annotations.SerializedName;

public class LocationEntity {
    @SerializedName("code")
    private String code;
    @SerializedName("key")
    private String key;
    @SerializedName("locations")
    private LocationEntity locationEntity[];

    public String getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    public LocationEntity[] getLocationEntities() {
        return locationEntity;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLocationEntities(LocationEntity[] locationEntity) {
        this.locationEntity = locationEntity;
    }
}
