/*
 * Result of creating an address, with a mutable id and a nullable error message.
 */
package com.oblera.android.user.model

import com.oblera.android.core.extension.empty

data class CreateAddress(var id: String = String.empty(), val error: String?)
