/*
 * Supplies the key-value storage that the purchase order repository is built with, backed by a
 * private SharedPreferences file. It is keyed by KeyValueStorage.class in this class's own map
 * through the inherited provide. Unlike its sibling classes, it defines no clear() method.
 */
package com.oblera.scm.nextgenapp.payments.di;

import android.content.Context;

import com.oblera.scm.nextgenapp.payments.data.AndroidKeyValueStorage;
import com.oblera.scm.nextgenapp.payments.data.KeyValueStorage;

import java.util.HashMap;

@SuppressWarnings("rawtypes")
public class StorageInjection extends com.oblera.scm.nextgenapp.di.Injection {
    private static final String PURCHASE_ORDER_PREFERENCES_FILENAME = "purchase_order.preferences";
    private static final HashMap<Class, Object> instances = new HashMap<Class, Object>();

    private StorageInjection() {
    }

    public static KeyValueStorage provideKeyValueStorage(final Context context) {
        return provide(KeyValueStorage.class, new Factory<KeyValueStorage>() {
            @Override
            public KeyValueStorage create() {
                return new AndroidKeyValueStorage(
                        context.getApplicationContext().getSharedPreferences(
                                PURCHASE_ORDER_PREFERENCES_FILENAME, Context.MODE_PRIVATE));
            }
        });
    }

    private static <C extends Class, R> R provide(C clazz, Factory<R> factory) {
        return provide(clazz, factory, instances);
    }
}
