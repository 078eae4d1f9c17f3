/*
 * Builds a fresh UploadFileRepository for each pathUrl it is given. The repository's only source
 * is a REST-backed data source whose UploadFileApiRest client comes from a RestBuilder pointed at
 * that URL.
 */
package com.oblera.domain.messaging.attachment;

import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.api.RestBuilder;
import com.oblera.domain.messaging.attachment.upload.ApiClientUploadFileDataSource;
import com.oblera.domain.messaging.attachment.upload.UploadFileApiRest;

import okhttp3.OkHttpClient;

public class UploadFileRepositoryFactory implements UploadFileFactory {

    public UploadFileRepositoryFactory() { }

    @Override
    public UploadFileRepository build(final String pathUrl) {

        // An empty pathUrl is rejected with IllegalArgumentException before any HTTP setup.
        if (StringUtils.isEmpty(pathUrl)) {
            throw new IllegalArgumentException("UploadFileRepositoryFactory requires a not null pathUrl: " + pathUrl);
        }

        // The anonymous RestBuilder supplies a new OkHttpClient with default settings on each
        // build call.
        RestBuilder restBuilder = new RestBuilder(pathUrl) {
            @Override
            protected OkHttpClient provideOkHttpClient() {
                return new OkHttpClient.Builder().build();
            }
        };

        // The result holds exactly one source, so the Builder's empty-list check always passes
        // here.
        return UploadFileRepository.builder()
          .addDataSource(new ApiClientUploadFileDataSource(
            restBuilder.build(UploadFileApiRest.class))
          ).build();
    }
}
