/*
 * Declares a sealed base type with no members and no subtypes in this file.
 */
package com.oblera.android.search.listing.ads.domain.models

sealed class PagingAdListData
