/*
 * Loads invoice data from the invoice repository and returns it in ResponseBody.invoiceData
 * through the callback. IOException and NgaServiceError are reported through onFailure, while
 * unchecked exceptions are not caught.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.payments.data.InvoiceDataRepository;
import com.oblera.scm.nextgenapp.payments.data.client.NgaServiceError;
import com.oblera.scm.nextgenapp.payments.domain.model.InvoiceData;

import java.io.IOException;

import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetInvoiceDataUseCase extends UseCase<GetInvoiceDataUseCase.RequestBody, GetInvoiceDataUseCase.ResponseBody> {

    private InvoiceDataRepository invoiceDataRepository;

    public GetInvoiceDataUseCase(InvoiceDataRepository invoiceDataRepository) {
        this.invoiceDataRepository = invoiceDataRepository;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        final ResponseBody responseBody = new ResponseBody();

        try {
            responseBody.invoiceData = invoiceDataRepository.getInvoiceData();
            // Reached only after getInvoiceData returns, so a failed fetch never delivers a partly
            // filled body.
            getUseCaseCallback().onResponse(responseBody);
        } catch (IOException | NgaServiceError e) {
            getUseCaseCallback().onFailure(e);
        }
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        public InvoiceData invoiceData;
    }

    public static class RequestBody implements UseCase.RequestBody {
        public String accountId;
    }
}
