/*
 * Gson-mapped phone entry that stores the JSON keys phone, type and type_id. The copy constructor
 * builds a PhoneModel from any Phone implementation, which is how ShopDetailsModel turns Phone
 * arrays into PhoneModel arrays.
 */
package mx.dorlenor.android.shops.library;

import com.google.gson.annotations.SerializedName;

public class PhoneModel implements Phone{

    @SerializedName("phone")
    public String phone;

    @SerializedName("type")
    public String type;

    @SerializedName("type_id")
    public Integer typeId;

    public PhoneModel() {
    }

    public PhoneModel(Phone phone) {
        // A null phone throws NullPointerException inside copyFrom.
        copyFrom(phone);
    }

    private void copyFrom(Phone phone) {

        this.phone = phone.getPhone();
        this.type = phone.getType();
        this.typeId = phone.getTypeId();
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Integer getTypeId() {
        return typeId;
    }
}
