package hal.link

/**
 * Thrown when a HAL link cannot be found or resolved.
 */
open class HalException(msg: String) : RuntimeException(msg)
