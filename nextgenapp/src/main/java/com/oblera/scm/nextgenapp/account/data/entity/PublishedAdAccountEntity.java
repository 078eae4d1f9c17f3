/*
 * Gson target with two strings, each read from the JSON key in its @SerializedName. since is kept
 * as text and is never parsed as a date here.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

/** The publishing account's name and its "since" text, as sent. */
public class PublishedAdAccountEntity {

    @SerializedName("name")
    private String name;

    @SerializedName("since")
    private String since;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSince() {
        return since;
    }

    public void setSince(String since) {
        this.since = since;
    }
}
