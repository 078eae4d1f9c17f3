/*
 * Pairs a product package slug with its name; both are non-null strings.
 */
package com.oblera.android.formbuilder.insert.domain

data class TagProductPackage(val slug: String, val name: String)
