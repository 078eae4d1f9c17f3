/*
 * Gson holder of a phone number with its kind given twice, as the text type and as the numeric
 * type_id; nothing keeps the two consistent, and a missing key leaves its field null.
 */
package mx.dorlenor.shops_library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A shop phone with its kind (mobile, landline, ...).
 */
public class PhoneTypeEntity {

    @SerializedName("phone")
    private String phone;
    @SerializedName("type")
    private String type;
    @SerializedName("type_id")
    private Integer type_id;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getType_id() {
        return type_id;
    }

    public void setType_id(Integer type_id) {
        this.type_id = type_id;
    }
}
