/*
 * Body of a message sent to a shop; Gson serializes the four fields as email, phone, name and
 * message.
 */
package mx.dorlenor.android.shops.library.models;

import com.google.gson.annotations.SerializedName;

public class ShopMessageModel {
    @SerializedName("email")
    public String email;

    @SerializedName("phone")
    public String phone;

    @SerializedName("name")
    public String name;

    @SerializedName("message")
    public String message;
}
