/*
 * Fetches attachment file data as AttachmentDTO through RepositoryPattern.executeQuery over a list
 * of DownloadFileDataSource, with results written back through populateFile keyed by the requested
 * Attachment. Callers can also push an AttachmentDTO into every source directly, using
 * AttachmentDTOMapper to rebuild its Attachment key, and can clear every source. It is built
 * through a public constructor rather than a Builder.
 */
package com.oblera.domain.messaging.attachment;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.sources.RepositoryPattern;
import com.oblera.domain.messaging.attachment.download.DownloadFileDataSource;
import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.repositories.mapper.AttachmentDTOMapper;
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO;

import io.reactivex.Observable;

import java.util.List;

public class DownloadFileRepository {

    private final List<DownloadFileDataSource> dataSources;
    private final AttachmentDTOMapper attachmentDTOMapper;

    public DownloadFileRepository(List<DownloadFileDataSource> dataSources,
                                  AttachmentDTOMapper attachmentDTOMapper) {
        this.dataSources = dataSources;
        this.attachmentDTOMapper = attachmentDTOMapper;
    }

    /**
     * block is forwarded unchanged to each source's fetchFile; what it does is decided by the data
     * sources.
     */
    public Observable<AttachmentDTO> fetchFile(final String conversationId,
                                               final Attachment attachment,
                                               final boolean block) {
        return RepositoryPattern.executeQuery(
          dataSources,
          new RepositoryPattern.QueryExecutor<DownloadFileDataSource, AttachmentDTO>() {
              @Override
              public Observable<AttachmentDTO> query(final DownloadFileDataSource dataSource) {
                return dataSource.fetchFile(conversationId, attachment, block);
              }
          },
          new RepositoryPattern.QueryPopulator<DownloadFileDataSource, AttachmentDTO>() {
              @Override
              public void populate(final DownloadFileDataSource datasource, final AttachmentDTO queryResult) {
                // The original Attachment argument is the key here, not one mapped from
                // queryResult.
                datasource.populateFile(attachment, queryResult);
              }
          }
        );
    }

    /**
     * Every source receives the DTO in list order. The mapper is called once per source to rebuild
     * the Attachment key.
     */
    public void populate(@NonNull final AttachmentDTO attachmentDTO) {
        for (DownloadFileDataSource dataSource : dataSources) {
            dataSource.populateFile(attachmentDTOMapper.apply(attachmentDTO), attachmentDTO);
        }
    }

    /**
     * Clears each source in list order; an exception from one source stops the rest from being
     * cleared.
     */
    public void clear() {
        for (DownloadFileDataSource datasource : dataSources) {
            datasource.clear();
        }
    }
}
