/*
 * Converts an account's PrivateAd into the payments Ad model. It copies the id, price, title and
 * thumbnail and builds a Category from the category code.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model;

import com.oblera.scm.nextgenapp.account.domain.model.PrivateAd;
import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.domain.model.Category;

import mx.dorlenor.core_library.mapper.Mapper;

public class PrivateAdToAdMapper extends Mapper<PrivateAd, Ad> {

    @Override
    public Ad map(PrivateAd privateAd) {

        Ad ad = new Ad();
        ad.privateId = privateAd.adId;
        ad.price = privateAd.price;
        ad.title = privateAd.title;
        // A textual code must parse as a decimal integer, so "42" gives Category(42) and "abc"
        // throws NumberFormatException.
        ad.category = new Category(Integer.valueOf(privateAd.categoryCode));
        ad.imageUrl = privateAd.thumbnail;
        return ad;
    }

    @Override
    public PrivateAd reverseMap(Ad ad) {
        return null;
    }
}
