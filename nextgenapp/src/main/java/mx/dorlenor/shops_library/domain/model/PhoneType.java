/*
 * Immutable after construction: the three values are set once and only read, with type and typeId
 * kept as given, nulls included.
 */
package mx.dorlenor.shops_library.domain.model;

/**
 * A shop phone with its kind.
 */
public class PhoneType {

    private final String phone;
    private final String type;
    private final Integer typeId;

    public PhoneType(String phone, String type, Integer typeId) {
        this.phone = phone;
        this.type = type;
        this.typeId = typeId;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public Integer getTypeId() {
        return typeId;
    }
}
