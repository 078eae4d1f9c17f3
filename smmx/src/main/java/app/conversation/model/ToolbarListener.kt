/*
 * Receives the three toolbar menu actions that InboxToolbarHelper dispatches.
 */
package app.conversation.model

interface ToolbarListener {
    fun onFirstAction()
    fun onSecondAction()
    fun onThirdAction()
}
