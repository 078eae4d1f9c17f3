/*
 * Domain form of a Facebook user with mutable fields; it adds photo, which FacebookUserEntity
 * lacks, so photo stays null unless a caller sets it, and it holds the token as facebookToken.
 */
package mx.dorlenor.login_library.domain.model;

/**
 * The Facebook user that signed in, with the URL of their profile picture and their access token.
 */
public class FacebookUserProfile {

    private String id;
    private String name;
    private String email;
    private String photo;
    private String facebookToken;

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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }
}
