/*
 * Converts a listing model Ad into the payments domain Ad. It copies the cleaned id, the subject
 * as title, the price when a list price exists, a category built from the numeric category code,
 * and an image URL for a display 200 wide. getImageUrl tries the first media entry and falls back
 * to the thumbnail.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model.mapper;

import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.payments.domain.model.Category;
import com.oblera.scm.nextgenapp.utils.Utils;

import mx.dorlenor.core_library.mapper.Mapper;

public class AdMapper extends Mapper<Ad, com.oblera.scm.nextgenapp.payments.domain.model.Ad> {

  @Override
  public com.oblera.scm.nextgenapp.payments.domain.model.Ad map(Ad ad) {

    com.oblera.scm.nextgenapp.payments.domain.model.Ad domainAd = new com.oblera.scm.nextgenapp.payments.domain.model.Ad();
    domainAd.id = ad.getCleanId();
    domainAd.title = ad.subject;
    // With no list price, the domain price keeps its default value.
    if (ad.listPrice!=null) {
      domainAd.price = ad.listPrice.priceValue;
    }
    domainAd.imageUrl = this.getImageUrl(ad,200);
    domainAd.category = new Category(Integer.valueOf(ad.category.code));

    return domainAd;
  }

  @Override
  public Ad reverseMap(com.oblera.scm.nextgenapp.payments.domain.model.Ad ad) {
    return null;
  }

  private String getImageUrl(Ad ad, int width) {
    String imageSize = Utils.calculatePreferredImageSize(width, true);
    String imageUrl = null;

    // Returns null when neither a media URL nor a thumbnail URL is found.
    if (ad.mediaList != null && !ad.mediaList.isEmpty()) {
        imageUrl = ad.mediaList.get(0).getResourceURL(imageSize);
    }

    if (imageUrl == null && ad.thumbInfo != null) {
        imageUrl = ad.thumbInfo.getResourceURL(imageSize);
    }
    return imageUrl;
}

}
