package com.oblera.scm.nextgenapp.di;

import java.util.HashMap;

/**
 * Base of the hand-written injectors (payments, listing): one instance per class, kept in the
 * subclass's own map until that subclass clears it.
 */
@SuppressWarnings("rawtypes")
public class Injection {

    /** Builds an instance the first time it is asked for. */
    public interface Factory<R> {
        R create();
    }

    protected Injection() {
    }

    @SuppressWarnings("unchecked")
    protected static <C extends Class, R> R provide(C clazz, Factory<R> factory, HashMap<Class, Object> instances) {
        Object instance = instances.get(clazz);
        if (instance == null) {
            instance = factory.create();
            instances.put(clazz, instance);
        }
        return (R) instance;
    }
}
