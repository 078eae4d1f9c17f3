/*
 * A plain message-only exception, outside the ApiHttpException hierarchy.
 */
package com.oblera.android.core.exception

class UnknownException(message: String) : Exception(message)
