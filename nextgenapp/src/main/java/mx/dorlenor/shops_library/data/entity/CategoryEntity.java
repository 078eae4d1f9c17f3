/*
 * Gson holder of a single code string, read from the "code" key and null when that key is absent.
 */
package mx.dorlenor.shops_library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The category of a shop or shop pack.
 */
public class CategoryEntity {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
