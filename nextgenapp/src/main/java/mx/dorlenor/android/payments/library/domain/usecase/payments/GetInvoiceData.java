/*
 * Fetches the invoice data from the payment repository and passes it to the use case callback
 * inside a response object. executeUseCase ignores its default request and starts the repository
 * fetch. The anonymous callback then does one of two things: on success it stores the result in
 * the injected ResponseBody and forwards that object, and on failure it forwards the throwable
 * unchanged.
 */
package mx.dorlenor.android.payments.library.domain.usecase.payments;

import mx.dorlenor.android.payments.library.data.repository.PaymentRepository;
import mx.dorlenor.android.payments.library.domain.models.InvoiceData;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetInvoiceData extends UseCase<UseCase.DefaultRequestBody, GetInvoiceData.ResponseBody> {

    private final PaymentRepository paymentRepository;
    /**
     * The caller supplies this object and it is reused. Each successful run overwrites its invoice
     * data and then passes the same instance on.
     */
    private final GetInvoiceData.ResponseBody responseBody;

    public GetInvoiceData(PaymentRepository paymentRepository, ResponseBody responseBody) {
        this.paymentRepository = paymentRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(DefaultRequestBody defaultRequestBody) {
        paymentRepository.fetchInvoiceData(new RepositoryCallback<InvoiceData>() {
            @Override
            public void onResponse(InvoiceData invoiceData) {
                // The value is stored first, so the object handed to the listener already carries
                // this run's invoice data.
                responseBody.setInvoiceData(invoiceData);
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

        private InvoiceData invoiceData;

        public InvoiceData getInvoiceData() {
            return invoiceData;
        }

        public void setInvoiceData(InvoiceData invoiceData) {
            this.invoiceData = invoiceData;
        }
    }

}
