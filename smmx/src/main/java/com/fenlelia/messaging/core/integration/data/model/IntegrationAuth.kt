/*
 * Wraps the single flow URL string that IntegrationAuthMapper copies in.
 */
package com.fenlelia.messaging.core.integration.data.model

data class IntegrationAuth(val flowUrl: String)
