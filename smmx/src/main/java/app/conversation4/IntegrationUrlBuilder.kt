package app.conversation4

class IntegrationUrlBuilder {

    /**
     * Builds the integrations URL ending with [suffix].
     */
    fun buildUrl(suffix: String = ""): String {
        return integrationUrl(suffix)
    }

    companion object
}
