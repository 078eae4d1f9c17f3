/*
 * Maps an ad category entity to the domain PublishedAdCategory by copying its code, color and
 * label into the category builder. PublishedAdEntityToPublishedAdMapper uses it for each ad's
 * category.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.PublishedAdCategoryEntity;
import com.oblera.scm.nextgenapp.account.domain.model.PublishedAdCategory;

import mx.dorlenor.core_library.mapper.Mapper;

public class PublishedAdCategoryEntityToPublishedAdCategoryMapper extends Mapper<PublishedAdCategory, PublishedAdCategoryEntity> {

    private static PublishedAdCategoryEntityToPublishedAdCategoryMapper INSTANCE;

    /**
     * Lazily builds one shared instance and returns it on every call.
     */
    public static PublishedAdCategoryEntityToPublishedAdCategoryMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PublishedAdCategoryEntityToPublishedAdCategoryMapper();
        }
        return INSTANCE;
    }

    @Override
    public PublishedAdCategoryEntity map(PublishedAdCategory category) {
        // Only the entity-to-model direction is supported, so calling this throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public PublishedAdCategory reverseMap(PublishedAdCategoryEntity categoryEntity) {
        PublishedAdCategory publishedAdCategory = null;

        // Null input returns null, and in that case the published-ad mapper skips setting a
        // category.
        if (categoryEntity != null) {
            PublishedAdCategory.PublishedAdCategoryBuilder publishedAdCategoryBuilder =
                    new PublishedAdCategory.PublishedAdCategoryBuilder(
                            categoryEntity.getCode(), categoryEntity.getColor(), categoryEntity.getLabel());
            publishedAdCategory = publishedAdCategoryBuilder.createPublishedAdCategory();
        }

        return publishedAdCategory;
    }
}
