/*
 * Holds a token count that may be null when absent.
 */
package com.oblera.android.formbuilder.insert.domain

data class Tokens(val count: Int?)
