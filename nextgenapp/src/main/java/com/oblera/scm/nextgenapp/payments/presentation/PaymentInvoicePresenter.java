/*
 * Loads and saves billing data for the invoice form's view through two use cases. The constructor
 * registers one callback on each use case. Each public call shows the loading indicator and runs
 * its use case; the matching callback then hides the indicator and either hands the result to the
 * view or shows the failure's message. Loaded domain data becomes a view model through reverseMap,
 * and edited view models are converted back through map before saving.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import com.oblera.scm.nextgenapp.payments.domain.GetInvoiceDataUseCase;
import com.oblera.scm.nextgenapp.payments.domain.SaveInvoiceDataUseCase;
import com.oblera.scm.nextgenapp.payments.presentation.model.InvoiceDataViewModel;
import com.oblera.scm.nextgenapp.payments.presentation.model.InvoiceDataViewModelMapper;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenterLoading;

public class PaymentInvoicePresenter extends BasePresenterLoading<PaymentInvoicePresenter.View> {

    public interface View extends BasePresenterLoading.View {
        void onInvoiceDataRetrieved(InvoiceDataViewModel invoiceData);
        void onSavedInvoiceData();
        void showError(String message);
    }

    private GetInvoiceDataUseCase getInvoiceData;
    private SaveInvoiceDataUseCase saveInvoiceData;

    public PaymentInvoicePresenter(GetInvoiceDataUseCase getInvoiceData, SaveInvoiceDataUseCase saveInvoiceData) {
        this.getInvoiceData = getInvoiceData;
        this.saveInvoiceData = saveInvoiceData;

        // The callback fields are initialized before this constructor body runs, so the callbacks
        // registered here are not null.
        this.getInvoiceData.setUseCaseCallback(getInvoiceDataCallback);
        this.saveInvoiceData.setUseCaseCallback(saveInvoiceDataCallback);
    }

    // UseCases' callbacks

    private UseCase.Callback<GetInvoiceDataUseCase.ResponseBody> getInvoiceDataCallback =
            new UseCase.Callback<GetInvoiceDataUseCase.ResponseBody>() {
                @Override public void onResponse(GetInvoiceDataUseCase.ResponseBody responseBody) {
                    hideLoading();
                    // Runs after hideLoading, so the dialog is gone before the view fills the
                    // form.
                    getView().onInvoiceDataRetrieved(new InvoiceDataViewModelMapper().reverseMap(responseBody.invoiceData));
                }

                @Override public void onFailure(Throwable t) {
                    hideLoading();
                    // Only the throwable's message is passed on, and Throwable.getMessage can
                    // return null.
                    getView().showError(t.getMessage());
                }
            };

    private UseCase.Callback<UseCase.DefaultResponseBody> saveInvoiceDataCallback =
            new UseCase.Callback<UseCase.DefaultResponseBody>() {
                @Override public void onResponse(UseCase.DefaultResponseBody responseBody) {
                    hideLoading();
                    getView().onSavedInvoiceData();
                }

                @Override public void onFailure(Throwable t) {
                    hideLoading();
                    getView().showError(t.getMessage());
                }
            };

    /**
     * Sends a new request body with no fields set; the result arrives through
     * getInvoiceDataCallback.
     */
    public void getInvoiceData() {
        getView().showLoading();
        executeUseCase(getInvoiceData, new GetInvoiceDataUseCase.RequestBody(), getInvoiceDataCallback);
    }

    /**
     * The old hash is forwarded unchanged and may be null when no earlier data was loaded; only
     * the new model is converted to domain form.
     */
    public void saveInvoiceData(Integer oldInvoiceDataHashCode, InvoiceDataViewModel newInvoiceData) {
        showLoading();

        SaveInvoiceDataUseCase.RequestBody requestBody = new SaveInvoiceDataUseCase.RequestBody();
        requestBody.newInvoiceData = new InvoiceDataViewModelMapper().map(newInvoiceData);
        requestBody.oldInvoiceDataHashCode = oldInvoiceDataHashCode;

        executeUseCase(saveInvoiceData, requestBody, saveInvoiceDataCallback);
    }
}
