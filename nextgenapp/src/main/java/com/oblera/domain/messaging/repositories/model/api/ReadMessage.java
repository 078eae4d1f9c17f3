/*
 * Request body whose read flag the constructor always sets to true.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Set message as read wrapper.
 */

public class ReadMessage {

    @SerializedName("read")
    public boolean read;

    public ReadMessage() {
        this.read = true;
    }
}
