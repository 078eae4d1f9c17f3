/*
 * Holds the single "event_type" string; Gson reads and writes the field directly rather than
 * through the setter.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class AccountEventTypeEntity {

    @SerializedName("event_type")
    private String event_type;

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }
}
