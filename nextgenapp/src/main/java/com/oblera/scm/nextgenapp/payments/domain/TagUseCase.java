/*
 * Assembles a TagGateway.Event from the request and sends it through tagGateway.tag. The
 * currentPurchaseOrder flag makes product, channel and payment method come from the stored
 * purchase order; otherwise product comes from the product or coin-package repository and channel
 * from the channel repository. sendTotalPayed separately decides whether the order total is read.
 * Each getter reads the stored order on its own, so one event can cause several repository reads.
 * Any Throwable is logged under the class name and swallowed.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.payments.data.ChannelRepository;
import com.oblera.scm.nextgenapp.payments.data.CoinPackageRepository;
import com.oblera.scm.nextgenapp.payments.data.LogGateway;
import com.oblera.scm.nextgenapp.payments.data.ProductRepository;
import com.oblera.scm.nextgenapp.payments.data.PurchaseOrderRepository;
import com.oblera.scm.nextgenapp.payments.data.TagGateway;
import com.oblera.scm.nextgenapp.payments.data.client.NgaServiceError;
import com.oblera.scm.nextgenapp.payments.data.client.PaymentsServiceError;
import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.domain.model.Channel;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;
import com.oblera.scm.nextgenapp.tracking.EventType;

import java.io.IOException;
import java.util.ArrayList;

import mx.dorlenor.core_library.domain.usecase.UseCase;

/**
 * Builds a tracking event from the request or the stored order; a failure is logged and never
 * reported to the caller.
 */
public class TagUseCase extends UseCase<TagUseCase.RequestBody, UseCase.DefaultResponseBody> {

    private static final String TAG = TagUseCase.class.getSimpleName();
    /**
     * Fallback the getters return when their source value is absent.
     */
    private static final String EMPTY_STRING = "";

    private final TagGateway tagGateway;
    private final CoinPackageRepository coinPackageRepository;
    private final LogGateway logGateway;
    private final ChannelRepository channelRepository;
    private final PurchaseOrderRepository purchaseOrderRepository;
    private final ProductRepository productRepository;

    public TagUseCase(TagGateway tagGateway, CoinPackageRepository coinPackageRepository, LogGateway logGateway, ChannelRepository channelRepository, PurchaseOrderRepository purchaseOrderRepository, ProductRepository productRepository) {
        this.tagGateway = tagGateway;
        this.coinPackageRepository = coinPackageRepository;
        this.logGateway = logGateway;
        this.channelRepository = channelRepository;
        this.purchaseOrderRepository = purchaseOrderRepository;
        this.productRepository = productRepository;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        try {
            TagGateway.Event event = new TagGateway.Event();
            event.eventType = requestBody.eventType;
            event.product = getProduct(requestBody);
            event.channel = getChannel(requestBody);
            // When currentPurchaseOrder is false this is an empty string, even if a product or
            // channel was found.
            event.paymentMethod = getPaymentMethod(requestBody);
            event.purchaseTotal = getPurchaseTotal(requestBody);
            event.shopCategory = getShopCategory(requestBody);

            // The my_coins channel has no ad category, so categoryCode is left out of the event.
            if(!"my_coins".equals(event.channel))
                event.categoryCode = String.valueOf(requestBody.categoryCode);

            // If any getter above throws, this call is skipped and no partial event is sent.
            tagGateway.tag(event);
        } catch (Throwable throwable) {
            // The callback is not called on either path, so the caller gets neither onResponse nor
            // onFailure.
            logGateway.e(TAG, throwable);
        }
    }

    private String getShopCategory(RequestBody requestBody) {
        return requestBody.shopCategoryCode != null ? requestBody.shopCategoryCode : EMPTY_STRING;
    }

    /**
     * Returns null rather than an empty string when the total is not requested.
     */
    private String getPurchaseTotal(RequestBody requestBody) throws ClassNotFoundException, IOException, PaymentsServiceError, NgaServiceError {
        // Independent of currentPurchaseOrder, so the stored order is read here even when the
        // other fields come from the request.
        return requestBody.sendTotalPayed ? String.valueOf(purchaseOrderRepository.retrievePurchaseOrder().total) : null;
    }

    private String getPaymentMethod(RequestBody requestBody) throws ClassNotFoundException, IOException, PaymentsServiceError, NgaServiceError {
        return requestBody.currentPurchaseOrder ? purchaseOrderRepository.retrievePurchaseOrder().paymentMethod.id : EMPTY_STRING;
    }

    /**
     * The label is the type followed by the package id, with nulls dropped, e.g. type "A" and a
     * null package id give "A".
     */
    private String getProduct(RequestBody requestBody) throws IOException, PaymentsServiceError, ClassNotFoundException, NgaServiceError {
        // Example: currentPurchaseOrder false, categoryCode null, productId "7" and an empty ads
        // list fall through to a coin-package lookup of "7". With categoryCode set but productId
        // null, the second branch fails and the third returns an empty string.
        Product product;
        // The stored order wins; next come an explicit category, then the first ad's category,
        // then a coin package.
        if(requestBody.currentPurchaseOrder) {
            product = purchaseOrderRepository.retrievePurchaseOrder().product;
        } else if(requestBody.categoryCode != null && requestBody.productId != null )
            product = productRepository.findProductByCategoryCodeAndProductId(requestBody.categoryCode, requestBody.productId);
        else if(requestBody.productId == null)
            return EMPTY_STRING;
        else if(requestBody.ads != null && !requestBody.ads.isEmpty())
            product = productRepository.findProductByCategoryCodeAndProductId(requestBody.ads.get(0).category.code, requestBody.productId);
        else
            product = coinPackageRepository.findById(requestBody.productId);

        // No separator is added, so type "A" with packageId "12" gives "A12".
        return getString(product.type) + getString(product.packageId);
    }

    private String getString(String value) {
        return value == null ? EMPTY_STRING : value;
    }

    /**
     * Returns an empty string when no order is used and no channel id is given.
     */
    private String getChannel(RequestBody requestBody) throws ClassNotFoundException, IOException, PaymentsServiceError, NgaServiceError {
        Channel channel;
        // Same precedence as getProduct: the stored order's channel wins over channelId.
        if(requestBody.currentPurchaseOrder) {
            channel = purchaseOrderRepository.retrievePurchaseOrder().channel;
        }
        else if(requestBody.channelId == null)
            return EMPTY_STRING;
        else
            channel = channelRepository.findById(requestBody.channelId);

        // The identifier is passed through as is, so a null one reaches the event as null and
        // still gets a categoryCode, since it does not equal "my_coins".
        return channel.textIdentifier;
    }

    /**
     * The booleans default to false, in which case nothing is read from the stored purchase order.
     */
    public static class RequestBody implements UseCase.RequestBody {
        public String productId;
        public EventType eventType;
        /**
         * Only the first ad's category is used, and only when categoryCode is null and productId
         * is set.
         */
        public ArrayList<Ad> ads;
        public Integer channelId;
        public boolean currentPurchaseOrder;
        public boolean sendTotalPayed;
        /**
         * Boxed and may be null; String.valueOf then puts the text "null" into the event's
         * categoryCode.
         */
        public Integer categoryCode;
        public String shopCategoryCode;
    }
}
