/*
 * Plain holder of three public lists with no logic: available products, available premium packages
 * and required premium packages.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.payments.domain.model.PremiumPackage;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;

import java.util.List;

public class ProductsByCategory {

    public List<Product> availableProducts;
    public List<PremiumPackage> availablePackages;
    public List<PremiumPackage> requiredPackages;

}
