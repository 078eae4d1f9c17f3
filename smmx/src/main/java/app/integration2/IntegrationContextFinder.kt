/*
 * Linear search that returns the first integration context whose integrationName equals the given
 * name, or null when none matches.
 */
package app.integration2

import com.fenlelia.messaging.core.integration.data.model.IntegrationContext

class IntegrationContextFinder {
    fun findIntegrationContextByName(
        integrationName: String,
        integrationContextList: List<IntegrationContext?>
    ): IntegrationContext? {
        for (integrationContext in integrationContextList) {
            // A null entry yields a null name here, which never equals the non-null
            // integrationName, so null entries are skipped.
            if (integrationContext?.integrationName == integrationName) {
                return integrationContext
            }
        }
        return null
    }

}
