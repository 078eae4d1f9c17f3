/*
 * Gson target for a set of field labels. Ten string properties are each read from the JSON key in
 * their @SerializedName and are exposed through plain getters and setters. Nothing here adds
 * checks or default values.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

/** Display labels of a private ad's fields; a missing key leaves its label null. */
public class LabelmapEntity {

    @SerializedName("body")
    private String body;

    @SerializedName("category")
    private String category;

    @SerializedName("email")
    private String email;

    /**
     * Like the other labels, this is a single String, not a list of images.
     */
    @SerializedName("images")
    private String images;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    /**
     * This is a label text, not an amount; nothing in this class parses it as a number.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("region")
    private String region;

    @SerializedName("subject")
    private String subject;

    @SerializedName("type")
    private String type;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
