/*
 * Fetches the price of a premium product and passes it to a PriceCallback. The product type picks
 * the use case: "serv_insertionfee" goes to GetInsertionFeePrice, and every other type goes to
 * GetPriceByCategory with the request unchanged. The callback runs only when a use case responds
 * with a price; neither failure handler calls it.
 */
package com.oblera.scm.nextgenapp.premium.payment.price;

import mx.dorlenor.android.payments.library.domain.models.Price;
import mx.dorlenor.android.payments.library.domain.usecase.insertionfee.GetInsertionFeePrice;
import mx.dorlenor.android.payments.library.domain.usecase.payments.GetPriceByCategory;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class PricePresenter {
    private final GetPriceByCategory getPriceByCategory;
    private final GetInsertionFeePrice getInsertionFeePrice;

    public PricePresenter(GetPriceByCategory getPriceByCategory, GetInsertionFeePrice getInsertionFeePrice) {
        this.getPriceByCategory = getPriceByCategory;
        this.getInsertionFeePrice = getInsertionFeePrice;
    }

    /**
     * The callback may run later, whenever the chosen use case delivers its response.
     */
    public void getPrice(GetPriceByCategory.RequestBody requestBody, final PriceCallback callback) {
        // equals is called on the product type, so a null type throws a NullPointerException. A
        // type of "serv_insertionfee" takes this branch.
        if(requestBody.getPremiumProductType().equals("serv_insertionfee")){
            // Only the product type is copied into the insertion-fee request; no other field of
            // requestBody is carried over.
            GetInsertionFeePrice.RequestBody nRequestBody = new GetInsertionFeePrice.RequestBody();
            nRequestBody.setPremiumProductType(requestBody.getPremiumProductType());
            getInsertionFeePrice.getPrice(nRequestBody, new UseCase.Callback<Price>() {
                @Override
                public void onResponse(Price response) { callback.getPrice(response); }

                @Override
                public void onFailure(Throwable t) { }
            });
        }else {
            getPriceByCategory.getPrice(requestBody, new UseCase.Callback<Price>() {
                @Override
                public void onResponse(Price response) {
                    callback.getPrice(response);
                }

                @Override
                public void onFailure(Throwable t) {

                }
            });
        }
    }

    /**
     * Receives the fetched price once the use case succeeds.
     */
    public interface PriceCallback {
        void getPrice(Price price);
    }
}
