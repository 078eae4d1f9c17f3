/*
 * Converts a published-ad entity into the domain PublishedAd. The thumbnail and category entities
 * are converted first by their own mappers. The ad is then built from its id and subject, and the
 * two converted parts are attached afterwards through setters. PopularAdEntityToPopularAdMapper
 * relies on it for the ad part of each popular ad.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.PublishedAdEntity;
import com.oblera.scm.nextgenapp.account.domain.model.PublishedAd;
import com.oblera.scm.nextgenapp.account.domain.model.PublishedAdCategory;
import com.oblera.scm.nextgenapp.account.domain.model.PublishedAdImage;

import mx.dorlenor.core_library.mapper.Mapper;

public class PublishedAdEntityToPublishedAdMapper extends Mapper<PublishedAd, PublishedAdEntity> {

    private static PublishedAdEntityToPublishedAdMapper INSTANCE;

    /**
     * Returns one lazily created shared instance.
     */
    public static PublishedAdEntityToPublishedAdMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PublishedAdEntityToPublishedAdMapper();
        }
        return INSTANCE;
    }

    @Override
    public PublishedAdEntity map(PublishedAd publishedAd) {
        // The model-to-entity direction throws on every call.
        throw new UnsupportedOperationException();
    }

    @Override
    public PublishedAd reverseMap(PublishedAdEntity publishedAdEntity) {
        PublishedAd publishedAd = null;

        if (publishedAdEntity != null) {
            // Both sub-mappers return null for a null entity, so a missing thumbnail or category
            // comes back as null here rather than failing.
            PublishedAdImage thumbnail =
                    PublishedAdImageEntityToPublishedAdImageMapper.getInstance().reverseMap(publishedAdEntity.getThumbnailEntity());
            PublishedAdCategory category =
                    PublishedAdCategoryEntityToPublishedAdCategoryMapper.getInstance().reverseMap(publishedAdEntity.getCategoryEntity());

            PublishedAd.PublishedAdBuilder publishedAdBuilder =
                    new PublishedAd.PublishedAdBuilder(publishedAdEntity.getAdId())
                        .setSubject(publishedAdEntity.getSubject());

            publishedAd = publishedAdBuilder.createPublishedAd();

            // The setters run only for non-null parts, so an absent thumbnail or category leaves
            // whatever the built ad already holds.
            if (thumbnail != null) {
                publishedAd.setThumbnail(thumbnail);
            }

            if (category != null) {
                publishedAd.setCategory(category);
            }
        }

        return publishedAd;
    }
}
