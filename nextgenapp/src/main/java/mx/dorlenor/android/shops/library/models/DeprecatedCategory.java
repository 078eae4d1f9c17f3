/*
 * Gson holder for the nested category object; ShopModel.getCategory reads its code.
 */
package mx.dorlenor.android.shops.library.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeprecatedCategory implements Serializable{
    @SerializedName("code")
    Integer code;
}
