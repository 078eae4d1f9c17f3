/*
 * Converts a RealTimeContextDTO to a RealTimeContext. A null DTO returns the shared UNDEFINED
 * instance; otherwise the status and jid are copied without normalising the status.
 */
package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.repositories.model.dto.RealTimeContextDTO;

public class RealTimeContextMapper {

    public static RealTimeContext map(RealTimeContextDTO realTimeContextDTO) {
        return realTimeContextDTO == null ? RealTimeContext.UNDEFINED : RealTimeContext.create(realTimeContextDTO.getPresenceStatus(), realTimeContextDTO.getJid());
    }
}
