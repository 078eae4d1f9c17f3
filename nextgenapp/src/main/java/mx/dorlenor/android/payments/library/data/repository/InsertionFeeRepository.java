/*
 * Fetches insertion-fee products from InsertionFeeProductsService, maps them to domain models
 * through mappers obtained from PaymentsMapperFactory, and keeps the raw result in memory.
 * getPremiumProducts must succeed first, because getPaymentMethods and getPrice answer
 * synchronously from that cached result. Those two report a PaymentException when the cache is
 * absent or no entry matches. One process-wide instance is kept per service object, and the cache
 * carries over when the service changes. Every result, including the immediate ones, goes through
 * a RepositoryCallback rather than a return value.
 */
package mx.dorlenor.android.payments.library.data.repository;

import android.support.annotation.NonNull;

import java.util.Iterator;
import java.util.List;

import mx.dorlenor.android.payments.library.data.entity.InsertionFeeProductResult;
import mx.dorlenor.android.payments.library.data.entity.RequiredProductEntity;
import mx.dorlenor.android.payments.library.data.exception.PaymentException;
import mx.dorlenor.android.payments.library.data.repository.mapper.InsertionFeePaymentMethodsEntityToPaymentMethodsMapper;
import mx.dorlenor.android.payments.library.data.repository.mapper.InsertionFeePriceEntityToPriceMapper;
import mx.dorlenor.android.payments.library.data.repository.mapper.InsertionFeeProductsMapper;
import mx.dorlenor.android.payments.library.data.repository.mapper.PaymentsMapperFactory;
import mx.dorlenor.android.payments.library.data.service.client.InsertionFeeProductsService;
import mx.dorlenor.android.payments.library.domain.models.InsertionFeeProducts;
import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.Price;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.data.client.RetrofitCallback;

public class InsertionFeeRepository implements InsertionFeeDataSource {

    /**
     * Shared singleton, replaced whenever getInstance receives a service object other than the one
     * held in INSTANCE_INSERTION_FEE_PRODUCTS_SERVICE.
     */
    private static InsertionFeeRepository INSTANCE = null;
    private PaymentsMapperFactory paymentsMapperFactory;
    private InsertionFeeProductsService insertionFeeProductsService;
    /**
     * Service the current INSTANCE was built with; getInstance compares it by reference, not with
     * equals.
     */
    private static InsertionFeeProductsService INSTANCE_INSERTION_FEE_PRODUCTS_SERVICE = null;
    /**
     * Raw response of the last successful getPremiumProducts call. It is null until then, and a
     * later failed call leaves the previous value in place.
     */
    private InsertionFeeProductResult products;

    public static InsertionFeeRepository getInstance(@NonNull InsertionFeeProductsService insertionFeeProductsService,
                                                     @NonNull PaymentsMapperFactory paymentsMapperFactory) {
        // When INSTANCE exists and the same service object is passed, the existing instance is
        // returned unchanged, so a different paymentsMapperFactory given in that call is not
        // applied.
        if (INSTANCE == null || INSTANCE_INSERTION_FEE_PRODUCTS_SERVICE != insertionFeeProductsService) {
            INSTANCE_INSERTION_FEE_PRODUCTS_SERVICE = insertionFeeProductsService;
            final InsertionFeeRepository insertionFeeRepository = new InsertionFeeRepository(INSTANCE_INSERTION_FEE_PRODUCTS_SERVICE, paymentsMapperFactory);
            // Keep the products already loaded by the previous instance
            if (INSTANCE != null) {
                insertionFeeRepository.products = INSTANCE.products;
            }
            INSTANCE = insertionFeeRepository;

        }
        return INSTANCE;
    }

    private InsertionFeeRepository(@NonNull InsertionFeeProductsService insertionFeeProductsService,
                                   @NonNull PaymentsMapperFactory paymentsMapperFactory) {

        this.insertionFeeProductsService = insertionFeeProductsService;
        this.paymentsMapperFactory = paymentsMapperFactory;
    }

    @Override
    public void getPremiumProducts(String accountId, String platform, int category, final RepositoryCallback<InsertionFeeProducts> repositoryCallback) {

        // Failures are forwarded unchanged and leave the cached products as they were.
        insertionFeeProductsService.insertionFeeProducts(accountId, platform, category, new RetrofitCallback<InsertionFeeProductResult>() {
            @Override
            public void onResponse(InsertionFeeProductResult insertionFeeProductResult) {
                InsertionFeeProducts insertionFeeProducts = getInsertionFeeProductsMapper().reverseMap(insertionFeeProductResult);
                // The cache is set before the caller is notified, so a getPaymentMethods or
                // getPrice call made from inside onResponse already sees these products.
                products = insertionFeeProductResult;
                repositoryCallback.onResponse(insertionFeeProducts);
            }

            @Override
            public void onFailure(Throwable t) {
                repositoryCallback.onFailure(t);
            }
        });
    }

    @Override
    public void getPaymentMethods(String premiumProductType, RepositoryCallback<List<PaymentMethod>> repositoryCallback) {


        // Both null checks are needed: products is null before any successful fetch, and the
        // response may carry no required-products list.
        if (products == null || products.getRequiredProducts() == null) {
            repositoryCallback.onFailure(new PaymentException());
        } else {
            List<RequiredProductEntity> premiumProductEntities = products.getRequiredProducts();
            // Entries are scanned in list order and the first match wins; an empty list falls
            // through to the failure below.
            for (RequiredProductEntity product : premiumProductEntities) {
                // A match is a substring test, not equality: a type of "AB" matches an entry whose
                // id is "A". premiumProductType must be non-null because contains is called on it.
                if (premiumProductType.contains(product.getId())) {
                    // Only the matched entry's payment-method entities are mapped here, not the
                    // whole product.
                    List<PaymentMethod> paymentMethods = getInsertionFeePaymentMethodsEntityToPaymentMethodsMapper().reverseMap(product.getPaymentMethods());
                    repositoryCallback.onResponse(paymentMethods);
                    return;
                }
            }
            repositoryCallback.onFailure(new PaymentException());
        }
    }

    @Override
    public void getPrice(String premiumProductType, RepositoryCallback<Price> repositoryCallback) {
        // Uses the same cache, null checks and substring matching as getPaymentMethods, but maps
        // the whole matched entry to a Price.
        if (products == null || products.getRequiredProducts() == null) {
            repositoryCallback.onFailure(new PaymentException());
        } else {
            List<RequiredProductEntity> premiumProductEntities = products.getRequiredProducts();
            for (RequiredProductEntity product : premiumProductEntities) {
                if (premiumProductType.contains(product.getId())) {
                    Price price = getPriceEntityToPriceMapper().reverseMap(product);
                    repositoryCallback.onResponse(price);
                    return;
                }
            }
            repositoryCallback.onFailure(new PaymentException());
        }
    }

    private InsertionFeeProductsMapper getInsertionFeeProductsMapper() {
        // The factory is looked up by the mapper's simple class name and the result is cast, so
        // the factory must return this exact type for that key or the cast throws
        // ClassCastException.
        return (InsertionFeeProductsMapper) paymentsMapperFactory.create(InsertionFeeProductsMapper.class.getSimpleName());
    }

    private InsertionFeePaymentMethodsEntityToPaymentMethodsMapper getInsertionFeePaymentMethodsEntityToPaymentMethodsMapper() {
        return (InsertionFeePaymentMethodsEntityToPaymentMethodsMapper) paymentsMapperFactory
                .create(InsertionFeePaymentMethodsEntityToPaymentMethodsMapper.class.getSimpleName());
    }

    private InsertionFeePriceEntityToPriceMapper getPriceEntityToPriceMapper() {
        return (InsertionFeePriceEntityToPriceMapper) paymentsMapperFactory.create(InsertionFeePriceEntityToPriceMapper.class.getSimpleName());
    }
}
