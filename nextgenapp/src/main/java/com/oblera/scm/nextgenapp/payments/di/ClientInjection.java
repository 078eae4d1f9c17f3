/*
 * Supplies the three Retrofit clients used by the payments data layer. Each client is built from a
 * BaseApiConfig that ConfigInjection prepares from the account id and access token. Every factory
 * method hands the inherited three-argument provide a Class key, an anonymous Factory and this
 * class's own map, so entries are keyed by client type and not by credentials. clear() empties
 * that map.
 */
package com.oblera.scm.nextgenapp.payments.di;

import android.content.Context;

import com.oblera.scm.nextgenapp.payments.data.client.RetrofitCoinsClient;
import com.oblera.scm.nextgenapp.payments.data.client.RetrofitNgaClient;
import com.oblera.scm.nextgenapp.payments.data.client.RetrofitPaymentsClient;

import java.util.HashMap;

@SuppressWarnings("rawtypes")
public class ClientInjection extends com.oblera.scm.nextgenapp.di.Injection {
    /**
     * Raw Class keys are the reason rawtypes warnings are suppressed on the class. Because the key
     * is the client class, the map holds at most one entry per client type.
     */
    private static final HashMap<Class, Object> instances = new HashMap<Class, Object>();

    private ClientInjection() {
    }

    public static RetrofitPaymentsClient provideRetrofitPaymentsClient(final String accountId, final String accessToken) {
        return provide(RetrofitPaymentsClient.class, new Factory<RetrofitPaymentsClient>() {
            @Override
            public RetrofitPaymentsClient create() {
                return new RetrofitPaymentsClient(ConfigInjection.provideBaseApiConfig(accountId, accessToken));
            }
        });
    }

    public static RetrofitNgaClient provideNgaClient(final String accountId, final String accessToken,
                                                     final Context context) {
        return provide(RetrofitNgaClient.class, new Factory<RetrofitNgaClient>() {
            @Override
            public RetrofitNgaClient create() {
                // The NGA client also needs the channel repository, so building it reaches into
                // RepositoryInjection. ChannelRepository must stay free of any dependency on this
                // client, or the two providers would depend on each other.
                return new RetrofitNgaClient(ConfigInjection.providePrivateNgaBaseApiConfig(accountId, accessToken),
                        RepositoryInjection.provideChannelRepository(context));
            }
        });
    }

    public static RetrofitCoinsClient provideCoinsClient(final String accountId, final String accessToken) {
        return provide(RetrofitCoinsClient.class, new Factory<RetrofitCoinsClient>() {
            @Override
            public RetrofitCoinsClient create() {
                return new RetrofitCoinsClient(ConfigInjection.providePrivateCoinsBaseApiConfig(accountId, accessToken));
            }
        });
    }

    private static <C extends Class, R> R provide(C clazz, Factory<R> factory) {
        return provide(clazz, factory, instances);
    }

    public static void clear() {
        instances.clear();
    }
}
