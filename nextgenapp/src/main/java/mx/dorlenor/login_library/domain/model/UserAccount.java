/*
 * Domain form of the signed-in account with camelCase names and a setter per field; nothing is
 * validated and every field starts null. The Boolean flags stay boxed, so null means unknown and
 * must be checked before use in a condition.
 */
package mx.dorlenor.login_library.domain.model;

/**
 * The signed-in user's account.
 */
public class UserAccount {

    private String accountId;
    private Boolean canPublish;
    private String email;
    /**
     * Holds one Location, while UserAccountEntity carries an array of LocationEntity.
     */
    private Location locations;
    private String name;
    /**
     * phone is kept even when phoneHidden is true; hiding it is left to whatever shows it.
     */
    private String phone;
    private Boolean phoneHidden;
    private Boolean professional;
    private String uuid;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public Boolean getCanPublish() {
        return canPublish;
    }

    public void setCanPublish(Boolean canPublish) {
        this.canPublish = canPublish;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Location getLocations() {
        return locations;
    }

    public void setLocations(Location locations) {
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

    public Boolean getPhoneHidden() {
        return phoneHidden;
    }

    public void setPhoneHidden(Boolean phoneHidden) {
        this.phoneHidden = phoneHidden;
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
