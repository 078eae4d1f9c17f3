/*
 * Turns API integration contexts into domain contexts, keeping only those that are not completed
 * and have a non-null integration name. Each kept context's actions are copied into
 * IntegrationAction objects tagged with the parent's integration name.
 */
package app.integration

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextApiResult
import com.fenlelia.messaging.core.integration.data.model.IntegrationAction
import com.fenlelia.messaging.core.integration.data.model.IntegrationContext
import app.messaging.support.isNotNull

class IntegrationContextMapper {

    /**
     * A null input yields an empty list rather than null. For example, two contexts where one is
     * completed give a one-element list.
     */
    fun mapToIntegrationContexts(integrationApiContexts: List<IntegrationContextApiResult>?): List<IntegrationContext> {
        return integrationApiContexts?.let { apiContexts ->
            apiContexts.filter {
                it.isNotCompleted() && it.integrationName.isNotNull()
            }.map {
                val actions = ArrayList<IntegrationAction>()
                if(it.actionApiResults.isNotEmpty()) {
                    it.actionApiResults.forEach { actionApiResult -> actions.add(
                            IntegrationAction(actionApiResult.label,
                                    actionApiResult.href,
                                    it.integrationName,
                                    actionApiResult.extraInfo)) }
                }
                IntegrationContext(it.integrationName, actions)
            }
        } ?: listOf()
    }
}
