/*
 * Single-field holder; UserEntity wraps it as its account field.
 */
package mx.dorlenor.login_library.data.entity;

/**
 * An e-mail address, the body of sign up and account recovery.
 */
public class EmailEntity {

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
