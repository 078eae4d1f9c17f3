/*
 * Adds an extension that turns a null string into an empty one.
 */
package com.oblera.formrepository.utils

fun String?.emptyIfNull(): String = this ?: ""
