package com.oblera.domain.messaging.attachment.upload;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO;

import io.reactivex.functions.Function3;

import java.io.File;

/**
 * Combines the upload result, its credentials and the local file into an attachment.
 */
public class UploadDTOAttachmentDTOMapper implements Function3<UploadFileDTO, CredentialsDTO, File, AttachmentDTO> {
	
	/**
	 * map a dataSourceDto to an AttachmentDTO model
	 *
	 * @param credentialsDTO the credentials holding the remote path and the content type
	 * @return an attachment with the remote file path (from the credentialsDTO) and the information of the file locally saved.
	 */
	@Override
	public AttachmentDTO apply(UploadFileDTO uploadFileDTO, CredentialsDTO credentialsDTO, File file) {
		// The upload result is not read; remote path and content type come only from the
		// credentials.
		final String remoteObjectPath = credentialsDTO.getRemoteObjectPath();
		final String contentType = credentialsDTO.getContentType();
		return AttachmentDTO.create(remoteObjectPath, contentType, file);
	}
}
