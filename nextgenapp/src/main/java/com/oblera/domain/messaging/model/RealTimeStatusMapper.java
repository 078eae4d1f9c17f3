/*
 * Normalises a raw status string to one of the RealTimeStatus constants, ignoring case.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.Nullable;

import com.oblera.crossdomain.StringUtils;

public class RealTimeStatusMapper {
    public String map(@Nullable String realTimeStatus) {
        // Example: "TYPING" returns "typing". A string that StringUtils.isEmpty reports as empty,
        // or one matching no constant, returns UNKNOWN.
        if (!StringUtils.isEmpty(realTimeStatus)) {
            for (String status : RealTimeStatus.VALUES) {
                if (status.equalsIgnoreCase(realTimeStatus)) {
                    return status;
                }
            }
        }
        return RealTimeStatus.UNKNOWN;
    }
}
