package errors

/** A message's attachment is not of the type it was sent as. */
class AttachmentTypeMismatchException(message: String? = null) : Exception(message)
