/*
 * Credentials request body whose only field, priority, starts at 1 when constructed.
 */
package com.oblera.domain.messaging.rtm.source;

import com.google.gson.annotations.SerializedName;

public class RtmCredentialsBody {

    @SerializedName("priority")
    public int priority;

    public RtmCredentialsBody() {
        priority = 1;
    }
}
