/*
 * Fetches the products sold in the category of the request's ad and passes them to the registered
 * callback as a list. It follows the same steps as the thank-you page's use case; only the
 * response type differs.
 */
package com.oblera.scm.nextgenapp.premium.products.domain;

import com.oblera.scm.nextgenapp.payments.data.ProductRepository;
import com.oblera.scm.nextgenapp.payments.data.client.NgaServiceError;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mx.dorlenor.core_library.domain.usecase.UseCase;

/**
 * The premium products on sale for one ad, those available in its category (bumps, highlights, ...).
 */
public class GetSingleAdPremiumProductsUseCase extends UseCase<GetPremiumProductsRequestBody, GetSingleAdPremiumProductsUseCase.ResponseBody> {

    private final ProductRepository productRepository;

    public GetSingleAdPremiumProductsUseCase(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    @Override
    protected void executeUseCase(GetPremiumProductsRequestBody requestBody) {
        try {
            // Throws a NullPointerException, outside the catch below, if the request, its ad or
            // the ad's category is null.
            Collection<Product> products = productRepository.findAvailableProductsByCategoryCode(requestBody.ad.category.code);
            ResponseBody responseBody = new ResponseBody();
            // A null from the repository becomes an empty list. Otherwise a fresh ArrayList copy
            // is made, so changes to the response list leave the repository's collection alone.
            responseBody.products = products == null ? new ArrayList<Product>() : new ArrayList<>(products);
            getUseCaseCallback().onResponse(responseBody);
        } catch (IOException | NgaServiceError e) {
            getUseCaseCallback().onFailure(e);
        }
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        public List<Product> products;
    }
}
