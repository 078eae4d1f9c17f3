/*
 * Converts an IntegrationAuthDTO into IntegrationAuth by copying only its flow URL.
 */
package com.fenlelia.messaging.core.integration.data.model

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationAuthDTO
import mapping.Mapper2

class IntegrationAuthMapper : Mapper2<IntegrationAuthDTO, IntegrationAuth> {
    /**
     * Holds no state, so one instance can serve any number of conversions.
     */
    override fun apply(integrationAuthDTO: IntegrationAuthDTO): IntegrationAuth {
        return IntegrationAuth(integrationAuthDTO.flowUrl)
    }
}
