/*
 * Unwraps the "email" key straight into the domain-model PublishedAdEmail, so Gson maps the nested
 * object directly onto that model's fields.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;
import com.oblera.scm.nextgenapp.account.domain.model.PublishedAdEmail;

public class PublishedAdEmailContainerEntity {

    @SerializedName("email")
    private PublishedAdEmail publishedAdEmail;

    public PublishedAdEmail getPublishedAdEmail() {
        return publishedAdEmail;
    }

    public void setPublishedAdEmail(PublishedAdEmail publishedAdEmail) {
        this.publishedAdEmail = publishedAdEmail;
    }
}
