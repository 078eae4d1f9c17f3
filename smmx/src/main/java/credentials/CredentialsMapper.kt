/*
 * Converts a credentials response into a CredentialsDTO by reading the fields of its nested
 * credentials object, passed in the DTO constructor's order, with objectContentType supplying
 * contentType.
 */
package credentials

import com.fenlelia.messaging.core.attachment.data.credentials.model.GetCredentialsResponse
import mapping.Mapper2

internal class CredentialsMapper : Mapper2<GetCredentialsResponse, CredentialsDTO> {
    override fun apply(getCredentialsResponse: GetCredentialsResponse): CredentialsDTO =
        CredentialsDTO(
            getCredentialsResponse.credentials.objectContentType,
            getCredentialsResponse.credentials.uuid,
            getCredentialsResponse.credentials.uploadUrl,
            getCredentialsResponse.credentials.objectPath,
            getCredentialsResponse.credentials.credentialsDetail
        )
}
