/*
 * Dagger factory for BricksComposeHolder with no dependencies: create always hands back the same
 * factory, and get constructs a new holder on every call.
 */
package com.oblera.scm.nextgenapp.bricks.ui.model;

import dagger.internal.Factory;

public final class BricksComposeHolder_Factory implements Factory<BricksComposeHolder> {
    private static final BricksComposeHolder_Factory INSTANCE = new BricksComposeHolder_Factory();

    @Override
    public BricksComposeHolder get() {
        return new BricksComposeHolder();
    }

    public static BricksComposeHolder_Factory create() {
        return INSTANCE;

    }
}
