/*
 * Turns the real-time context of an API result into a DTO, translating its presence status through
 * the RealTimeStatusMapper held by the AutoValue instance. Both factories make sure that mapper is
 * present, and a null API result maps to the shared UNDEFINED value.
 */
package com.oblera.domain.messaging.repositories.mapper;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.model.RealTimeStatusMapper;
import com.oblera.domain.messaging.repositories.model.api.RealTimeContextApiResult;
import com.oblera.domain.messaging.repositories.model.dto.RealTimeContextDTO;

/**
 * Maps RealTimeContextApiResult to RealTimeContextDTO
 */
@AutoValue
public abstract class RealTimeContextDTOMapper {

    /**
     * Returned for every null API result, so all such callers get this one instance.
     */
    public static final RealTimeContextDTO UNDEFINED = RealTimeContextDTO.create("unknown", "");

    public static RealTimeContextDTOMapper create(@Nullable RealTimeStatusMapper realTimeStatusMapper) {
        // Null falls back to a default mapper, because AutoValue's generated constructor rejects
        // null for this non-@Nullable property.
        if (realTimeStatusMapper == null) return create();
        return new AutoValue_RealTimeContextDTOMapper(realTimeStatusMapper);
    }

    public static RealTimeContextDTOMapper create() {
        return new AutoValue_RealTimeContextDTOMapper(new RealTimeStatusMapper());
    }

    abstract RealTimeStatusMapper getRealTimeStatusMapper();

    public RealTimeContextDTO map(RealTimeContextApiResult realTimeContextApiResult) {
        final RealTimeContextDTO realTimeContextDTO;
        if (realTimeContextApiResult == null) {
            realTimeContextDTO = UNDEFINED;
        } else {
            // Only the presence status is translated; the jid is passed through unchanged.
            final String presenceStatus = getRealTimeStatusMapper().map(realTimeContextApiResult.getPresenceStatus());
            final String jid = realTimeContextApiResult.getJid();
            realTimeContextDTO = RealTimeContextDTO.create(presenceStatus, jid);
        }
        return realTimeContextDTO;
    }
}
