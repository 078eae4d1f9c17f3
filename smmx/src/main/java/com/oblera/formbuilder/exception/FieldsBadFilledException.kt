package com.oblera.formbuilder.exception

/**
 * Raised when a field is bad filled.
 */
class FieldsBadFilledException @JvmOverloads constructor(val errors :Map<String,List<String>>, cause:Throwable? = null) : Exception(cause)
