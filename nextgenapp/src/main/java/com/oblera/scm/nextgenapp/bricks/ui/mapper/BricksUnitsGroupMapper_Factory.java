/*
 * Dagger factory for BricksUnitsGroupMapper, which needs no dependencies. So create always returns
 * the one shared factory, while each get builds a new mapper.
 */
package com.oblera.scm.nextgenapp.bricks.ui.mapper;

import dagger.internal.Factory;

public final class BricksUnitsGroupMapper_Factory implements Factory<BricksUnitsGroupMapper> {
    private static final BricksUnitsGroupMapper_Factory INSTANCE = new BricksUnitsGroupMapper_Factory();

    @Override
    public BricksUnitsGroupMapper get() {
        return new BricksUnitsGroupMapper();
    }

    public static BricksUnitsGroupMapper_Factory create() {
        return INSTANCE;

    }
}
