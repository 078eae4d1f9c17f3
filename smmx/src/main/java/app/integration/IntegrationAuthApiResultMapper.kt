/*
 * Converts an integration auth API result into its DTO, keeping only the flow URL.
 */
package app.integration

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationAuthApiResult
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationAuthDTO
import mapping.Mapper2

class IntegrationAuthApiResultMapper: Mapper2<IntegrationAuthApiResult, IntegrationAuthDTO>{

    override fun apply(integrationAuthApiResult: IntegrationAuthApiResult): IntegrationAuthDTO {
        return IntegrationAuthDTO(integrationAuthApiResult.flowUrl)
    }

}
