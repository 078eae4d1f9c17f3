/*
 * Looks up a request authorizer by integration name, falling back to the default when the name is
 * null or unregistered. The default itself may also be null.
 */
package app.integration3

class IntegrationRequestAuthorizerRegistry(
    private val integrationsRequestAuthorizer: HashMap<String, IntegrationRequestAuthorizer> = HashMap<String, IntegrationRequestAuthorizer>(),
    private var defaultAuthorizer: IntegrationRequestAuthorizer? = null
) {

    fun getAuthorizer(integrationName: String?): IntegrationRequestAuthorizer? {
        return integrationsRequestAuthorizer[integrationName] ?: defaultAuthorizer
    }
}
