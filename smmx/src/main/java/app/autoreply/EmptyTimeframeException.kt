/*
 * Signals a TIMEFRAME auto-reply save that has no usable day entries.
 */
package app.autoreply

import errors.AppException

class EmptyTimeframeException : AppException() {
}
