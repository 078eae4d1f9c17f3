/*
 * Loads, uploads and updates invoice data for a screen, reporting progress and results back
 * through the View interface. Each method follows the same path: show the loading indicator, run
 * its use case through the handler from Injection, then hide the indicator in both the success and
 * the failure callback before passing on the result or the error message. The fragment must call
 * setView before any of these methods, since every callback reaches the screen through getView().
 * Upload and update both end in uploadSuccess, so the screen handles both outcomes the same way.
 */
package com.oblera.scm.nextgenapp.premium.payment.invoice;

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
     * Implemented by the fragment. It has a single success callback, uploadSuccess, which serves
     * both the upload request and the update request.
     */
    public interface View extends BasePresenter.View {

        void showLoading();
        void hideLoading();
        void showInvoiceData(InvoiceData invoice);
        void uploadSuccess(Boolean status);
        void showError(String error);
    }

    /**
     * The three use cases are built by the caller, each with the same payment API config, and kept
     * for the presenter's lifetime.
     */
    InvoicePresenter(GetInvoiceData getInvoiceData,
                     UploadInvoiceData uploadInvoiceData,
                     UpdateInvoiceData updateInvoiceData) {
        this.getInvoiceData = getInvoiceData;
        this.uploadInvoiceData = uploadInvoiceData;
        this.updateInvoiceData = updateInvoiceData;
    }

    /**
     * Takes no input: it sends an empty DefaultRequestBody, and the stored invoice comes back
     * through showInvoiceData.
     */
    void getInvoiceData() {
        getView().showLoading();
        Injection.provideUseCaseHandler().execute(getInvoiceData, new UseCase.DefaultRequestBody(),
                new UseCase.Callback<GetInvoiceData.ResponseBody>() {
                    @Override
                    public void onResponse(GetInvoiceData.ResponseBody responseBody) {
                        // The loading indicator is hidden before the view acts on the result, so
                        // the blocking dialog is already gone by then.
                        getView().hideLoading();
                        getView().showInvoiceData(responseBody.getInvoiceData());
                    }
                    @Override
                    public void onFailure(Throwable throwable) {
                        getView().hideLoading();
                        // Passes only the throwable's message, which can be null for exceptions
                        // created without one.
                        getView().showError(throwable.getMessage());
                    }
                });
    }

    void uploadInvoiceData(UploadInvoiceData.RequestBody requestBody) {
        getView().showLoading();
        Injection.provideUseCaseHandler().execute(uploadInvoiceData, requestBody,
                new UseCase.Callback<UploadInvoiceData.ResponseBody>() {
            @Override
            public void onResponse(UploadInvoiceData.ResponseBody responseBody) {
                getView().hideLoading();
                // The Boolean status is handed to the view unchanged.
                getView().uploadSuccess(responseBody.getStatus());
            }
            @Override
            public void onFailure(Throwable throwable) {
                getView().hideLoading();
                getView().showError(throwable.getMessage());
            }
        });
    }

    void updateInvoiceData(UpdateInvoiceData.RequestBody requestBody) {
        getView().showLoading();
        Injection.provideUseCaseHandler().execute(updateInvoiceData, requestBody,
                new UseCase.Callback<UpdateInvoiceData.ResponseBody>() {
            @Override
            public void onResponse(UpdateInvoiceData.ResponseBody responseBody) {
                getView().hideLoading();
                // An update reports through uploadSuccess as well, so the view does not know which
                // request completed.
                getView().uploadSuccess(responseBody.getStatus());
            }
            @Override
            public void onFailure(Throwable throwable) {
                getView().hideLoading();
                getView().showError(throwable.getMessage());
            }
        });
    }
}
