package com.oblera.formbuilder.exception

/**
 * Raised when asked for the page before the first one.
 */
class FirstFormPageException : Exception()
