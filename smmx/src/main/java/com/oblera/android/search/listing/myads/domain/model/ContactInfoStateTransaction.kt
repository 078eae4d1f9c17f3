package com.oblera.android.search.listing.myads.domain.model

/**
 * Holds the state transaction of the contact info.
 */
data class ContactInfoStateTransaction(val stateTransaction: String)
