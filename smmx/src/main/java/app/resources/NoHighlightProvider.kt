/*
 * HighlightProvider that reports no highlight by always returning null.
 */
package app.resources

import app.messaging.support.HighlightProvider
import com.fenlelia.messaging.core.common.data.model.HighlightModel

class NoHighlightProvider : HighlightProvider {
    override fun getHighlight(): HighlightModel? {
        return null
    }
}
