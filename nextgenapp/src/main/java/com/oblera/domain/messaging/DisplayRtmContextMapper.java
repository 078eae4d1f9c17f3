/*
 * Converts a possibly null RealTimeContext into a DisplayRtmContext, returning the shared
 * UNDEFINED instance for null so callers never receive null.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.RealTimeContext;

public class DisplayRtmContextMapper {

    /**
     * One shared immutable instance, for which isUnknown is true.
     */
    public final static DisplayRtmContext UNDEFINED = DisplayRtmContext.create("unknown", "");

    public static DisplayRtmContext map(RealTimeContext realTimeContext) {
        return realTimeContext==null?
                UNDEFINED
                :DisplayRtmContext.create(realTimeContext.getPresenceStatus(),
                realTimeContext.getJid());

    }
}
