/*
 * Maps an ad image entity to the domain PublishedAdImage by passing the base URL, media id, path,
 * height and width to the image builder. PublishedAdEntityToPublishedAdMapper uses it for
 * thumbnails.
 */
package com.oblera.scm.nextgenapp.account.data.repository.mapper;

import com.oblera.scm.nextgenapp.account.data.entity.PublishedAdImageEntity;
import com.oblera.scm.nextgenapp.account.domain.model.PublishedAdImage;

import mx.dorlenor.core_library.mapper.Mapper;

public class PublishedAdImageEntityToPublishedAdImageMapper extends Mapper<PublishedAdImage, PublishedAdImageEntity> {

    private static PublishedAdImageEntityToPublishedAdImageMapper INSTANCE;

    /**
     * Creates the shared instance on first request and reuses it afterwards.
     */
    public static PublishedAdImageEntityToPublishedAdImageMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PublishedAdImageEntityToPublishedAdImageMapper();
        }
        return INSTANCE;
    }

    @Override
    public PublishedAdImageEntity map(PublishedAdImage image) {
        // Only entity-to-model mapping is supported, so this always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public PublishedAdImage reverseMap(PublishedAdImageEntity imageEntity) {
        PublishedAdImage publishedAdImage = null;

        // Null input gives null, and the published-ad mapper then skips setting a thumbnail.
        if (imageEntity != null) {
            PublishedAdImage.PublishedAdImageBuilder publishedAdImageBuilder =
                    new PublishedAdImage.PublishedAdImageBuilder(
                            imageEntity.getBaseUrl(), imageEntity.getMediaId(),
                            imageEntity.getPath(), imageEntity.getHeight(), imageEntity.getWidth());
            publishedAdImage = publishedAdImageBuilder.createPublishedAdImage();
        }

        return publishedAdImage;
    }
}
