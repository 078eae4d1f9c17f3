/*
 * Factory function object; each invocation returns a new InMemoryConfigurationSource instead of a
 * shared one.
 */
package com.fenlelia.messaging.core.common

import app.configuration.InMemoryConfigurationSource

object InMemoryConfigurationSourceFactory: Function0<InMemoryConfigurationSource> {
    override fun invoke(): InMemoryConfigurationSource = InMemoryConfigurationSource()
}
