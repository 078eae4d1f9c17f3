/*
 * Registers and unregisters a device through two repositories. Registration goes through
 * executeWithSession from the AuthenticatedAgent superclass, which passes an HLSession to the
 * callback, so the request uses that session's id with the device type and registration id.
 * Unregistration takes the user id from the caller and uses no session. Both methods return the
 * repository's Observable unchanged.
 */
package com.oblera.domain.messaging;

import com.oblera.crossdomain.agent.AuthenticatedAgent;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;
import com.oblera.domain.messaging.repositories.repository.RegisterDeviceRepository;
import com.oblera.domain.messaging.repositories.repository.UnregisterDeviceRepository;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDTO;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceRequest;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDTO;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RegisterDeviceAgent extends AuthenticatedAgent<HLSession> {

    private final RegisterDeviceRepository registerDeviceRepository;
    private final UnregisterDeviceRepository unregisterDeviceRepository;

    public RegisterDeviceAgent(final SessionProvider<HLSession> sessionProvider, final RegisterDeviceRepository registerDeviceRepository,
                               final UnregisterDeviceRepository unregisterDeviceRepository) {
        super(sessionProvider);
        this.registerDeviceRepository = registerDeviceRepository;
        this.unregisterDeviceRepository = unregisterDeviceRepository;
    }

    public Observable<RegisterDeviceDTO> registerDevice(final String registrationId, final String deviceType) {
        return executeWithSession(new Function<HLSession, Observable<RegisterDeviceDTO>>() {
            @Override
            public Observable<RegisterDeviceDTO> apply(final HLSession session) {
                // create takes session id, device type and registration id in that order, which
                // differs from this method's parameter order.
                final RegisterDeviceRequest registerDeviceRequest = RegisterDeviceRequest
                        .create(session.getId(), deviceType, registrationId);
                return registerDeviceRepository.registerDevice(registerDeviceRequest);
            }
        });
    }

    public Observable<UnregisterDeviceDTO> unregisterDevice(final String userId, final String registrationId, final String deviceType) {
        // Uses the same argument order as registration (user id, device type, registration id),
        // and the request is built right away on each call.
        final UnregisterDeviceRequest build = UnregisterDeviceRequest.create(userId, deviceType, registrationId);
        return unregisterDeviceRepository.unregisterDevice(build);
    }

}
