/*
 * Pairs a login system with a user id, both lowercased with the default locale, and renders them
 * as a URN; for example, "SSO" and "ABC123" give "urn:sso:user:abc123".
 */
package com.oblera.spt.tracking.sdk;

public class IdentifiedUser {

    private final String loginSystem;
    private final String id;

    public IdentifiedUser(String loginSystem, String id) {
        // Rejects null for either argument before lowercasing.
        if (loginSystem == null || id == null) {
            throw new IllegalArgumentException("loginSystem and id cannot be null");
        }
        this.loginSystem = loginSystem.toLowerCase();
        this.id = id.toLowerCase();
    }

    public String toUrn() {
        return "urn:" + loginSystem + ":user:" + id;
    }

    @Override
    public String toString() {
        return toUrn();
    }
}
