/*
 * Looks up upload credentials for a user and file extension across an ordered list of
 * CredentialsDataSource using RepositoryPattern.executeQuery. That call receives a query step and
 * a populate step that writes a result back into a source. Instances come only from the Builder,
 * because the constructor is private, and the Builder rejects null sources and an empty list.
 */
package com.oblera.domain.messaging.attachment;

import com.oblera.crossdomain.sources.RepositoryPattern;
import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;
import com.oblera.domain.messaging.attachment.credentials.CredentialsDataSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CredentialsRepository {

    private final List<CredentialsDataSource> dataSources;

    private CredentialsRepository(List<CredentialsDataSource> dataSources) {
        this.dataSources = dataSources;
    }

    /**
     * How sources are tried and when populate runs is left to RepositoryPattern.executeQuery; this
     * method supplies only the two steps.
     */
    public Observable<CredentialsDTO> getCredentials(final String userId, final String fileExtension) {
        return RepositoryPattern.executeQuery(
                dataSources,
                new RepositoryPattern.QueryExecutor<CredentialsDataSource, CredentialsDTO>() {
                    @Override public Observable<CredentialsDTO> query(CredentialsDataSource dataSource) {
                        return dataSource.getCredentials(userId, fileExtension);
                    }
                },
                new RepositoryPattern.QueryPopulator<CredentialsDataSource, CredentialsDTO>() {
                    @Override public void populate(CredentialsDataSource credentialsDataSource, CredentialsDTO queryResult) {
                        // The result is written back keyed by fileExtension alone; userId is not
                        // passed to populateCredentials.
                        credentialsDataSource.populateCredentials(fileExtension, queryResult);
                    }
                }
        );
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private List<CredentialsDataSource> dataSources = new ArrayList<>();

        public Builder addDataSource(CredentialsDataSource dataSource) {
            // Null is rejected when a source is added, so a built repository never holds a null
            // source.
            if (dataSource == null) {
                throw new IllegalArgumentException("DataSource cannot be null");
            }

            dataSources.add(dataSource);
            return this;
        }

        public CredentialsRepository build() {
            // build throws IllegalStateException on an empty list, so every repository has at
            // least one source.
            if (dataSources.isEmpty()) {
                throw new IllegalStateException("CredentialsRepository needs at least one DataSource to be build");
            }
            return new CredentialsRepository(dataSources);
        }
    }
}
