/*
 * Uploads a file with given credentials across an ordered list of UploadFileDatasource using
 * RepositoryPattern.executeQuery, which receives a query step and a populate step that stores a
 * result back into a source. Instances come only from the Builder, since the constructor is
 * private; the Builder rejects null sources and refuses to build with none.
 */
package com.oblera.domain.messaging.attachment;

import com.oblera.crossdomain.sources.RepositoryPattern;
import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;
import com.oblera.domain.messaging.attachment.upload.UploadFileDTO;
import com.oblera.domain.messaging.attachment.upload.UploadFileDatasource;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadFileRepository {

    private final List<UploadFileDatasource> dataSources;

    private UploadFileRepository(List<UploadFileDatasource> dataSources) {
        this.dataSources = dataSources;
    }

    /**
     * Source order and when populate runs are left to RepositoryPattern.executeQuery; this method
     * only wires the upload call and the write-back.
     */
    public Observable<UploadFileDTO> uploadFile(final CredentialsDTO credentialsDTO, final File file) {
        return RepositoryPattern.executeQuery(
          dataSources,
          new RepositoryPattern.QueryExecutor<UploadFileDatasource, UploadFileDTO>() {
              @Override
              public Observable<UploadFileDTO> query(final UploadFileDatasource dataSource) {
                  return dataSource.uploadFile(credentialsDTO, file);
              }
          },
          new RepositoryPattern.QueryPopulator<UploadFileDatasource, UploadFileDTO>() {
              @Override
              public void populate(final UploadFileDatasource datasource, final UploadFileDTO queryResult) {
                  // The result is stored under the credentials together with the file's path
                  // string.
                  datasource.populate(credentialsDTO, file.getPath(), queryResult);
              }
          }
        );
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private List<UploadFileDatasource> dataSources = new ArrayList<>();

        public Builder addDataSource(UploadFileDatasource dataSource) {
            // Null sources are refused when added, so the built list contains none.
            if (dataSource == null) {
                throw new IllegalArgumentException("DataSource cannot be null");
            }
            dataSources.add(dataSource);
            return this;
        }

        public UploadFileRepository build() {
            // An empty builder fails with IllegalStateException, so every UploadFileRepository has
            // at least one source.
            if (dataSources.isEmpty()) {
                throw new IllegalStateException("UploadRepository needs at least one DataSource to be build");
            }
            return new UploadFileRepository(dataSources);
        }
    }

}
