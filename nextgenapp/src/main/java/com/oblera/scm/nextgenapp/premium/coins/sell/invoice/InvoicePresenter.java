/*
 * Presenter for the invoice screen: it loads stored tax-invoice data and sends new or changed data
 * through three payment use cases, reporting back to a View. Each operation shows the loading
 * indicator and runs its use case through the handler from Injection. On either callback it first
 * hides the indicator, then forwards the result or the failure message. Upload and update share
 * the same success callback, uploadSuccess, so the view cannot tell them apart by callback. The
 * fragment attaches itself with setView in onCreate, before any call, and every step reaches it
 * through getView().
 */
package com.oblera.scm.nextgenapp.premium.coins.sell.invoice;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.InvoiceData;
import mx.dorlenor.android.payments.library.domain.usecase.payments.GetInvoiceData;
import mx.dorlenor.android.payments.library.domain.usecase.payments.UpdateInvoiceData;
import mx.dorlenor.android.payments.library.domain.usecase.payments.UploadInvoiceData;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

class InvoicePresenter extends BasePresenter<InvoicePresenter.View> {

    private final GetInvoiceData getInvoiceData;

    private final UploadInvoiceData uploadInvoiceData;

    private final UpdateInvoiceData updateInvoiceData;

    /**
     * Callbacks the presenter drives: per request, showLoading comes first, then hideLoading
     * followed by either the result callback or showError.
     */
    public interface View extends BasePresenter.View {

        void showLoading();

        void hideLoading();

        void showInvoiceData(InvoiceData invoiceData);

        void uploadSuccess(Boolean status);

        void showError(String message);
    }

    InvoicePresenter(GetInvoiceData getInvoiceData, UploadInvoiceData uploadInvoiceData,
            UpdateInvoiceData updateInvoiceData) {
        this.getInvoiceData = getInvoiceData;
        this.uploadInvoiceData = uploadInvoiceData;
        this.updateInvoiceData = updateInvoiceData;
    }

    /**
     * Fetches the stored invoice data with an empty default request body. On success the view
     * receives the response's InvoiceData; on failure it receives the throwable's message, which
     * Throwable allows to be null.
     */
    void getInvoiceData() {
        getView().showLoading();
        Injection.provideUseCaseHandler()
                .execute(getInvoiceData, new UseCase.DefaultRequestBody(),
                        new UseCase.Callback<GetInvoiceData.ResponseBody>() {
                            @Override
                            public void onResponse(GetInvoiceData.ResponseBody response) {
                                getView().hideLoading();
                                getView().showInvoiceData(response.getInvoiceData());
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                getView().hideLoading();
                                getView().showError(t.getMessage());
                            }
                        });

    }

    /**
     * Submits data for a first registration; the Boolean status from the response is passed to
     * uploadSuccess.
     */
    void uploadInvoiceData(UploadInvoiceData.RequestBody requestBody) {
        getView().showLoading();
        Injection.provideUseCaseHandler().execute(uploadInvoiceData, requestBody,
                new UseCase.Callback<UploadInvoiceData.ResponseBody>() {
                    @Override
                    public void onResponse(UploadInvoiceData.ResponseBody response) {
                        getView().hideLoading();
                        getView().uploadSuccess(response.getStatus());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        getView().hideLoading();
                        getView().showError(t.getMessage());
                    }
                });
    }

    /**
     * Sends changed data for an existing record; success is reported through the same
     * uploadSuccess callback as an upload.
     */
    void updateInvoiceData(UpdateInvoiceData.RequestBody requestBody) {
        getView().showLoading();
        Injection.provideUseCaseHandler().execute(updateInvoiceData, requestBody,
                new UseCase.Callback<UpdateInvoiceData.ResponseBody>() {
                    @Override
                    public void onResponse(UpdateInvoiceData.ResponseBody response) {
                        getView().hideLoading();
                        getView().uploadSuccess(response.getStatus());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        getView().hideLoading();
                        getView().showError(t.getMessage());
                    }
                });
    }
}
