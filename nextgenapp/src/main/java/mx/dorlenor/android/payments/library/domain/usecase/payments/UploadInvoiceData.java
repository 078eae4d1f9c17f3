/*
 * Submits invoice data to the payment repository through postInvoiceData and returns the Boolean
 * status through the use case callback. The flow matches the invoice update use case. The
 * RequestBody supplies the data, a success writes the status into the caller-provided ResponseBody
 * before forwarding it, and a failure is forwarded unchanged.
 */
package mx.dorlenor.android.payments.library.domain.usecase.payments;

import mx.dorlenor.android.payments.library.data.repository.PaymentRepository;
import mx.dorlenor.android.payments.library.domain.models.InvoiceData;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class UploadInvoiceData extends UseCase<UploadInvoiceData.RequestBody, UploadInvoiceData.ResponseBody> {

    private final PaymentRepository paymentRepository;
    /**
     * Reused across runs, so each success overwrites the status stored by the previous one.
     */
    private final UploadInvoiceData.ResponseBody responseBody;

    public UploadInvoiceData(PaymentRepository paymentRepository, UploadInvoiceData.ResponseBody responseBody) {
        this.paymentRepository = paymentRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        paymentRepository.postInvoiceData(requestBody.getInvoiceData(), new RepositoryCallback<Boolean>() {
            @Override
            public void onResponse(Boolean status) {
                // A false status is still delivered through onResponse, so the listener has to
                // check the value. Only repository failures reach onFailure.
                responseBody.setStatus(status);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    /**
     * Representa el objeto de respuesta
     **/
    public static class ResponseBody implements UseCase.ResponseBody {

        Boolean status;

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }
    }

    /**
     * Representa el objeto de la solicitud
     **/
    public static class RequestBody implements UseCase.RequestBody {

        InvoiceData invoiceData;

        public InvoiceData getInvoiceData() {
            return invoiceData;
        }

        public void setInvoiceData(InvoiceData invoiceData) {
            this.invoiceData = invoiceData;
        }
    }

}
