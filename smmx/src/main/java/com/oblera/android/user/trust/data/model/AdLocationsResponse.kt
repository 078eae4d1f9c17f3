/*
 * Gives a list of AdLocationResponse a name; it makes no new type.
 */
package com.oblera.android.user.trust.data.model

typealias AdLocationsResponse = List<AdLocationResponse>
