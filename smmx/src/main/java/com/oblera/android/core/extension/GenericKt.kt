/*
 * Null-check helpers; orElse returns the receiver when non-null, otherwise default.
 */
package com.oblera.android.core.extension

fun <T> T?.isNotNull() = this != null

fun <T> T?.orElse(default: T): T = if (this.isNotNull()) this!! else default

fun <T> T?.isNull(): Boolean = this == null
