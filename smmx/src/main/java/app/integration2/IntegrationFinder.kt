/*
 * Linear search over integrations that returns the first one whose name equals integrationName. It
 * returns null when the list is empty or has no match, and later duplicates are ignored.
 */
package app.integration2

import com.fenlelia.messaging.core.integration.data.model.Integration

class IntegrationFinder {
    fun findIntegrationByName(
        integrationName: String,
        integrations: List<Integration>
    ): Integration? {
        for (integration in integrations) {
            if (integration.name == integrationName) {
                return integration
            }
        }
        return null
    }

}
