package app.messaging.support

internal class KeyboardShownResource : ManualIdlingResource(resourceName = "Keyboard Shown") {
    private var keyboardShownState: Boolean? = null
    /**
     * Never set to true here, so the resource waits for the keyboard to hide by default.
     */
    private var idleWhenShown = false

    /**
     * Hiding the keyboard makes the resource idle or busy depending on which state is awaited.
     */
    fun onKeyboardHidden() {
        keyboardShownState = false

        if (idleWhenShown) {
            // As we are waiting for keyboard showing the resource is not idling
            markBusy()
        } else {
            markIdle()
        }
    }

    fun onKeyboardShown() {
        keyboardShownState = true

        if (idleWhenShown) {
            markIdle()
        } else {
            // As we are waiting for keyboard hiding the resource is not idling
            markBusy()
        }
    }
}
