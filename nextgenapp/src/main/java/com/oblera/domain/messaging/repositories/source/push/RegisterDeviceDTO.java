package com.oblera.domain.messaging.repositories.source.push;

import com.oblera.crossdomain.sources.DataSourceDTO;

public class RegisterDeviceDTO implements DataSourceDTO {

    private final boolean registered;
    private final boolean fresh;

    public RegisterDeviceDTO(boolean registered, boolean fresh) {
        this.registered = registered;
        this.fresh = fresh;
    }

    public boolean isRegistered() {
        return registered;
    }

    @Override
    public boolean isFresh() {
        return fresh;
    }
}
