/*
 * Carries one similar ad as plain strings, which the holder shows as text or loads as an image.
 */
package com.oblera.scm.nextgenapp.similarads.domain.model

data class SimilarAd constructor(val listId: String,
                                 val subject: String,
                                 val thumbnail: String,
                                 val price: String,
                                 val location: String)
