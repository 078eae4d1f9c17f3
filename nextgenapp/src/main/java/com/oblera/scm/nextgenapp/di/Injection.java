package com.oblera.scm.nextgenapp.di;

import android.text.TextUtils;

import com.oblera.scm.nextgenapp.payments.di.ClientInjection;
import com.oblera.scm.nextgenapp.payments.di.ConfigInjection;
import com.oblera.scm.nextgenapp.payments.di.RepositoryInjection;
import com.oblera.scm.nextgenapp.payments.di.UseCaseInjection;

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

    private static String lastAccountId;
    private static String lastAccessToken;

    protected Injection() {
    }

    /**
     * The payments clients, configs, repositories and use cases are kept for one account: when
     * another account or token asks, they are all dropped and made again for it.
     */
    protected static synchronized void clearInstanceIfNeeded(String accountId, String accessToken) {
        if (!TextUtils.equals(accountId, lastAccountId) || !TextUtils.equals(accessToken, lastAccessToken)) {
            ClientInjection.clear();
            ConfigInjection.clear();
            RepositoryInjection.clear();
            UseCaseInjection.clear();
            lastAccountId = accountId;
            lastAccessToken = accessToken;
        }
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
