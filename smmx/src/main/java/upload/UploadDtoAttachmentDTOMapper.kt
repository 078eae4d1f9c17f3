/*
 * Builds the AttachmentDTO of an uploaded file from the caller's attachment id, the credentials'
 * objectPath and contentType, and the local file as given.
 */
package upload

import com.fenlelia.messaging.core.attachment.data.dto.AttachmentDTO
import credentials.CredentialsDTO
import java.io.File

/** An uploaded attachment: its remote path and content type come from the upload's credentials. */
class UploadDtoAttachmentDTOMapper {
    fun map(attachmentId: String, credentialsDTO: CredentialsDTO, file: File): AttachmentDTO =
        AttachmentDTO(attachmentId, credentialsDTO.objectPath, credentialsDTO.contentType, file)
}
