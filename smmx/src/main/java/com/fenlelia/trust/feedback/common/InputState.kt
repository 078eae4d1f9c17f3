/*
 * Visual states a text input exposes as drawable states.
 */
package com.fenlelia.trust.feedback.common

internal enum class InputState {
    INIT,
    FOCUSED,
    VALID,
    TYPING
}
