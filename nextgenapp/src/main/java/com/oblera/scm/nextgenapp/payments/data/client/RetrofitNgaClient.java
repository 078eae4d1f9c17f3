/*
 * Builds and sends payment, invoice, product and PayPal requests for the session's account, and
 * each Retrofit call runs synchronously. A PurchaseOrder becomes a nested request entity; its
 * service type, package, payment method, RFC and ad fields depend on the order's product, channel
 * and number of ads. The credit-card path adds a token before sending. Payment failures are thrown
 * as a plain Throwable and all other failures as NgaServiceError.
 */
package com.oblera.scm.nextgenapp.payments.data.client;

import android.support.annotation.NonNull;

import com.oblera.scm.nextgenapp.payments.data.ChannelRepository;
import com.oblera.scm.nextgenapp.payments.data.entity.InvoiceDataEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.InvoiceDataRequestEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.InvoiceResponseEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.PayPalPurchaseEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.PayPalRequestEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.PaymentDataEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.PaymentServiceRequestEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.ProductsByCategoryEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.PurchaseDataRequestEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.ServiceRequestEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.mappers.InvoiceDataEntityMapper;
import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.domain.model.Channel;
import com.oblera.scm.nextgenapp.payments.domain.model.InvoiceData;
import com.oblera.scm.nextgenapp.payments.domain.model.PurchaseOrder;

import java.io.IOException;
import java.util.ArrayList;

import mx.dorlenor.core_library.data.client.BaseApiClient;
import mx.dorlenor.core_library.data.client.BaseApiConfig;

import retrofit2.Call;
import retrofit2.Response;

public class RetrofitNgaClient extends BaseApiClient<NgaService> {

    private static final String PLATFORM = "android";
    /**
     * An order with more than one ad sends a list of numeric ids; an order with exactly one ad
     * sends it through a field chosen by channel.
     */
    private static final int SINGLE_AD = 1;
    /**
     * Status text in the payment reply that marks success; any other value fails the payment.
     */
    private static final String STATUS_OK = "0";
    private final String accountId;
    /**
     * Used only to swap channel 7 for channel 3 when a single ad is sent.
     */
    private final ChannelRepository channelRepository;

    public RetrofitNgaClient(@NonNull BaseApiConfig baseApiConfig, ChannelRepository channelRepository) {
        super(baseApiConfig);

        accountId = baseApiConfig.getSession().getAccountId();
        this.channelRepository = channelRepository;
    }

    /**
     * Builds the same request as pay(PurchaseOrder), then writes the card token into the innermost
     * service entity before sending.
     */
    public PaymentDataEntity payWithCreditCard(PurchaseOrder purchaseOrder, String tokenId) throws Throwable {
        PurchaseDataRequestEntity purchaseDataRequestEntity = createPurchaseDataRequestEntity(purchaseOrder);
        ServiceRequestEntity serviceRequestEntity = purchaseDataRequestEntity.paymentServiceRequestEntity.serviceRequestEntity;
        serviceRequestEntity.tokenId = tokenId;
        return pay(purchaseDataRequestEntity);
    }

    public PaymentDataEntity pay(PurchaseOrder purchaseOrder) throws Throwable {
        return pay(createPurchaseDataRequestEntity(purchaseOrder));
    }

    @NonNull
    private PurchaseDataRequestEntity createPurchaseDataRequestEntity(PurchaseOrder purchaseOrder) {
        PurchaseDataRequestEntity purchaseDataRequestEntity = new PurchaseDataRequestEntity();
        purchaseDataRequestEntity.paymentServiceRequestEntity = new PaymentServiceRequestEntity();
        purchaseDataRequestEntity.paymentServiceRequestEntity.serviceRequestEntity = new ServiceRequestEntity();
        ServiceRequestEntity serviceRequestEntity = purchaseDataRequestEntity.paymentServiceRequestEntity.serviceRequestEntity;
        if (isCoinsPackagePurchase(purchaseOrder)) {
            serviceRequestEntity.serviceType = purchaseOrder.product.id;
        } else {
            serviceRequestEntity.serviceType = purchaseOrder.product.type;
        }
        serviceRequestEntity.packageId = purchaseOrder.product.packageId;
        serviceRequestEntity.paymentMethod = purchaseOrder.paymentMethod.id;
        if (purchaseOrder.isInvoiceRequired && purchaseOrder.invoiceData != null)
            serviceRequestEntity.rfc = purchaseOrder.invoiceData.rfc;
        if (purchaseOrder.ads != null && purchaseOrder.ads.size() > SINGLE_AD) {
            serviceRequestEntity.ads = getAdsId(purchaseOrder.ads);
        } else if ((purchaseOrder.ads != null && purchaseOrder.ads.size() == SINGLE_AD)) {
            Channel channel;
            // Channel 7 is sent as channel 3
            if (purchaseOrder.channel.id == 7) {
                channel = channelRepository.findById(3);
            } else {
                channel = purchaseOrder.channel;
            }
            // Each channel identifies the ad by a different field
            switch (channel.id) {
                case 2:
                case 5:
                    serviceRequestEntity.listId = purchaseOrder.ads.get(0).id;
                    break;
                case 3:
                    // There is no break here, so channel 3 sets where and then falls into the 4/6
                    // case, which also sets adId. Any other channel id leaves every ad field
                    // unset.
                    serviceRequestEntity.where = channel.textIdentifier;
                case 4:
                case 6:
                    serviceRequestEntity.adId = purchaseOrder.ads.get(0).privateId;
                    break;
            }
        }
        return purchaseDataRequestEntity;
    }

    private boolean isCoinsPackagePurchase(PurchaseOrder purchaseOrder) {
        // Decides whether serviceType takes product.id (packageId is null) or product.type.
        return purchaseOrder.product.packageId == null;
    }

    /**
     * Takes each ad's id first and its privateId second, and skips ads with neither; a non-numeric
     * id makes Integer.valueOf throw. Ads with id "12", and with id null and privateId "34", give
     * [12, 34].
     */
    private ArrayList<Integer> getAdsId(ArrayList<Ad> ads) {
        ArrayList<Integer> adsIds = new ArrayList<>();
        for (Ad ad : ads) {
            if (ad.id != null)
                adsIds.add(Integer.valueOf(ad.id));
            else if (ad.privateId != null)
                adsIds.add(Integer.valueOf(ad.privateId));
        }
        return adsIds;
    }

    /**
     * Fails in two stages. A non-2xx response throws with the error body; a 2xx body whose service
     * status is not "0" throws with the service's text.
     */
    private PaymentDataEntity pay(PurchaseDataRequestEntity purchaseDataRequestEntity) throws Throwable {
        Call<PaymentDataEntity> call = getPrivateRequest().getApiService().pay(accountId, purchaseDataRequestEntity);
        Response<PaymentDataEntity> response = call.execute();
        PaymentDataEntity paymentDataEntityResponse = response.body();
        if (!response.isSuccessful()) {
            throw new Throwable(response.errorBody().string());
        }
        if (!STATUS_OK.equals(paymentDataEntityResponse.paymentSolutionReplyEntity.service.status)) {
            throw new Throwable(paymentDataEntityResponse.paymentSolutionReplyEntity.service.text);
        }
        return paymentDataEntityResponse;
    }

    public InvoiceDataEntity getInvoiceData() throws IOException, NgaServiceError {
        Call<InvoiceDataEntity> call = getPrivateRequest().getApiService().getInvoiceData(accountId);
        Response<InvoiceDataEntity> response = call.execute();
        if (!response.isSuccessful()) {
            throw new NgaServiceError(response.errorBody().string());
        }
        return response.body();
    }

    /**
     * A 2xx response is not enough: the body's invoiceStatus.status must also be true, or the save
     * is reported as failed with a fixed message.
     */
    public void postInvoiceData(InvoiceData rfc) throws IOException, NgaServiceError {
        Call<InvoiceResponseEntity> call = getPrivateRequest().getApiService().postInvoiceData(accountId, getInvoiceDataRequestEntity(rfc));
        Response<InvoiceResponseEntity> response = call.execute();
        if (!response.isSuccessful()) {
            throw new NgaServiceError(response.errorBody().string());
        }
        if (!isStatusSuccessful(response)) {
            throw new NgaServiceError("Invoice data was not saved");
        }
    }

    private Boolean isStatusSuccessful(Response<InvoiceResponseEntity> response) {
        return response.body().invoiceStatus.status;
    }

    /**
     * Same checks as postInvoiceData, sent as a PATCH to the same path.
     */
    public void patchInvoiceData(InvoiceData rfc) throws  IOException, NgaServiceError {
        Call<InvoiceResponseEntity> call = getPrivateRequest().getApiService().patchInvoiceData(accountId, getInvoiceDataRequestEntity(rfc));
        Response<InvoiceResponseEntity> response = call.execute();
        if (!response.isSuccessful()) {
            throw new NgaServiceError(response.errorBody().string());
        }
        if (!isStatusSuccessful(response)) {
            throw new NgaServiceError("Invoice data was not saved");
        }
    }

    public ProductsByCategoryEntity getProductsByCategoryCode(int categoryCode) throws IOException, NgaServiceError {
        Call<ProductsByCategoryEntity> call = getPrivateRequest().getApiService().getPremiumProducts(accountId, PLATFORM, categoryCode);
        Response<ProductsByCategoryEntity> response = call.execute();
        if (!response.isSuccessful()) {
            throw new NgaServiceError(String.valueOf(response.errorBody().string()));
        }
        return response.body();
    }

    @NonNull
    private InvoiceDataRequestEntity getInvoiceDataRequestEntity(InvoiceData rfc) {
        InvoiceDataRequestEntity invoiceDataRequestEntity = new InvoiceDataRequestEntity();
        InvoiceDataEntityMapper mapper = new InvoiceDataEntityMapper();
        InvoiceDataEntity invoiceDataEntity = mapper.reverseMap(rfc);
        invoiceDataRequestEntity.invoiceRequest = invoiceDataEntity.invoiceResponse;
        return invoiceDataRequestEntity;
    }

    /**
     * Wraps the payment id in a request body. Only the HTTP status is checked, and the body comes
     * back as received.
     */
    public PayPalPurchaseEntity verifyPayPalPayment(String paymentId) throws NgaServiceError, IOException {
        PayPalRequestEntity payPalRequestEntity = new PayPalRequestEntity();
        payPalRequestEntity.paymentId = paymentId;
        Call<PayPalPurchaseEntity> call = getPrivateRequest().getApiService().validatePayPalPayment(accountId, payPalRequestEntity);
        Response<PayPalPurchaseEntity> execute = call.execute();
        if (!execute.isSuccessful()) {
            throw new NgaServiceError(execute.errorBody().string());
        }
        return execute.body();
    }
}
