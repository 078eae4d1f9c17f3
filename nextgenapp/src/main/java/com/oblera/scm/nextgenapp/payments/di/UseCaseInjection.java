/*
 * Builds the payments use cases from repositories, gateways and clients obtained from
 * RepositoryInjection, GatewayInjection and ClientInjection, with each public method wrapping the
 * construction in an anonymous Factory. Every provider passes its use-case class and factory to
 * the private provide, which forwards both, together with the single static instances map, to the
 * inherited three-argument provide. The factories capture the caller's final arguments, so nothing
 * is constructed until that inherited call invokes create(). clear() empties the one map that
 * every provider passes along.
 */
package com.oblera.scm.nextgenapp.payments.di;

import android.app.Activity;
import android.content.Context;

import com.oblera.scm.nextgenapp.backend.bus.MessageBus;
import com.oblera.scm.nextgenapp.database.dao.CategoryTreeDao;
import com.oblera.scm.nextgenapp.di.Injection;
import com.oblera.scm.nextgenapp.payments.data.CarrierProvider;
import com.oblera.scm.nextgenapp.payments.data.ProductRepository;
import com.oblera.scm.nextgenapp.payments.data.Validator;
import com.oblera.scm.nextgenapp.payments.domain.AddExtraDataToPurchaseOrderUseCase;
import com.oblera.scm.nextgenapp.payments.domain.CreatePurchaseOrderUseCase;
import com.oblera.scm.nextgenapp.payments.domain.GetCoinsBalanceUseCase;
import com.oblera.scm.nextgenapp.payments.domain.GetCoinsPackagesUseCase;
import com.oblera.scm.nextgenapp.payments.domain.GetCoinsTransactionsUseCase;
import com.oblera.scm.nextgenapp.payments.domain.GetInvoiceDataUseCase;
import com.oblera.scm.nextgenapp.payments.domain.GetPaymentMethodsUseCase;
import com.oblera.scm.nextgenapp.payments.domain.GetPurchaseOrderUseCase;
import com.oblera.scm.nextgenapp.payments.domain.PayUseCase;
import com.oblera.scm.nextgenapp.payments.domain.SaveInvoiceDataUseCase;
import com.oblera.scm.nextgenapp.payments.domain.SaveIsInvoiceRequiredInPurchaseOrderUseCase;
import com.oblera.scm.nextgenapp.payments.domain.TagUseCase;
import com.oblera.scm.nextgenapp.payments.domain.ValidateCreditCardUseCase;
import com.oblera.scm.nextgenapp.payments.domain.VerifyUseCase;
import com.oblera.scm.nextgenapp.premium.products.domain.GetPremiumProductsForInsertOrEditThankYouUseCase;
import com.oblera.scm.nextgenapp.premium.products.domain.GetSingleAdPremiumProductsUseCase;

import java.util.HashMap;

public class UseCaseInjection extends Injection {

    /**
     * Shared by every provider below and keyed by use-case class, so each use-case type has at
     * most one slot. Within this class the map is only passed to the inherited provide and emptied
     * by clear().
     */
    private static final HashMap<Class, Object> instances = new HashMap<>();

    /**
     * Private so the class is used only through its static members.
     */
    private UseCaseInjection() {
    }

    /**
     * Builds a TagUseCase from six collaborators. The tag gateway is built over the message bus
     * and category tree DAO. The coin-package and product repositories use the account id and
     * access token. The log gateway takes no arguments, and the channel repository needs only the
     * context. The purchase-order repository also needs the email.
     */
    public static TagUseCase provideTagUseCase(final MessageBus messageBus, final Context context, final String accountId,
                                               final String accessToken, final String email, final CategoryTreeDao categoryTreeDao) {
        return provide(TagUseCase.class, new Factory<TagUseCase>() {
            @Override
            public TagUseCase create() {
                return new TagUseCase(
                        GatewayInjection.provideTagGateway(messageBus, categoryTreeDao),
                        RepositoryInjection.provideCoinPackageRepository(accountId, accessToken),
                        GatewayInjection.provideLogGateway(),
                        RepositoryInjection.provideChannelRepository(context),
                        RepositoryInjection.providePurchaseOrderRepository(context, accountId, accessToken, email),
                        RepositoryInjection.provideProductRepository(accountId, accessToken, context));
            }
        });
    }

    /**
     * Builds a CreatePurchaseOrderUseCase whose only collaborator is the purchase-order
     * repository, built from the context, account id, access token and email. The same four values
     * feed that repository in the add-extra-data, get-order and save-invoice-required providers.
     */
    public static CreatePurchaseOrderUseCase provideSavePurchaseOrderUseCase(final Context context,
                                                                             final String accountId,
                                                                             final String accessToken,
                                                                             final String email) {
        return provide(CreatePurchaseOrderUseCase.class, new Factory<CreatePurchaseOrderUseCase>() {
            @Override
            public CreatePurchaseOrderUseCase create() {
                return new CreatePurchaseOrderUseCase(
                        RepositoryInjection.providePurchaseOrderRepository(context, accountId, accessToken, email));
            }
        });
    }

    /**
     * Combines four sources of payment information. The payment-methods repository needs only the
     * context. The coin-package and product repositories use the account credentials. The
     * coins-balance gateway wraps a coins client created from the same account id and access
     * token. The carrier provider is passed through unchanged from the caller.
     */
    public static GetPaymentMethodsUseCase provideGetPaymentMethodsUseCase(final Context context,
                                                                           final String accountId,
                                                                           final String accessToken,
                                                                           final CarrierProvider carrierProvider) {
        return provide(GetPaymentMethodsUseCase.class, new Factory<GetPaymentMethodsUseCase>() {
            @Override
            public GetPaymentMethodsUseCase create() {
                return new GetPaymentMethodsUseCase(
                        RepositoryInjection.providePaymentMethodsRepository(context),
                        RepositoryInjection.provideCoinPackageRepository(accountId, accessToken),
                        RepositoryInjection.provideProductRepository(accountId, accessToken, context),
                        GatewayInjection.provideCoinsBalanceGateway(ClientInjection.provideCoinsClient(accountId, accessToken)),
                        carrierProvider);
            }
        });
    }

    /**
     * Gives AddExtraDataToPurchaseOrderUseCase the purchase-order repository that it reads the
     * order from and writes the order back to.
     */
    public static AddExtraDataToPurchaseOrderUseCase provideAddExtraDataToPurchaseOrderUseCase(final Context context,
                                                                                               final String accountId,
                                                                                               final String accessToken,
                                                                                               final String email) {
        return provide(AddExtraDataToPurchaseOrderUseCase.class, new Factory<AddExtraDataToPurchaseOrderUseCase>() {
            @Override
            public AddExtraDataToPurchaseOrderUseCase create() {
                return new AddExtraDataToPurchaseOrderUseCase(
                        RepositoryInjection.providePurchaseOrderRepository(context, accountId, accessToken, email));
            }
        });
    }

    /**
     * Builds the use case that reads the current purchase order, using the same four values for
     * its repository as the create and update providers.
     */
    public static GetPurchaseOrderUseCase provideGetPurchaseDetails(final Context context,
                                                                    final String accountId,
                                                                    final String accessToken,
                                                                    final String email) {
        return provide(GetPurchaseOrderUseCase.class, new Factory<GetPurchaseOrderUseCase>() {
            @Override
            public GetPurchaseOrderUseCase create() {
                return new GetPurchaseOrderUseCase(
                        RepositoryInjection.providePurchaseOrderRepository(context, accountId, accessToken, email));
            }
        });
    }

    /**
     * SaveInvoiceDataUseCase needs two repositories. The invoice repository is built from the
     * account id, access token and context. The purchase-order repository also needs the email.
     * The parameters here start with the account id, while the purchase-order providers start with
     * the context.
     */
    public static SaveInvoiceDataUseCase provideSaveInvoiceData(final String accountId,
                                                                final String accessToken,
                                                                final Context context,
                                                                final String email) {
        return provide(SaveInvoiceDataUseCase.class, new Factory<SaveInvoiceDataUseCase>() {
            @Override
            public SaveInvoiceDataUseCase create() {
                return new SaveInvoiceDataUseCase(
                        RepositoryInjection.provideInvoiceRepository(accountId, accessToken, context),
                        RepositoryInjection.providePurchaseOrderRepository(context, accountId, accessToken, email));
            }
        });
    }

    /**
     * Reads invoice data through the invoice repository only, so unlike provideSaveInvoiceData it
     * needs no email.
     */
    public static GetInvoiceDataUseCase provideGetInvoiceData(final String accountId,
                                                              final String accessToken,
                                                              final Context context) {
        return provide(GetInvoiceDataUseCase.class, new Factory<GetInvoiceDataUseCase>() {
            @Override
            public GetInvoiceDataUseCase create() {
                return new GetInvoiceDataUseCase(
                        RepositoryInjection.provideInvoiceRepository(accountId, accessToken, context));
            }
        });
    }

    /**
     * The Validator receives System.currentTimeMillis() read inside create(), so its timestamp is
     * the moment the factory runs, not the moment this method is called. The string repository
     * comes from the context.
     */
    public static ValidateCreditCardUseCase provideValidateCreditCardUseCase(final Context context) {
        return provide(ValidateCreditCardUseCase.class, new Factory<ValidateCreditCardUseCase>() {
            @Override
            public ValidateCreditCardUseCase create() {
                return new ValidateCreditCardUseCase(
                        new Validator(System.currentTimeMillis()),
                        RepositoryInjection.provideStringRepository(context));
            }
        });
    }

    /**
     * The Activity, not the context argument, feeds the purchase-order repository, the credit-card
     * gateway and the string repository. Only the NGA client is built from the separate context,
     * together with the account id and access token, so callers supply both an Activity and a
     * Context.
     */
    public static PayUseCase providePayUseCase(final Activity activity, final String accountId, final String accessToken,
                                               final String email, final Context context) {
        return provide(PayUseCase.class, new Factory<PayUseCase>() {
            @Override
            public PayUseCase create() {
                return new PayUseCase(
                        RepositoryInjection.providePurchaseOrderRepository(activity, accountId, accessToken, email),
                        GatewayInjection.provideCreditCardGateway(activity),
                        ClientInjection.provideNgaClient(accountId, accessToken, context),
                        RepositoryInjection.provideStringRepository(activity)
                );
            }
        });
    }

    /**
     * Another consumer of the purchase-order repository built from the context, account id, access
     * token and email.
     */
    public static SaveIsInvoiceRequiredInPurchaseOrderUseCase provideSaveIsInvoiceRequiredInPurchaseOrderUseCase(final Context context,
                                                                                                                 final String accountId,
                                                                                                                 final String accessToken,
                                                                                                                 final String email) {

        return provide(SaveIsInvoiceRequiredInPurchaseOrderUseCase.class, new Factory<SaveIsInvoiceRequiredInPurchaseOrderUseCase>() {
            @Override
            public SaveIsInvoiceRequiredInPurchaseOrderUseCase create() {
                return new SaveIsInvoiceRequiredInPurchaseOrderUseCase(
                        RepositoryInjection.providePurchaseOrderRepository(context, accountId, accessToken, email));
            }
        });
    }

    /**
     * The balance gateway is layered over a coins client, and both come from the account id and
     * access token; no context is involved.
     */
    public static GetCoinsBalanceUseCase provideGetCoinsBalanceUseCase(final String accountId,
                                                                       final String accessToken) {
        return provide(GetCoinsBalanceUseCase.class, new Factory<GetCoinsBalanceUseCase>() {
            @Override
            public GetCoinsBalanceUseCase create() {
                return new GetCoinsBalanceUseCase(
                        GatewayInjection.provideCoinsBalanceGateway(ClientInjection.provideCoinsClient(accountId, accessToken))
                );
            }
        });
    }

    /**
     * Only the coin-package repository is needed, built from the account credentials.
     */
    public static GetCoinsPackagesUseCase provideGetCoinsPackagesUseCase(final String accountId, final String accessToken) {
        return provide(GetCoinsPackagesUseCase.class, new Factory<GetCoinsPackagesUseCase>() {
            @Override
            public GetCoinsPackagesUseCase create() {
                return new GetCoinsPackagesUseCase(
                        RepositoryInjection.provideCoinPackageRepository(accountId, accessToken));
            }
        });
    }

    /**
     * VerifyUseCase is backed by the PayPal gateway, which takes the account id, access token and
     * context.
     */
    public static VerifyUseCase provideVerifyUseCase(final String accountId, final String accessToken, final Context context) {
        return provide(VerifyUseCase.class, new Factory<VerifyUseCase>() {
            @Override
            public VerifyUseCase create() {
                return new VerifyUseCase(GatewayInjection.providePayPalGateway(accountId, accessToken, context));
            }
        });
    }

    /**
     * Unlike most providers here, this one takes the product repository from the caller instead of
     * building it through RepositoryInjection.
     */
    public static GetSingleAdPremiumProductsUseCase provideGetPremiumProductsUseCase(final ProductRepository productRepository) {
        return provide(GetSingleAdPremiumProductsUseCase.class, new Factory<GetSingleAdPremiumProductsUseCase>() {
            @Override
            public GetSingleAdPremiumProductsUseCase create() {
                return new GetSingleAdPremiumProductsUseCase(productRepository);
            }
        });
    }

    /**
     * Same shape as provideGetPremiumProductsUseCase: the caller's product repository is passed
     * straight to the constructor.
     */
    public static GetPremiumProductsForInsertOrEditThankYouUseCase provideGetPremiumProductsForInsertOrEditThankYouUseCase(final ProductRepository productRepository) {
        return provide(GetPremiumProductsForInsertOrEditThankYouUseCase.class, new Factory<GetPremiumProductsForInsertOrEditThankYouUseCase>() {
            @Override
            public GetPremiumProductsForInsertOrEditThankYouUseCase create() {
                return new GetPremiumProductsForInsertOrEditThankYouUseCase(productRepository);
            }
        });
    }

    /**
     * Builds the transactions use case on a coins-transactions repository made from the account id
     * and access token.
     */
    public static GetCoinsTransactionsUseCase provideGetCoinsTransactionsUseCase(final String accountId, final String accessToken) {
        return provide(GetCoinsTransactionsUseCase.class, new Factory<GetCoinsTransactionsUseCase>() {

            @Override
            public GetCoinsTransactionsUseCase create() {
                return new GetCoinsTransactionsUseCase(
                        RepositoryInjection.provideCoinsTransactionsRepository(accountId, accessToken));
            }
        });
    }

    /**
     * Routes every provider through the one static instances map, so no public method handles the
     * map directly. The raw Class bound on C accepts any class object as the key.
     */
    private static <C extends Class, R> R provide(C clazz, Factory<R> factory) {
        return provide(clazz, factory, instances);
    }

    /**
     * Removes the entries for every use-case type at once rather than one type at a time.
     */
    public static void clear() {
        instances.clear();
    }
}
