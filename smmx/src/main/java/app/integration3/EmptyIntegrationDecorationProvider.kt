/*
 * Reports no integration decorations: the list is always null, never empty.
 */
package app.integration3

import model.IntegrationIcon

class EmptyIntegrationDecorationProvider : IntegrationDecorationProvider {

    override val decorations: List<IntegrationIcon>?
        get() = null
}
