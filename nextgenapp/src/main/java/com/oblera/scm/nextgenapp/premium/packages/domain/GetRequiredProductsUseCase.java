/*
 * Fetches the required products for a category code from the product repository and hands them to
 * the use-case callback.
 */
package com.oblera.scm.nextgenapp.premium.packages.domain;

import com.oblera.scm.nextgenapp.payments.data.ProductRepository;
import com.oblera.scm.nextgenapp.payments.data.client.NgaServiceError;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;

import java.io.IOException;
import java.util.Collection;

import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetRequiredProductsUseCase extends UseCase<GetRequiredProductsUseCase.RequestBody, GetRequiredProductsUseCase.ResponseBody> {
    private final ProductRepository productRepository;

    public GetRequiredProductsUseCase(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        ResponseBody responseBody = new ResponseBody();
        // Only IOException and NgaServiceError are routed to onFailure; any other exception leaves
        // executeUseCase and no callback is made.
        try {
            // The repository's collection is passed through as it is, with no filtering or
            // ordering.
            responseBody.products = productRepository.findRequiredProductsByCategoryCode(requestBody.categoryCode);
            getUseCaseCallback().onResponse(responseBody);
        } catch (IOException | NgaServiceError e) {
            getUseCaseCallback().onFailure(e);
        }
    }

    public static class RequestBody implements UseCase.RequestBody {
        public int categoryCode;
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        public Collection<Product> products;
    }
}
