package com.oblera.domain.messaging.repositories.source.headers;

/**
 * The value of the x-mc-version header: platform, app and SDK versions.
 */
public interface VersionHeader {

    String getVersionHeaderValue();
}
