/*
 * Request holding the ad; the use cases read ad.category.code, so both the ad and its category
 * must be set.
 */
package com.oblera.scm.nextgenapp.premium.products.domain;

import com.oblera.scm.nextgenapp.payments.domain.model.Ad;

import mx.dorlenor.core_library.domain.usecase.UseCase;

/**
 * The ad whose premium products are asked for.
 */
public class GetPremiumProductsRequestBody implements UseCase.RequestBody {
    public Ad ad;
}
