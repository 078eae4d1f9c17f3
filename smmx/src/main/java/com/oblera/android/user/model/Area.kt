/*
 * An area's numeric id and its name; as a data class, equality compares both.
 */
package com.oblera.android.user.model

data class Area(val id: Int, val name: String)
