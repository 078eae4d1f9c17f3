/*
 * Each invocation returns a new UnreadCounter; no instance is cached here.
 */
package com.fenlelia.messaging.core.common

import app.unread.counter.UnreadCounter

object SharedObjectFactory: Function0<UnreadCounter> {
    override fun invoke(): UnreadCounter = UnreadCounter()
}
