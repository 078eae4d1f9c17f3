/*
 * Provides the payments repositories, keyed by class in this class's own map through the inherited
 * three-argument provide, and composes the purchase order repository from the others.
 * PurchaseOrderRepository needs the coin package, payment methods, channel and product
 * repositories, plus key-value storage from StorageInjection. The channel and payment methods
 * repositories both take the StringRepository. The product and invoice repositories use
 * ClientInjection's NGA client, which in turn asks this class for the channel repository. clear()
 * empties only this map.
 */
package com.oblera.scm.nextgenapp.payments.di;

import android.content.Context;

import com.oblera.scm.nextgenapp.payments.data.ChannelRepository;
import com.oblera.scm.nextgenapp.payments.data.CoinPackageRepository;
import com.oblera.scm.nextgenapp.payments.data.CoinsTransactionsRepository;
import com.oblera.scm.nextgenapp.payments.data.InvoiceDataRepository;
import com.oblera.scm.nextgenapp.payments.data.PaymentMethodsRepository;
import com.oblera.scm.nextgenapp.payments.data.ProductRepository;
import com.oblera.scm.nextgenapp.payments.data.PurchaseOrderRepository;

import java.util.HashMap;

import mx.dorlenor.core_library.data.AndroidStrings;
import mx.dorlenor.core_library.data.StringRepository;

@SuppressWarnings("rawtypes")
public class RepositoryInjection extends com.oblera.scm.nextgenapp.di.Injection {
    /**
     * There is one slot per repository class, so a key never includes the account that the
     * repository was created for.
     */
    private static final HashMap<Class, Object> instances = new HashMap<Class, Object>();

    private RepositoryInjection() {
    }

    public static PurchaseOrderRepository providePurchaseOrderRepository(final Context context,
                                                                         final String accountId,
                                                                         final String accessToken,
                                                                         final String accountEmail) {
        return provide(PurchaseOrderRepository.class, new Factory<PurchaseOrderRepository>() {
            @Override
            public PurchaseOrderRepository create() {
                // The constructor argument order is fixed: coin packages, payment methods,
                // key-value storage, channel, product, then the email. Java evaluates these nested
                // provider calls left to right in exactly that order when the factory runs.
                return new PurchaseOrderRepository(
                        provideCoinPackageRepository(accountId, accessToken),
                        providePaymentMethodsRepository(context),
                        StorageInjection.provideKeyValueStorage(context),
                        provideChannelRepository(context),
                        provideProductRepository(accountId, accessToken, context),
                        accountEmail
                );
            }
        });
    }

    public static CoinPackageRepository provideCoinPackageRepository(final String accountId, final String accessToken) {
        return provide(CoinPackageRepository.class, new Factory<CoinPackageRepository>() {
            @Override
            public CoinPackageRepository create() {
                // Coin packages are read through the payments Retrofit client, not the NGA or
                // coins client.
                return new CoinPackageRepository(ClientInjection.provideRetrofitPaymentsClient(accountId, accessToken));
            }
        });
    }

    public static ProductRepository provideProductRepository(final String accountId, final String accessToken, final Context context) {
        return provide(ProductRepository.class, new Factory<ProductRepository>() {
            @Override
            public ProductRepository create() {
                // Building the NGA client calls back into provideChannelRepository here. This
                // works only while ChannelRepository does not itself need that client.
                return new ProductRepository(ClientInjection.provideNgaClient(accountId, accessToken, context));
            }
        });
    }

    public static InvoiceDataRepository provideInvoiceRepository(final String accountId, final String accessToken,
                                                                 final Context context) {
        return provide(InvoiceDataRepository.class, new Factory<InvoiceDataRepository>() {
            @Override
            public InvoiceDataRepository create() {
                // Invoice data uses the same NGA client provider as the product repository, with
                // the same credentials and context.
                return new InvoiceDataRepository(ClientInjection.provideNgaClient(accountId, accessToken, context));
            }
        });
    }

    public static ChannelRepository provideChannelRepository(final Context context) {
        return provide(ChannelRepository.class, new Factory<ChannelRepository>() {
            @Override
            public ChannelRepository create() {
                // The channel repository is built from the shared StringRepository provider rather
                // than from a new AndroidStrings.
                return new ChannelRepository(provideStringRepository(context));
            }
        });
    }

    public static PaymentMethodsRepository providePaymentMethodsRepository(final Context context) {
        return provide(PaymentMethodsRepository.class, new Factory<PaymentMethodsRepository>() {
            @Override
            public PaymentMethodsRepository create() {
                return new PaymentMethodsRepository(provideStringRepository(context));
            }
        });
    }

    public static CoinsTransactionsRepository provideCoinsTransactionsRepository(final String accountId, final String accessToken) {
        return provide(CoinsTransactionsRepository.class, new Factory<CoinsTransactionsRepository>() {
            @Override
            public CoinsTransactionsRepository create() {
                // Coin transactions go through the same payments Retrofit client as coin packages.
                return new CoinsTransactionsRepository(ClientInjection.provideRetrofitPaymentsClient(accountId, accessToken));
            }
        });
    }

    public static StringRepository provideStringRepository(final Context context) {
        return provide(StringRepository.class, new Factory<StringRepository>() {
            @Override
            public StringRepository create() {
                // The given Context is handed to AndroidStrings unchanged. StorageInjection, by
                // contrast, switches to the application context first.
                return new AndroidStrings(context);
            }
        });
    }

    private static <C extends Class, R> R provide(C clazz, Factory<R> factory) {
        return provide(clazz, factory, instances);
    }

    /**
     * Only this map is emptied. ClientInjection and ConfigInjection have their own clear()
     * methods, which must be called separately.
     */
    public static void clear() {
        instances.clear();
    }
}
