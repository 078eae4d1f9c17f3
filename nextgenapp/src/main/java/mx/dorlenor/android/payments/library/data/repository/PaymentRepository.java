/*
 * Adapts the payments web service to the PaymentDataSource contract. Each remote call gets a
 * RetrofitCallback that converts the returned entity to domain models, using a mapper obtained
 * from PaymentsMapperFactory, and passes the result or the failure to the caller's
 * RepositoryCallback. One shared repository is kept in static fields and is replaced when a
 * different API service is supplied. The last premium product result is cached in the instance.
 * The payment-method and price lookups answer synchronously from that cache, so they report a
 * PaymentException failure until fetchPremiumProducts has succeeded.
 */
package mx.dorlenor.android.payments.library.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.util.List;

import mx.dorlenor.android.payments.library.data.entity.InvoiceDataResponse;
import mx.dorlenor.android.payments.library.data.entity.InvoiceDataUpload;
import mx.dorlenor.android.payments.library.data.entity.InvoiceEntity;
import mx.dorlenor.android.payments.library.data.entity.PremiumProductEntity;
import mx.dorlenor.android.payments.library.data.entity.PremiumProductResult;
import mx.dorlenor.android.payments.library.data.entity.PriceEntity;
import mx.dorlenor.android.payments.library.data.entity.PublicProductResult;
import mx.dorlenor.android.payments.library.data.exception.PaymentException;
import mx.dorlenor.android.payments.library.data.repository.mapper.InvoiceDataResponseToInvoiceDataMapper;
import mx.dorlenor.android.payments.library.data.repository.mapper.PaymentMethodsEntityToPaymentMethodsMapper;
import mx.dorlenor.android.payments.library.data.repository.mapper.PaymentsMapperFactory;
import mx.dorlenor.android.payments.library.data.repository.mapper.PremiumProductResultToPremiumProductsMapper;
import mx.dorlenor.android.payments.library.data.repository.mapper.PriceEntityToPriceMapper;
import mx.dorlenor.android.payments.library.data.repository.mapper.PublicProductResultToPublicProductsMapper;
import mx.dorlenor.android.payments.library.data.service.client.PaymentsApiService;
import mx.dorlenor.android.payments.library.domain.models.InvoiceData;
import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.domain.models.Price;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.data.client.RetrofitCallback;

public class PaymentRepository implements PaymentDataSource {

    /**
     * Shared repository handed out by getInstance and cleared by destroyInstance.
     */
    @Nullable
    private static PaymentRepository INSTANCE = null;

    /**
     * Service that the current INSTANCE was built with; getInstance compares it by reference to
     * decide whether to rebuild.
     */
    @Nullable
    private static PaymentsApiService INSTANCE_PAYMENTS_API_SERVICE = null;

    @NonNull
    private final PaymentsMapperFactory paymentsMapperFactory;
    @NonNull
    private final PaymentsApiService paymentsApiService;
    /**
     * Last premium product result from fetchPremiumProducts, and the only data that
     * fetchPaymentMethodsByPremiumProduct and fetchPriceByCategory read; null until the first
     * successful fetch.
     */
    private PremiumProductResult products;

    /**
     * Builds a new repository when none exists or when the service passed is a different object,
     * compared with != rather than equals. When an instance already exists for the same service,
     * the mapper factory argument is ignored and the earlier factory stays in use.
     */
    public static PaymentRepository getInstance(@NonNull final PaymentsApiService paymentsApiService,
                                                @NonNull final PaymentsMapperFactory paymentsMapperFactory) {

        if (INSTANCE == null || INSTANCE_PAYMENTS_API_SERVICE != paymentsApiService) {
            INSTANCE_PAYMENTS_API_SERVICE = paymentsApiService;
            PaymentRepository paymentRepository = new PaymentRepository(INSTANCE_PAYMENTS_API_SERVICE, paymentsMapperFactory);
            // The cached premium products are carried over to the replacement so lookups keep
            // working after the service is swapped; on the first build there is nothing to copy.
            if(INSTANCE != null) {
                paymentRepository.products = INSTANCE.products;
            }
            INSTANCE = paymentRepository;
        }
        return INSTANCE;
    }

    private PaymentRepository(@NonNull final PaymentsApiService paymentsApiService,
                              @NonNull final PaymentsMapperFactory paymentsMapperFactory) {
        this.paymentsApiService = paymentsApiService;
        this.paymentsMapperFactory = paymentsMapperFactory;
    }

    @Override
    public void fetchPremiumProducts(final RepositoryCallback<List<PremiumProduct>> repositoryCallback) {
        paymentsApiService.getPremiumProducts(new RetrofitCallback<PremiumProductResult>() {
            @Override
            public void onResponse(PremiumProductResult premiumProductResult) {
                // Only the inner entity list is mapped for the caller, but the whole result object
                // is what gets cached.
                List<PremiumProduct> premiumProducts = getPremiumProductResultToPremiumProductsMapper().reverseMap(premiumProductResult.getPremiumProductEntities());
                // The cache is filled before the caller is notified, so a lookup made from inside
                // that callback already sees this result.
                products = premiumProductResult;
                repositoryCallback.onResponse(premiumProducts);
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });

    }
    @Override
    public void fetchPublicProducts(final RepositoryCallback<List<PremiumProduct>> repositoryCallback) {
        // Same flow as fetchPremiumProducts, but nothing is cached, so public products never feed
        // the payment-method or price lookups.
        paymentsApiService.getPublicProducts(new RetrofitCallback<PublicProductResult>() {
            @Override
            public void onResponse(PublicProductResult publicProductResult) {
                List<PremiumProduct> premiumProducts = getPublicProductResultToPublicProductsMapper().reverseMap(publicProductResult.getPremiumProductEntities());
                repositoryCallback.onResponse(premiumProducts);
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });

    }

    /**
     * Answers from the cache without a network call, invoking the callback before returning.
     * Entities are checked in list order, and the first whose type is a substring of productType
     * wins; for example, productType "premium_plus" matches an entity of type "premium". No cache,
     * a null entity list or no match all end in onFailure.
     */
    @Override
    public void fetchPaymentMethodsByPremiumProduct(String productType, RepositoryCallback<List<PaymentMethod>> responseCallback) {
        if (products != null && products.getPremiumProductEntities() != null) {
            List<PremiumProductEntity> premiumProducts = products.getPremiumProductEntities();

            for (PremiumProductEntity product : premiumProducts) {
                if (productType.contains(product.getType())) {
                    List<PaymentMethod> paymentMethods = getPaymentMethodsEntityToPaymentMethodsMapper().reverseMap(product.getPayMethods());
                    responseCallback.onResponse(paymentMethods);
                    // Returning here keeps the trailing failure call from also firing after a
                    // match.
                    return;
                }
            }
        }

        responseCallback.onFailure(new PaymentException());

    }

    /**
     * Uses the same cached lookup and substring match on type as
     * fetchPaymentMethodsByPremiumProduct. Inside the matched product, the first price whose
     * category equals the given one is mapped and returned; the comparison is exact, so it is
     * case-sensitive.
     */
    @Override
    public void fetchPriceByCategory(String productType, String category, RepositoryCallback<Price> responseCallback) {
        if (products != null && products.getPremiumProductEntities() != null) {
                List<PremiumProductEntity> premiumProducts = products.getPremiumProductEntities();

                for (PremiumProductEntity product : premiumProducts) {
                    if (productType.contains(product.getType())) {
                        // A new PriceEntityToPriceMapper is built here on each call instead of
                        // being taken from the factory.
                        final PriceEntityToPriceMapper priceEntityToPriceMapper = new PriceEntityToPriceMapper();
                        final List<PriceEntity> priceEntities = product.getPrices();
                        Price price = null;
                        for(PriceEntity priceEntity : priceEntities) {
                            if (priceEntity.getCategory().equals(category)) {
                                price = priceEntityToPriceMapper.reverseMap(priceEntity);
                                responseCallback.onResponse(price);
                                return;
                            }
                        }

                        // No price for the category: fall back to the first one
                        price = priceEntityToPriceMapper.reverseMap(priceEntities.get(0));
                        responseCallback.onResponse(price);
                        return;
                    }
            }
        }

        // Reached only when the cache is empty or no product type matches, because a matching
        // product always answers and returns before this point.
        responseCallback.onFailure(new PaymentException());

    }

    /**
     * Maps the invoice entity held inside the response, not the response wrapper, to the domain
     * model.
     */
    @Override
    public void fetchInvoiceData(final RepositoryCallback<InvoiceData> repositoryCallback) {
        paymentsApiService.getInvoiceData(new RetrofitCallback<InvoiceDataResponse>() {
            @Override
            public void onResponse(InvoiceDataResponse invoiceDataResponse) {
                InvoiceData invoiceData = getInvoiceDataResponseToInvoiceDataMapper().reverseMap(invoiceDataResponse.getInvoiceResponse());
                repositoryCallback.onResponse(invoiceData);
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });
    }

    /**
     * Converts the domain invoice with the mapper's forward map and wraps it in an
     * InvoiceDataUpload. It then reports the status of the invoice entity carried in the response
     * as the Boolean result.
     */
    @Override
    public void postInvoiceData(InvoiceData invoiceData, final RepositoryCallback<Boolean> repositoryCallback) {
        final InvoiceEntity invoiceEntity = getInvoiceDataResponseToInvoiceDataMapper().map(invoiceData);
        final InvoiceDataUpload invoiceDataUpload = new InvoiceDataUpload();
        invoiceDataUpload.setInvoiceResponse(invoiceEntity);
        paymentsApiService.postInvoiceData(invoiceDataUpload, new RetrofitCallback<InvoiceDataResponse>() {
            @Override
            public void onResponse(InvoiceDataResponse invoiceDataResponse) {
                repositoryCallback.onResponse(invoiceDataResponse.getInvoiceResponse().getStatus());
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });
    }

    /**
     * Builds the request and reports the result the same way as postInvoiceData; only the service
     * call differs.
     */
    @Override
    public void patchInvoiceData(InvoiceData invoiceData, final RepositoryCallback<Boolean> repositoryCallback) {
        final InvoiceEntity invoiceEntity = getInvoiceDataResponseToInvoiceDataMapper().map(invoiceData);
        final InvoiceDataUpload invoiceDataUpload = new InvoiceDataUpload();
        invoiceDataUpload.setInvoiceResponse(invoiceEntity);
        paymentsApiService.patchInvoiceData(invoiceDataUpload, new RetrofitCallback<InvoiceDataResponse>() {
            @Override
            public void onResponse(InvoiceDataResponse invoiceDataResponse) {
                repositoryCallback.onResponse(invoiceDataResponse.getInvoiceResponse().getStatus());
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });
    }

    /**
     * Each of these getters asks the factory for a mapper by the class's simple name on every call
     * and casts the result, so the factory must return an instance of that class for that key or a
     * ClassCastException follows.
     */
    private PremiumProductResultToPremiumProductsMapper getPremiumProductResultToPremiumProductsMapper() {
        return (PremiumProductResultToPremiumProductsMapper) paymentsMapperFactory.
                create(PremiumProductResultToPremiumProductsMapper.class.getSimpleName());
    }

    private PublicProductResultToPublicProductsMapper getPublicProductResultToPublicProductsMapper() {
        return (PublicProductResultToPublicProductsMapper) paymentsMapperFactory.
                create(PublicProductResultToPublicProductsMapper.class.getSimpleName());
    }

    private PaymentMethodsEntityToPaymentMethodsMapper getPaymentMethodsEntityToPaymentMethodsMapper() {
        return (PaymentMethodsEntityToPaymentMethodsMapper) paymentsMapperFactory.
                create(PaymentMethodsEntityToPaymentMethodsMapper.class.getSimpleName());
    }

    private InvoiceDataResponseToInvoiceDataMapper getInvoiceDataResponseToInvoiceDataMapper() {
        return (InvoiceDataResponseToInvoiceDataMapper) paymentsMapperFactory.
                create(InvoiceDataResponseToInvoiceDataMapper.class.getSimpleName());
    }


    /**
     * Clears only the shared instance and keeps the stored service. With INSTANCE null, the next
     * getInstance builds a new repository anyway, and since there is no old instance to copy from,
     * the cached products are dropped.
     */
    @VisibleForTesting
    protected void destroyInstance() {
        INSTANCE = null;
    }

}
