/*
 * A single synchronous getter; callers must handle a null result.
 */
package app.messaging.support

import com.fenlelia.messaging.core.common.data.model.HighlightModel

/** The highlight (a promoted tip) shown in the conversation screen, if any. */
interface HighlightProvider {
    fun getHighlight(): HighlightModel?
}
