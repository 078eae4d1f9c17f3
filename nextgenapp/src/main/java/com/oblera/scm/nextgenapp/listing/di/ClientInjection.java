/*
 * Builds a new RedirectionClient on each call, reusing the cached redirect API config from
 * ConfigInjection.
 */
package com.oblera.scm.nextgenapp.listing.di;

import com.oblera.scm.nextgenapp.listing.data.client.RedirectionClient;

public class ClientInjection extends com.oblera.scm.nextgenapp.di.Injection {

    public static RedirectionClient provideRedirectionClient() {
        return new RedirectionClient(ConfigInjection.provideRedirectApiConfig());
    }
}
