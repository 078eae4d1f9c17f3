/*
 * Looks up the icon value configured for an integration name.
 */
package app.integration2

import model.IntegrationIcon

class IntegrationIconResolver(
    private val integrationConfigs: List<IntegrationIcon>?
) {
    fun getIconResIdByName(integrationProviderName: String): Int? {
        // A null config list is treated as empty through orEmpty. The first matching config wins,
        // and null is returned when none match.
        for (integrationIcon in integrationConfigs.orEmpty()) {
            if (integrationProviderName == integrationIcon.integrationName) {
                return integrationIcon.integrationIcon
            }
        }

        return null
    }

}
