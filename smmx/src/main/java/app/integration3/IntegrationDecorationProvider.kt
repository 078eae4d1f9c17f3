/*
 * Supplies integration icons as a list that may be null.
 */
package app.integration3

import model.IntegrationIcon

/** The app's icons for third-party integrations, by integration name; null when it has none. */
interface IntegrationDecorationProvider {
    val decorations: List<IntegrationIcon>?
}
