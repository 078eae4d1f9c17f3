/*
 * Maps a product entity to Product, parsing its string price from cents and its string points as
 * an integer; reverse mapping returns null.
 */
package com.oblera.scm.nextgenapp.payments.data.entity.mappers;

import com.oblera.scm.nextgenapp.payments.data.entity.ProductEntity;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;

import mx.dorlenor.core_library.mapper.Mapper;

public class ProductEntityMapper extends Mapper<ProductEntity, Product> {

    @Override
    public Product map(ProductEntity productEntity) {
        Product product = new Product();
        product.id = productEntity.id;
        // Unlike CoinsPackageEntityMapper, the description comes from label rather than name.
        product.description = productEntity.label;
        product.title = productEntity.name;
        product.paymentMethodIds = productEntity.paymentMethods;
        // price arrives in cents
        product.price = Float.parseFloat(productEntity.price) / 100.0F;
        // A price of "1999" becomes 19.99, while points stay whole and must parse as an int, or
        // this throws NumberFormatException.
        product.priceInPoints = Integer.parseInt(productEntity.points);
        return product;
    }

    @Override
    public ProductEntity reverseMap(Product product) {
        return null;
    }
}
