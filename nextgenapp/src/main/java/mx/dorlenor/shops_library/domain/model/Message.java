/*
 * Domain twin of MessageEntity with the same four mutable strings and no SerializedName, so it
 * carries no JSON mapping; all fields start null and nothing validates them.
 */
package mx.dorlenor.shops_library.domain.model;

/**
 * A message to a shop owner.
 */
public class Message {

    private String name;
    private String email;
    private String phone;
    private String message;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
