/*
 * Loads the list of image buckets as one asynchronous result.
 */
package com.oblera.ui.gallerypicker.bucket.repository

import com.oblera.ui.gallerypicker.models.Bucket
import io.reactivex.rxjava3.core.Single

internal interface BucketsRepository {
    fun getBuckets(): Single<List<Bucket>>
}
