/*
 * Holds the SDK feature flags and is built through Builder; getDefault yields every flag off,
 * which today means disregardCisOptoutState is false. The Builder's fields are public and mutable,
 * but build copies them into final fields.
 */
package com.oblera.spt.tracking.sdk;

public class FeatureToggles {
    public final boolean disregardCisOptoutState;

    private FeatureToggles(boolean disregardCisOptoutState) {
        this.disregardCisOptoutState = disregardCisOptoutState;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static FeatureToggles getDefault() {
        return builder().build();
    }

    public static class Builder {
        /**
         * Defaults to false, so a built instance respects the CIS opt-out state unless this is
         * set.
         */
        public boolean disregardCisOptoutState = false;

        private Builder() {
        }

        public Builder setDisregardCisOptOutState(boolean optoutState) {
            disregardCisOptoutState = optoutState;
            return this;
        }

        public FeatureToggles build() {
            return new FeatureToggles(disregardCisOptoutState);
        }
    }
}
