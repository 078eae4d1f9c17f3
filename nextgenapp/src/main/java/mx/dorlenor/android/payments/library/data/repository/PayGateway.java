/*
 * Sends bump payments and PayPal verifications through PaymentsApiService and converts the
 * responses into domain results with mappers from PaymentsMapperFactory. payBump maps the domain
 * PaymentService to an upload entity and posts it. Only a mapped status equal to STATUS_SUCCESS
 * counts as success; every other response, and any transport failure, becomes a PayGatewayError.
 * The bump result goes to the repositoryCallback field rather than to the call's argument, and
 * that field is also exposed through a public getter and setter. verifyPayPalPayment forwards
 * mapped responses and raw failures without checking a status, and one instance is kept per
 * service object.
 */
package mx.dorlenor.android.payments.library.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import mx.dorlenor.android.payments.library.data.entity.PaymentServiceResponse;
import mx.dorlenor.android.payments.library.data.entity.PaymentServiceUpload;
import mx.dorlenor.android.payments.library.data.entity.PaypalResponse;
import mx.dorlenor.android.payments.library.data.entity.PaypalServiceEntity;
import mx.dorlenor.android.payments.library.data.repository.mapper.PaymentResultToPaymentServiceResponseMapper;
import mx.dorlenor.android.payments.library.data.repository.mapper.PaymentServiceEntityToPaymentServiceMapper;
import mx.dorlenor.android.payments.library.data.repository.mapper.PaymentsMapperFactory;
import mx.dorlenor.android.payments.library.data.repository.mapper.PaypalResultToPaypalResponseMapper;
import mx.dorlenor.android.payments.library.data.service.client.PaymentsApiService;
import mx.dorlenor.android.payments.library.domain.models.PaymentResult;
import mx.dorlenor.android.payments.library.domain.models.PaymentService;
import mx.dorlenor.android.payments.library.domain.models.PaypalResult;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.data.client.RetrofitCallback;

/**
 * Concrete implementation for managing payments and responses
 */
public class PayGateway implements PayDataSource {

    /**
     * Status that marks a successful bump. It is compared with equals on this constant, so a null
     * status counts as a failure.
     */
    public static final String STATUS_SUCCESS = "0";

    private static PayGateway INSTANCE = null;
    /**
     * Service the current INSTANCE was created with. It is compared by reference, so passing a
     * different service object builds a fresh gateway.
     */
    private static PaymentsApiService INSTANCE_PAYMENTS_API_SERVICE = null;
    private final PaymentsApiService paymentsApiService;
    /**
     * Callback that receives the next payBump result. It is written by payBump and
     * setRepositoryCallback and read when the response arrives.
     */
    private RepositoryCallback<PaymentResult> repositoryCallback;
    private PaymentsMapperFactory paymentsMapperFactory;

    public static PayGateway getInstance(@NonNull final PaymentsApiService paymentsApiService,
                                         @NonNull final PaymentsMapperFactory paymentsMapperFactory) {
        // A call with the same service returns the existing gateway and ignores its
        // paymentsMapperFactory argument.
        if (INSTANCE == null || INSTANCE_PAYMENTS_API_SERVICE != paymentsApiService) {
            INSTANCE_PAYMENTS_API_SERVICE = paymentsApiService;
            INSTANCE = new PayGateway(paymentsApiService, paymentsMapperFactory);
        }
        return INSTANCE;
    }

    private PayGateway(@NonNull final PaymentsApiService paymentsApiService,
                       @NonNull PaymentsMapperFactory paymentsMapperFactory) {
        this.paymentsApiService = paymentsApiService;
        this.paymentsMapperFactory = paymentsMapperFactory;
    }


    @Override
    public void payBump(PaymentService paymentService, final RepositoryCallback<PaymentResult> callback) {
        // The request entity is built before the call with the mapper's forward map; the response
        // below is converted with reverseMap.
        final PaymentServiceUpload paymentServiceUpload = getPaymentServiceEntityToPaymentServiceMapper().map(paymentService);

        final RetrofitCallback<PaymentServiceResponse> retrofitCallback = new RetrofitCallback<PaymentServiceResponse>() {
            @Override
            public void onResponse(PaymentServiceResponse paymentServiceResponse) {
                final PaymentResult paymentResult = getPaymentResultToPaymentServiceResponseMapper().reverseMap(paymentServiceResponse);
                // For example, a mapped status of "0" reaches onResponse, while any other status
                // becomes a PayGatewayError whose message is the result's text.
                if (STATUS_SUCCESS.equals(paymentResult.getStatus())) {
                    repositoryCallback.onResponse(paymentResult);
                } else {
                    repositoryCallback.onFailure(new PayGatewayError(paymentResult.getText()));
                }
            }

            @Override
            public void onFailure(final Throwable t) {
                // Transport failures are wrapped as well, with the original Throwable as the
                // cause, so both failure paths hand the caller a PayGatewayError.
                repositoryCallback.onFailure(new PayGatewayError(t));
            }
        };
        // The field is set just before posting and read by the handler at delivery time. If
        // payBump or setRepositoryCallback runs again before then, this response goes to the newer
        // callback.
        repositoryCallback = callback;
        paymentsApiService.postPaymentService(paymentServiceUpload, retrofitCallback);
    }

    @Override
    public void verifyPayPalPayment(String paypalPaymentId, final RepositoryCallback<PaypalResult> repositoryCallback) {
        PaypalServiceEntity paypalServiceEntity = new PaypalServiceEntity();
        paypalServiceEntity.setPaymentId(paypalPaymentId);
        // Unlike payBump, the callback parameter is captured directly and no status is inspected.
        // Any mapped response is passed on as a success, and failures arrive unwrapped.
        paymentsApiService.postPaypalVerify(paypalServiceEntity, new RetrofitCallback<PaypalResponse>() {
            @Override
            public void onResponse(PaypalResponse response) {
                PaypalResult result = getPaypalResultToPaypalResponseMapper().reverseMap(response);
                repositoryCallback.onResponse(result);
            }

            @Override
            public void onFailure(Throwable t) {
                repositoryCallback.onFailure(t);
            }
        });
    }

    /**
     * Mapper definitions for convert the model to entity
     */
    private PaymentServiceEntityToPaymentServiceMapper getPaymentServiceEntityToPaymentServiceMapper() {
        // The mapper is fetched by its simple class name and cast, so the factory must return this
        // exact type for that key.
        return (PaymentServiceEntityToPaymentServiceMapper) paymentsMapperFactory
                .create(PaymentServiceEntityToPaymentServiceMapper.class.getSimpleName());
    }

    /**
     * Mapper definitions for convert the entity to model
     */
    private PaymentResultToPaymentServiceResponseMapper getPaymentResultToPaymentServiceResponseMapper() {
        return (PaymentResultToPaymentServiceResponseMapper) paymentsMapperFactory
                .create(PaymentResultToPaymentServiceResponseMapper.class.getSimpleName());
    }

    /**
     * Mapper definitions for convert the entity to model
     */
    private PaypalResultToPaypalResponseMapper getPaypalResultToPaypalResponseMapper() {
        return (PaypalResultToPaypalResponseMapper) paymentsMapperFactory
                .create(PaypalResultToPaypalResponseMapper.class.getSimpleName());
    }

    /**
     * Destroy instance for mocking purposes.
     */
    @VisibleForTesting
    protected void destroyInstance() {
        // Only INSTANCE is cleared and INSTANCE_PAYMENTS_API_SERVICE keeps its value. The null
        // INSTANCE alone is enough to make the next getInstance build a new gateway.
        INSTANCE = null;
    }

    /**
     * get repository call for bump operation
     *
     * @return repository
     */
    public RepositoryCallback<PaymentResult> getRepositoryCallback() {
        // Null until payBump or setRepositoryCallback has run.
        return repositoryCallback;
    }

    /**
     * set repository call for bump operation
     *
     * @param repositoryCallback repository
     */
    public void setRepositoryCallback(RepositoryCallback<PaymentResult> repositoryCallback) {
        // Replacing the callback while a bump is in flight sends that bump's result to the new
        // callback.
        this.repositoryCallback = repositoryCallback;
    }
}
