package errors

/** Base of the errors the SDK raises itself for a request it refuses (an empty auto-reply timeframe). */
open class AppException : Exception()
