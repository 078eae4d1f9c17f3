/*
 * Gson holder for a location node with a code and nested child nodes; ShopModel reads region and
 * municipality from them.
 */
package mx.dorlenor.android.shops.library.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeprecatedLocations implements Serializable{
    @SerializedName("code")
    Integer code;

    @SerializedName("locations")
    DeprecatedLocations[] locations;
}
