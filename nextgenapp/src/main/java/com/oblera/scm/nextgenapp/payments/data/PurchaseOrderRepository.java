/*
 * Keeps the single in-progress purchase order in key-value storage and rebuilds it on demand.
 * Simple fields are stored as plain strings, while ads, extra data, payment data and invoice data
 * are Java-serialized and Base64-encoded through the private toString and fromString pair. The
 * total is never stored and the product only by id; creation and retrieval both recompute them,
 * choosing the coin-package or category-product path by whether the order has ads.
 */
package com.oblera.scm.nextgenapp.payments.data;

import com.mixpanel.android.util.Base64Coder;
import com.oblera.scm.nextgenapp.payments.data.client.NgaServiceError;
import com.oblera.scm.nextgenapp.payments.data.client.PaymentsServiceError;
import com.oblera.scm.nextgenapp.payments.data.entity.PaymentDataEntity;
import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.domain.model.InvoiceData;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;
import com.oblera.scm.nextgenapp.payments.domain.model.PurchaseOrder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class PurchaseOrderRepository {

    /**
     * Storage keys for the persisted order; deletePurchaseOrder removes each of these eight.
     */
    public final static String PRODUCT_ID = "PRODUCT_ID";
    public final static String PAYMENT_METHOD_ID = "PAYMENT_METHOD_ID";
    public final static String ADS = "ADS";
    public final static String EXTRA_DATA = "EXTRA_DATA";
    public final static String PAYMENT_DATA = "PAYMENT_DATA";
    public final static String CHANNEL_ID = "CHANNEL_ID";
    public final static String INVOICE_DATA = "INVOICE_DATA";
    public final static String IS_INVOICE_REQUIRED = "IS_INVOICE_REQUIRED";
    private final CoinPackageRepository coinPackageRepository;
    private final PaymentMethodsRepository paymentMethodsRepository;
    private final KeyValueStorage keyValueStorage;
    private final ChannelRepository channelRepository;
    private final ProductRepository productRepository;
    /**
     * Set on every order built here, but never written to storage.
     */
    private final String email;

    public PurchaseOrderRepository(CoinPackageRepository coinPackageRepository,
                                   PaymentMethodsRepository paymentMethodsRepository,
                                   KeyValueStorage keyValueStorage,
                                   ChannelRepository channelRepository,
                                   ProductRepository productRepository,
                                   String email) {
        this.coinPackageRepository = coinPackageRepository;
        this.paymentMethodsRepository = paymentMethodsRepository;
        this.keyValueStorage = keyValueStorage;
        this.channelRepository = channelRepository;
        this.productRepository = productRepository;
        this.email = email;
    }

    public PurchaseOrder createPurchaseOrder(String paymentMethodId,
                                             String productId,
                                             ArrayList<Ad> ads,
                                             int channelId)
            throws IOException, PaymentsServiceError, NgaServiceError {
        PurchaseOrder purchaseOrder = new PurchaseOrder();
        purchaseOrder.paymentMethod = paymentMethodsRepository.findById(paymentMethodId);

        // No ads means a coin package purchase priced straight from that package; otherwise the
        // price comes from per-ad product lookups.
        if (ads == null || ads.size() == 0) {
            purchaseOrder.product = coinPackageRepository.findById(productId);
            purchaseOrder.total = purchaseOrder.product.price;
        } else {
            purchaseOrder.total = calculatePurchaseOrderTotal(productId, ads);
            // The product is taken from the first ad's category, while the total sums each ad's
            // own category price.
            purchaseOrder.product = productRepository.findProductByCategoryCodeAndProductId(ads.get(0).category.code, productId);
        }
        purchaseOrder.ads = ads;
        purchaseOrder.channel = channelRepository.findById(channelId);
        purchaseOrder.email = email;
        // Clearing first matters because updatePurchaseOrder skips null optional fields. Without
        // it, extra data, payment data or invoice data from an earlier order would survive into
        // this one.
        deletePurchaseOrder();
        updatePurchaseOrder(purchaseOrder);
        return purchaseOrder;
    }

    /**
     * Adds the product's price once per ad, looking it up in that ad's category. For example,
     * three ads whose categories price the product at 10, 10 and 25 give 45. An empty list gives
     * 0.
     */
    private float calculatePurchaseOrderTotal(String productId, ArrayList<Ad> ads) throws IOException, NgaServiceError {
        float calculatedTotal = 0F;
        for (Ad ad : ads) {
            Product product = productRepository.findProductByCategoryCodeAndProductId(ad.category.code, productId);
            calculatedTotal += product.price;
        }
        return calculatedTotal;
    }

    /**
     * Reads back the order written by createPurchaseOrder or updatePurchaseOrder. Ads are decoded
     * before the branch because they decide whether the product is a coin package or a category
     * product.
     */
    public PurchaseOrder retrievePurchaseOrder() throws IOException, PaymentsServiceError, ClassNotFoundException, NgaServiceError {
        String productId = keyValueStorage.getString(PRODUCT_ID);
        String paymentMethodId = keyValueStorage.getString(PAYMENT_METHOD_ID);
        int channelId = keyValueStorage.getInt(CHANNEL_ID);
        PurchaseOrder purchaseOrder = new PurchaseOrder();
        purchaseOrder.paymentMethod = paymentMethodsRepository.findById(paymentMethodId);
        String invoiceData = keyValueStorage.getString(INVOICE_DATA);
        if (invoiceData != null) {
            purchaseOrder.invoiceData = (InvoiceData) fromString(invoiceData);
        }
        String adsString = keyValueStorage.getString(ADS);
        if (adsString != null) {
            purchaseOrder.ads = (ArrayList<Ad>) fromString(adsString);
        }
        // The total is recomputed from current repository prices rather than read back, so it
        // follows any price change since the order was saved.
        if (purchaseOrder.ads == null || purchaseOrder.ads.size() == 0) {
            purchaseOrder.product = coinPackageRepository.findById(productId);
            purchaseOrder.total = purchaseOrder.product.price;
        } else {
            purchaseOrder.total = calculatePurchaseOrderTotal(productId, purchaseOrder.ads);
            purchaseOrder.product = productRepository.findProductByCategoryCodeAndProductId(purchaseOrder.ads.get(0).category.code, productId);
        }
        purchaseOrder.channel = channelRepository.findById(channelId);
        // Boolean.valueOf gives false for null or any text other than "true" in any letter case,
        // so a missing key reads as no invoice.
        purchaseOrder.isInvoiceRequired = Boolean
                .valueOf(keyValueStorage.getString(IS_INVOICE_REQUIRED));
        String extraData = keyValueStorage.getString(EXTRA_DATA);
        if (extraData != null) {
            // Only the HashMap type is checked at runtime; its entry types are not.
            purchaseOrder.extraData = (HashMap<String, Serializable>) fromString(extraData);
        }
        String paymentData = keyValueStorage.getString(PAYMENT_DATA);
        if (paymentData != null) {
            purchaseOrder.paymentData = (PaymentDataEntity) fromString(paymentData);
        }
        purchaseOrder.email = email;
        return purchaseOrder;
    }

    /**
     * Dereferences the payment method, product and channel, so all three must be non-null.
     * Optional fields are written only when present, so a null leaves any earlier stored value in
     * place.
     */
    public void updatePurchaseOrder(PurchaseOrder purchaseOrder) throws IOException {
        keyValueStorage.put(PAYMENT_METHOD_ID, purchaseOrder.paymentMethod.id);
        keyValueStorage.put(PRODUCT_ID, purchaseOrder.product.id);
        keyValueStorage.put(CHANNEL_ID, purchaseOrder.channel.id);
        keyValueStorage.put(IS_INVOICE_REQUIRED, String.valueOf(purchaseOrder.isInvoiceRequired));
        if (purchaseOrder.ads != null) {
            keyValueStorage.put(ADS, purchaseOrder.ads != null ? toString(purchaseOrder.ads) : null);
        }
        if (purchaseOrder.extraData != null) {
            keyValueStorage.put(EXTRA_DATA, toString(purchaseOrder.extraData));
        }
        if (purchaseOrder.paymentData != null) {
            keyValueStorage.put(PAYMENT_DATA, toString(purchaseOrder.paymentData));
        }
        if (purchaseOrder.invoiceData != null) {
            keyValueStorage.put(INVOICE_DATA, toString(purchaseOrder.invoiceData));
        }
    }

    public void deletePurchaseOrder() {
        keyValueStorage.remove(PAYMENT_METHOD_ID);
        keyValueStorage.remove(PRODUCT_ID);
        keyValueStorage.remove(ADS);
        keyValueStorage.remove(EXTRA_DATA);
        keyValueStorage.remove(PAYMENT_DATA);
        keyValueStorage.remove(CHANNEL_ID);
        keyValueStorage.remove(INVOICE_DATA);
        keyValueStorage.remove(IS_INVOICE_REQUIRED);
    }

    /**
     * Reverses toString: Base64-decodes the text and reads one serialized object. Unreadable
     * stream data surfaces as IOException, and an unknown class as ClassNotFoundException.
     */
    private Object fromString(String string) throws IOException, ClassNotFoundException {
        byte[] data = Base64Coder.decode(string);
        ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
        Object o = ois.readObject();
        ois.close();
        return o;
    }

    /**
     * Serializes one object and Base64-encodes the bytes so the result fits a string store. The
     * stream is closed before the buffer is read so that every byte is flushed.
     */
    private String toString(Serializable o) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(o);
        oos.close();
        return new String(Base64Coder.encode(baos.toByteArray()));
    }
}
