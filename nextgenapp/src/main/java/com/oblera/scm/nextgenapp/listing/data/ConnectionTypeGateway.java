/*
 * Declares the app's three connection-type codes and a lookup that returns one, or throws when not
 * connected or denied permission.
 */
package com.oblera.scm.nextgenapp.listing.data;

import com.oblera.scm.nextgenapp.listing.domain.PermissionDeniedException;

public interface ConnectionTypeGateway {
    int TYPE_WIFI = 1;
    int TYPE_MOBILE = 2;
    int TYPE_OTHER = 3;

    int getConnectionType() throws PermissionDeniedException, NotConnectedException;
}
