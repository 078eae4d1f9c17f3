/*
 * Turns each Uri into its string form, keeping list order.
 */
package com.oblera.formui.utils

import android.net.Uri

fun getPaths(list: List<Uri>) = list.map { it.toString() }
