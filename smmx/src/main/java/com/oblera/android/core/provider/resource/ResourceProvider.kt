/*
 * Resolves string resource ids through the Context passed in, so callers need no Context of their
 * own.
 */
package com.oblera.android.core.provider.resource

import android.content.Context
import androidx.annotation.StringRes

class ResourceProvider(private val context: Context) {

    fun getString(@StringRes resourceId: Int) = context.getString(resourceId)

}
