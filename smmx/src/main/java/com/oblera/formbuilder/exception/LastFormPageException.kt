package com.oblera.formbuilder.exception

/**
 * Raised when asked for the page after the last one.
 */
class LastFormPageException : Exception()
