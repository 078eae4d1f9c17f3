/*
 * Holds upload credentials with non-null fields: null strings and a null map become empty, while
 * objectPath is built from the raw constructor arguments.
 */
package credentials

open class CredentialsDTO(
    contentType: String?,
    uuid: String?,
    uploadUrl: String?,
    objectPath: String?,
    credentialsDetail: Map<String, String>?
) {
    // Base object path followed by the uuid
    val objectPath: String = objectPath + "/" + uuid
    val contentType: String = contentType.orEmpty()
    val uuid: String = uuid.orEmpty()
    val uploadUrl: String = uploadUrl.orEmpty()
    val credentialsDetail: Map<String, String> = credentialsDetail.orEmpty()
}
