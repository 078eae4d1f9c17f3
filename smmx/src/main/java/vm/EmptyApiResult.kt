package vm

/** The result of a call whose answer has no body (or one the caller does not read): only its HTTP status counts. */
class EmptyApiResult
