/*
 * Holds an id and a name; data class equality compares both.
 */
package com.oblera.android.user.model

data class Municipality(val id: Int, val name: String)
