/*
 * Loads the pictures belonging to the given bucket as one asynchronous result.
 */
package com.oblera.ui.gallerypicker.image.repository

import com.oblera.ui.gallerypicker.models.Picture
import io.reactivex.rxjava3.core.Single

internal interface ImagesRepository {
    fun getImages(
        bucket: String
    ): Single<List<Picture>>
}
