/*
 * A single shared holder for a read-only counter and the provider registry that the filter
 * consults.
 */
package app.integration3

object IntegrationConfig {
    val counter: Int get() = shownCount
    private var shownCount = 0

    val providerCache = ProviderRegistry()

}
