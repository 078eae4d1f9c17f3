package com.oblera.domain.messaging.model;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents the possible status which represents the user interaction to
 * load/display an attachment.
 */

@IntDef({AttachmentStatus.LOADING, AttachmentStatus.CACHED, AttachmentStatus.ERROR_FETCHING, AttachmentStatus.UPLOADING, AttachmentStatus.ERROR_PERMISSION,
		AttachmentStatus.IDLE, AttachmentStatus.CREATED})
@Retention(RetentionPolicy.SOURCE)
public @interface AttachmentStatus {
	
	// Any file attached
	int IDLE = 5;
	
	// Image loading
	int LOADING = 1;
	
	// Image available in cache
	int CACHED = 2;
	
	// Error preparing the attachment
	int ERROR_FETCHING = 3;
	
	// Attachment is being sent
	int UPLOADING = 4;
	
	// Permission to load the attachment is rejected by the user
	int ERROR_PERMISSION = 6;
	
	// Attachment has been successfully created and just need uploading
	int CREATED = 7;
}
