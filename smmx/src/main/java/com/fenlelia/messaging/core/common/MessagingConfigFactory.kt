package com.fenlelia.messaging.core.common

/**
 * Each call returns a new config holding the default values.
 */
object MessagingConfigFactory: Function0<MessagingConfig> {
    override fun invoke(): MessagingConfig = MessagingConfig()
}
