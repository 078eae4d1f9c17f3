/*
 * Builds a payments domain Ad from the ad wrapped in a private ad, copying only the cleaned id and
 * a category made from the numeric category code.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model.mapper;

import com.oblera.scm.nextgenapp.models.submodels.PrivateAd;
import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.domain.model.Category;

import mx.dorlenor.core_library.mapper.Mapper;

public class PrivateAdMapper extends Mapper<PrivateAd, Ad> {

  @Override
  public Ad map(PrivateAd privateAd) {

    Ad ad = new Ad();
    ad.id = privateAd.getAd().getCleanId();
    ad.category = new Category(Integer.valueOf(privateAd.getAd().category.code));

    return ad;
  }

  @Override
  public PrivateAd reverseMap(Ad ad) {
    return null;
  }
}
