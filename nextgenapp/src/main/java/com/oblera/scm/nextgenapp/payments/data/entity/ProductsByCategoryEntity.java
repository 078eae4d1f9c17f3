/*
 * Groups packages and products into available and required lists, each read from its own
 * snake_case key; the package lists hold PremiumPackageEntity and the product lists hold
 * ProductEntity.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsByCategoryEntity {

    @SerializedName("available_packages")
    public List<PremiumPackageEntity> availablePackages;

    @SerializedName("available_products")
    public List<ProductEntity> availableProducts;

    @SerializedName("required_packages")
    public List<PremiumPackageEntity> requiredPackages;

    @SerializedName("required_products")
    public List<ProductEntity> requiredProducts;

}
