/*
 * Passes the highlight agent's highlight stream through unchanged, to start the highlight.
 */
package app.conversation.highlight

import io.reactivex.Observable

import app.highlight.HighlightAgent

internal class HighlightTrigger(private val highlightAgent: HighlightAgent) {
    fun startHighlight(): Observable<Void> = highlightAgent.highlight()
}
