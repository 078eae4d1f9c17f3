/*
 * Prepares a product for display by copying its fields into the view model and turning its price
 * and points into strings.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model.mapper;

import com.oblera.scm.nextgenapp.payments.domain.model.Product;
import com.oblera.scm.nextgenapp.payments.presentation.model.ProductViewModel;

import mx.dorlenor.core_library.mapper.Mapper;

public class ProductViewModelMapper
        extends Mapper<ProductViewModel, Product> {

  @Override public Product map(ProductViewModel productViewModel) {
    return null;
  }

  @Override public ProductViewModel reverseMap(Product product) {

    ProductViewModel productViewModel = new ProductViewModel();
    productViewModel.id = product.id;
    productViewModel.name = product.title;
    productViewModel.description = product.description;
    // %.0f rounds to a whole number with no decimals, e.g. 149.5 becomes "$150" and 99.0 becomes
    // "$99".
    productViewModel.price = String.format("$%.0f", product.price);
    productViewModel.points = String.valueOf(product.priceInPoints);
    productViewModel.dealCoins = product.savings;
    productViewModel.packageId = product.packageId;
    productViewModel.icon = product.icon;

    return productViewModel;
  }
}
