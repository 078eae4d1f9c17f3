/*
 * Maps the "labelmap" object of a popular ad onto ten string fields keyed body, category, email,
 * images, locations, municipality, prices, subject, type and user. Gson sets the fields by
 * reflection, so the getters and setters serve only other code.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class PopularAdLabelmapEntity {

    /**
     * Any field whose key is missing stays null; no default value is applied.
     */
    @SerializedName("body")
    private String body;

    @SerializedName("category")
    private String category;

    @SerializedName("email")
    private String email;

    /**
     * Although keyed "images", this is a single String, not a list; if the JSON holds an array
     * here, Gson fails the whole parse with a syntax exception.
     */
    @SerializedName("images")
    private String images;

    @SerializedName("locations")
    private String locations;

    @SerializedName("municipality")
    private String municipality;

    /**
     * Also one plain string, not a number or a list of prices.
     */
    @SerializedName("prices")
    private String prices;

    @SerializedName("subject")
    private String subject;

    @SerializedName("type")
    private String type;

    @SerializedName("user")
    private String user;

    /**
     * Getters return the raw label strings unchanged; callers formatting them must handle null.
     */
    public String getBody() {
        return body;
    }

    public String getCategory() {
        return category;
    }

    public String getEmail() {
        return email;
    }

    public String getImages() {
        return images;
    }

    public String getLocations() {
        return locations;
    }

    public String getMunicipality() {
        return municipality;
    }

    public String getPrices() {
        return prices;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    public String getUser() {
        return user;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
