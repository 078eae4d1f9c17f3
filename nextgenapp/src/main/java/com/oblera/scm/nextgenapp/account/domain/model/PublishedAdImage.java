/*
 * Describes one image with a base URL, a media id, a path, and a height and width, all kept as
 * final strings.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PublishedAdImage {
    public final String baseUrl;
    public final String mediaId;
    public final String path;
    public final String height;
    public final String width;

    public static class PublishedAdImageBuilder {
        private final String baseUrl;
        private final String mediaId;
        private final String path;
        private final String height;
        private final String width;

        /**
         * All five values are required when the builder is made and there are no optional setters;
         * none is checked or parsed, so a height such as "480" stays text.
         */
        public PublishedAdImageBuilder(String baseUrl, String mediaId, String path, String height, String width) {
            this.baseUrl = baseUrl;
            this.mediaId = mediaId;
            this.path = path;
            this.height = height;
            this.width = width;
        }

        public PublishedAdImage createPublishedAdImage() {
            return new PublishedAdImage(this);
        }
    }

    /**
     * Public constructor, so an image may be built from a builder directly as well as through
     * createPublishedAdImage.
     */
    public PublishedAdImage(PublishedAdImageBuilder publishedAdImageBuilder) {
        baseUrl = publishedAdImageBuilder.baseUrl;
        mediaId = publishedAdImageBuilder.mediaId;
        path = publishedAdImageBuilder.path;
        height = publishedAdImageBuilder.height;
        width = publishedAdImageBuilder.width;
    }
}
