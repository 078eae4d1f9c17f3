/*
 * Turns a coins package entity into a Product, converting the price from cents and carrying over
 * points, savings and payment methods; reverse mapping returns null.
 */
package com.oblera.scm.nextgenapp.payments.data.entity.mappers;

import com.oblera.scm.nextgenapp.payments.data.entity.CoinsPackageEntity;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;

import mx.dorlenor.core_library.mapper.Mapper;

public class CoinsPackageEntityMapper extends Mapper<CoinsPackageEntity, Product> {

    @Override
    public Product map(CoinsPackageEntity coinsPackageEntity) {
        // The id joins id and packageId with an underscore, e.g. id "3" and package "12" give
        // "3_12"; a null part shows up as "null".
        Product coinsPackage = new Product(coinsPackageEntity.id+"_"+coinsPackageEntity.packageId);
        coinsPackage.title = coinsPackageEntity.name;
        // The description reuses the name, so label is not carried over.
        coinsPackage.description = coinsPackageEntity.name;
        // price arrives in cents
        coinsPackage.price = Float.valueOf(coinsPackageEntity.price) / 100.0F;
        coinsPackage.paymentMethodIds = coinsPackageEntity.paymentMethods;
        // type repeats the entity id, while packageId is also kept separately.
        coinsPackage.type =coinsPackageEntity.id;
        coinsPackage.packageId = coinsPackageEntity.packageId;
        coinsPackage.savings = coinsPackageEntity.savings;
        coinsPackage.priceInPoints = coinsPackageEntity.points;
        return coinsPackage;
    }

    @Override
    public CoinsPackageEntity reverseMap(Product coinsPackage) {
        return null;
    }
}
