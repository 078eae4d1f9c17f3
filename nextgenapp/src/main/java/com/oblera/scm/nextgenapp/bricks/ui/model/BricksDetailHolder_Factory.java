/*
 * Dagger factory for BricksDetailHolder with no dependencies: create always hands back the same
 * factory, and get constructs a new holder on every call.
 */
package com.oblera.scm.nextgenapp.bricks.ui.model;

import dagger.internal.Factory;

public final class BricksDetailHolder_Factory implements Factory<BricksDetailHolder> {
    private static final BricksDetailHolder_Factory INSTANCE = new BricksDetailHolder_Factory();

    @Override
    public BricksDetailHolder get() {
        return new BricksDetailHolder();
    }

    public static BricksDetailHolder_Factory create() {
        return INSTANCE;

    }
}
