package upload

import java.io.File

/** A file that the upload server took. */
data class UploadFileDTO(val uploaded: Boolean, val path: File)
