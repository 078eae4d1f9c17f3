/*
 * Gives a map from string keys to AdDetailResponse values a name; it makes no new type.
 */
package com.oblera.android.user.trust.data.model

typealias AdDetailsResponse = Map<String, AdDetailResponse>
