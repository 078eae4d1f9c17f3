/*
 * Holds highlight width, offset and duration values, with one shared default instance built from
 * the constructor defaults.
 */
package com.fenlelia.messaging.core.replybar.ui.highlight

/**
 * Configuration object to customize highlights
 */
class HighlightConfig(
    val width: Int = 8,
    val offset: Int = 0,
    val duration: Long = 400L
) {

    companion object {
        private val defaultConfig = HighlightConfig()
        fun getDefault(): HighlightConfig = defaultConfig
    }
}
