/*
 * Sends changed invoice data to the payment repository as a patch and reports the Boolean status
 * it returns through the use case callback. The caller places the InvoiceData in a RequestBody,
 * and executeUseCase passes it to patchInvoiceData. On success the status is stored in the
 * injected ResponseBody, which is then forwarded. Failures are passed on as received.
 */
package mx.dorlenor.android.payments.library.domain.usecase.payments;

import mx.dorlenor.android.payments.library.data.repository.PaymentRepository;
import mx.dorlenor.android.payments.library.domain.models.InvoiceData;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class UpdateInvoiceData extends UseCase<UpdateInvoiceData.RequestBody, UpdateInvoiceData.ResponseBody> {

    private final PaymentRepository paymentRepository;
    private final UpdateInvoiceData.ResponseBody responseBody;

    public UpdateInvoiceData(PaymentRepository paymentRepository, UpdateInvoiceData.ResponseBody responseBody) {
        this.paymentRepository = paymentRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        // This calls patchInvoiceData, where the upload use case calls postInvoiceData with the
        // same kind of request. The repository method is the only difference between the two
        // flows.
        paymentRepository.patchInvoiceData(requestBody.getInvoiceData(), new RepositoryCallback<Boolean>() {
            @Override
            public void onResponse(Boolean status) {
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

        /**
         * The type is boxed, so it can hold null as well as true or false; it keeps whatever the
         * repository returned.
         */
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
