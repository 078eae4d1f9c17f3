/*
 * Gson maps the nested JSON "account" object onto a PublishedAdAccountEntity; the accessors only
 * read and replace that reference.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class PublishedAdUserEntity {

    @SerializedName("account")
    private PublishedAdAccountEntity accountEntity;

    public PublishedAdAccountEntity getAccountEntity() {
        return accountEntity;
    }

    public void setAccountEntity(PublishedAdAccountEntity accountEntity) {
        this.accountEntity = accountEntity;
    }
}
