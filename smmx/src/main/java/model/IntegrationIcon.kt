/*
 * A mutable pair of an integration name and an icon value, defaulting to 0.
 */
package model

data class IntegrationIcon(var integrationName: String, var integrationIcon: Int = 0)
