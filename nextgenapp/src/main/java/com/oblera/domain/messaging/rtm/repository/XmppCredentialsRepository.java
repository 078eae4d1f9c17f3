/*
 * Fetches XMPP credentials for a user by running one query over a list of credential sources and
 * lets those sources store what comes back. The Builder collects the sources, rejects null ones
 * and refuses to build with none. getCredentials hands the list and two callbacks to
 * RepositoryPattern.executeQuery, and clear empties every source in turn.
 */
package com.oblera.domain.messaging.rtm.repository;

import com.oblera.crossdomain.sources.RepositoryPattern;
import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO;
import com.oblera.domain.messaging.rtm.source.XmppCredentialsDataSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class XmppCredentialsRepository {

    /**
     * Sources are kept in the order addDataSource was called. This is the builder's own list, so a
     * source added to the builder after build() also shows up here.
     */
    private final List<XmppCredentialsDataSource> dataSources;

    private XmppCredentialsRepository(List<XmppCredentialsDataSource> dataSources) {
        this.dataSources = dataSources;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The query callback asks one source for this userId's credentials, and the populate callback
     * passes a found DTO to a source's populate. Which sources are asked or written is left to
     * executeQuery.
     */
    public Observable<XmppCredentialsDTO> getCredentials(final String userId) {
        return RepositoryPattern.executeQuery(
                dataSources,
                new RepositoryPattern.QueryExecutor<XmppCredentialsDataSource, XmppCredentialsDTO>() {

                    @Override
                    public Observable<XmppCredentialsDTO> query(XmppCredentialsDataSource dataSource) {
                        return dataSource.getXmppCredentials(userId);
                    }
                },
                new RepositoryPattern.QueryPopulator<XmppCredentialsDataSource, XmppCredentialsDTO>() {
                    @Override
                    public void populate(XmppCredentialsDataSource dataSource, XmppCredentialsDTO xmppCredentialsDTO) {
                        dataSource.populate(xmppCredentialsDTO);
                    }
                });
    }

    public void clear() {
        for (XmppCredentialsDataSource datasource : dataSources) {
            datasource.clear();
        }
    }

    public static class Builder {
        private List<XmppCredentialsDataSource> dataSources = new ArrayList<>();

        private Builder() {
        }

        public Builder addDataSource(XmppCredentialsDataSource dataSource) {
            if (dataSource == null) {
                throw new IllegalArgumentException("XmppCredentialsDataSource cannot be null");
            }
            dataSources.add(dataSource);

            return this;
        }

        public XmppCredentialsRepository build() {
            // With no sources, building fails with IllegalStateException, so every built
            // repository has at least one source to query.
            if (dataSources.isEmpty()) {
                throw new IllegalStateException("XmppCredentialsRepository needs one datasource or a valid XmppCredentialsApiRest");
            }
            return new XmppCredentialsRepository(dataSources);
        }
    }
}
