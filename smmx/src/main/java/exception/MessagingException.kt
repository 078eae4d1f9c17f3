/*
 * Two constructors: one with no cause, one that keeps the given throwable as its cause.
 */
package exception

/** Base of the messaging SDK's errors; an unexpected throwable is wrapped in one to be shown. */
open class MessagingException : RuntimeException {
    constructor() : super()
    constructor(throwable: Throwable) : super(throwable)
}
