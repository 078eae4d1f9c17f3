/*
 * Declares an asynchronous contract for loading premium and public products, payment methods,
 * prices and invoice data, and for creating or updating invoice data. Each method returns nothing
 * and delivers its result or error through the given RepositoryCallback.
 */
package mx.dorlenor.android.payments.library.data.repository;

import java.util.List;

import mx.dorlenor.android.payments.library.domain.models.InvoiceData;
import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.domain.models.Price;
import mx.dorlenor.core_library.data.RepositoryCallback;

public interface PaymentDataSource {

    void fetchPremiumProducts(final RepositoryCallback<List<PremiumProduct>> callback);

    void fetchPublicProducts(final RepositoryCallback<List<PremiumProduct>> callback);

    void fetchPaymentMethodsByPremiumProduct(String type, final RepositoryCallback<List<PaymentMethod>> callback);

    void fetchInvoiceData(final RepositoryCallback<InvoiceData> callback);

    /**
     * The price lookup takes both a product category and a type.
     */
    void fetchPriceByCategory(String productCategory, String type, final RepositoryCallback<Price> callback);

    /**
     * Creating and updating invoice data report their outcome as a Boolean rather than returning
     * the stored invoice.
     */
    void postInvoiceData(final InvoiceData invoiceData, final RepositoryCallback<Boolean> callback);

    void patchInvoiceData(final InvoiceData invoiceData, final RepositoryCallback<Boolean> callback);

}
