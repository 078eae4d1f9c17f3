/*
 * Decides what the listing screen should do about a redirection. It reads the connection type,
 * asks the redirection server what to do for that type, then checks whether the app named in the
 * request is installed. The server's action code passes through, except that an installed app
 * turns any non-zero action into LAUNCH_ROCKET. The result or any error goes to the callback from
 * the UseCase base and is not returned.
 */
package com.oblera.scm.nextgenapp.listing.domain;

import com.oblera.scm.nextgenapp.listing.data.ConnectionTypeGateway;
import com.oblera.scm.nextgenapp.listing.data.PackageManagerGateway;
import com.oblera.scm.nextgenapp.listing.data.client.RedirectionClient;
import com.oblera.scm.nextgenapp.listing.domain.model.Redirection;

import mx.dorlenor.core_library.domain.usecase.UseCase;

public class RocketRedirectUseCase extends UseCase<RocketRedirectUseCase.RequestBody, RocketRedirectUseCase.ResponseBody> {

    /**
     * These action codes are compared with the server's redirection value, which passes through
     * unchanged unless it is turned into LAUNCH_ROCKET.
     */
    public static final int DO_NOTHING = 0;
    public static final int BLOCK_REDIRECTION = 1;
    public static final int FRIENDLY_REDIRECTION = 2;
    public static final int LAUNCH_ROCKET = 3;

    private final ConnectionTypeGateway connectionTypeGateway;
    private final RedirectionClient redirectionClient;
    private final PackageManagerGateway packageManagerGateway;

    public RocketRedirectUseCase(ConnectionTypeGateway connectionTypeGateway,
                                 RedirectionClient redirectionClient,
                                 PackageManagerGateway packageManagerGateway) {
        this.connectionTypeGateway = connectionTypeGateway;
        this.redirectionClient = redirectionClient;
        this.packageManagerGateway = packageManagerGateway;
    }

    @Override
    protected void executeUseCase(RequestBody defaultRequestBody) {
        try {
            // The steps run in order and stop at the first failure; for example, when offline,
            // NotConnectedException skips the server request and the package check.
            int connectionType = connectionTypeGateway.getConnectionType();
            Redirection redirection = redirectionClient.getRedirection(connectionType);
            // The request's appUri is passed to the package manager as the package name to look
            // up.
            boolean isAppInstalled = packageManagerGateway.isAppInstalled(defaultRequestBody.appUri);
            int action = redirection.redirection;

            // An installed app turns any redirection into launching it
            if (isAppInstalled && action != DO_NOTHING) {
                // For example, server 2 with the app installed becomes 3; server 0 stays 0 either
                // way; server 1 without the app stays 1.
                action = LAUNCH_ROCKET;
            }

            ResponseBody responseBody = new ResponseBody();
            responseBody.action = action;
            responseBody.state = redirection.state;
            getUseCaseCallback().onResponse(responseBody);
        } catch (Throwable t) {
            getUseCaseCallback().onFailure(t);
        }

    }

    public static class ResponseBody implements UseCase.ResponseBody {
        public int action;
        public String state;
    }

    public static class RequestBody implements UseCase.RequestBody {
        public String appUri = "";
    }
}
