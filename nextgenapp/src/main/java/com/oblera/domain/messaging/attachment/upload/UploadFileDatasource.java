/*
 * Base contract for sources that upload a local file with given credentials and report the result
 * as an observable; populate does nothing unless a subclass overrides it.
 */
package com.oblera.domain.messaging.attachment.upload;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;

import io.reactivex.Observable;

import java.io.File;

public abstract class UploadFileDatasource {
	
	public abstract Observable<UploadFileDTO> uploadFile(CredentialsDTO credentialsDTO, File file);
	
	@SuppressWarnings("EmptyMethod")
	public void populate(CredentialsDTO credentialsDTO, String localFilePath, UploadFileDTO dataSourceDTO) {
		// No op
	}
}
