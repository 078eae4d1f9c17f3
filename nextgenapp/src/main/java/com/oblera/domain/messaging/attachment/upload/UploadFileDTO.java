package com.oblera.domain.messaging.attachment.upload;

import com.oblera.crossdomain.sources.DataSourceDTO;

import java.io.File;

/**
 * <p>
 * Represents a file uploaded from a mobile device to a remote repository
 * </p>
 */
public class UploadFileDTO implements DataSourceDTO {
	
	/**
	 * Only ApiClientUploadFileDataSource sets this, and only to true, after a successful response.
	 */
	private final boolean uploaded;
	private final File file;
	
	public UploadFileDTO(boolean uploaded, File file) {
		this.uploaded = uploaded;
		this.file = file;
	}
	
	public boolean isUploaded() {
		return uploaded;
	}
	
	@Override
	public boolean isFresh() {
		// A completed upload is always reported as fresh.
		return true;
	}
	
	public File getFile() {
		return file;
	}
}
