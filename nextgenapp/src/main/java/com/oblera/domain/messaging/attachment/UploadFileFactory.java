/*
 * A contract for producing an UploadFileRepository bound to a given pathUrl.
 */
package com.oblera.domain.messaging.attachment;

public interface UploadFileFactory {
   UploadFileRepository build(String pathUrl);
}
