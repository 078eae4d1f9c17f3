/*
 * Plain holder whose snake_case field names are the answer's keys, with boxed Booleans and a
 * LocationEntity array taken as sent. Every field is null when its key is missing, so a Boolean
 * such as can_publish or professional must be null-checked before being unboxed in a condition.
 */
package mx.dorlenor.login_library.data.entity;

import mx.dorlenor.shops_library.data.entity.LocationEntity;

/**
 * The signed-in user's account as the API sends it.
 */
public class UserAccountEntity {

    private String account_id;
    private Boolean can_publish;
    private String email;
    /**
     * The array is stored and returned as the same reference, not copied, so changes made through
     * getLocations alter this entity.
     */
    private LocationEntity[] locations;
    private String name;
    private String phone;
    /**
     * phone_hidden only records the flag; getPhone returns the phone whether the flag is set or
     * not.
     */
    private Boolean phone_hidden;
    private Boolean professional;
    private String uuid;

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public Boolean getCan_publish() {
        return can_publish;
    }

    public void setCan_publish(Boolean can_publish) {
        this.can_publish = can_publish;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public LocationEntity[] getLocations() {
        return locations;
    }

    public void setLocations(LocationEntity[] locations) {
        this.locations = locations;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getPhone_hidden() {
        return phone_hidden;
    }

    public void setPhone_hidden(Boolean phone_hidden) {
        this.phone_hidden = phone_hidden;
    }

    public Boolean getProfessional() {
        return professional;
    }

    public void setProfessional(Boolean professional) {
        this.professional = professional;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
