/*
 * Holds messaging settings for push display, session cookie headers, timeouts, retries and image
 * compression. Only isDebugMode can be changed from outside; every other public field has a
 * private setter.
 */
package com.fenlelia.messaging.core.common

class MessagingConfig {
    var pushIcon = "android.png"
        private set
    var pushTypeKey = "push_type"
        private set
    var channelName = "communication_center"
        private set
    var cookieName = "Cookie"
        private set
    var sessionParamPrefix = "s="
        private set
    var contentTypeHeader = "Content-Type"
        private set
    var jsonMediaType = "application/json"
        private set
    /**
     * This is the only publicly writable field, and DebugModeProperty reads it on each call.
     */
    var isDebugMode = false
    private var defaultValue = "undefined"
    var timeoutMillis = 1000L
        private set
    var maxRetries = 3
        private set
    var retryDelayMillis = 750L
        private set
    var imageMaxSize = 1024f
        private set
    var imageQuality = 80
        private set
}
