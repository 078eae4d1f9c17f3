/*
 * Filled by FacebookClient from the Graph "me" answer; each field is set with optString, so none
 * of them is null once filled there, and token holds the login's access token string.
 */
package mx.dorlenor.login_library.data.entity;

/**
 * The Facebook user that signed in: the Graph API's id, name and e-mail, and the access token.
 */
public class FacebookUserEntity {

    private String id;
    private String name;
    private String email;
    private String token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
