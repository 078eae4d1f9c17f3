package com.oblera.domain.messaging.repositories.source.push;

import com.oblera.crossdomain.sources.DataSourceDTO;

public class UnregisterDeviceDTO implements DataSourceDTO {

    private final boolean unregistered;
    private final boolean fresh;

    public UnregisterDeviceDTO(boolean unregistered, boolean fresh) {
        this.unregistered = unregistered;
        this.fresh = fresh;
    }

    public boolean isUnregistered() {
        return unregistered;
    }

    @Override
    public boolean isFresh() {
        return fresh;
    }
}
