/*
 * Holds a municipality's id and name; default() is the fallback that name lookups return when
 * nothing matches.
 */
package com.oblera.android.regions.domain

import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.zero

data class Municipality(val id: Int, val name: String) {
  companion object{
    fun default(): Municipality {
      return Municipality(Int.zero(), String.empty())
    }
  }
}
