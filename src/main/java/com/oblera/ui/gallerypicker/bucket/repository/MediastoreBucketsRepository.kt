/*
 * Lists image buckets from the MediaStore. A single query returns every non-empty image's bucket
 * id, bucket name and row id, newest first, and the rows are grouped by bucket id. Each bucket
 * takes its name and thumbnail from its newest image and counts its rows; buckets without a name
 * are dropped. A null cursor yields an empty list.
 */
package com.oblera.ui.gallerypicker.bucket.repository

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import com.oblera.ui.gallerypicker.models.Bucket
import io.reactivex.rxjava3.core.Single

internal class MediastoreBucketsRepository(private val context: Context) : BucketsRepository {

    override fun getBuckets(): Single<List<Bucket>> {
        return Single.fromCallable {
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf("bucket_id", "bucket_display_name", MediaStore.Images.Media._ID)
            val selection = "${MediaStore.Images.Media.SIZE} > 0"
            val selectionArgs = null
            // Descending order makes the first row of each group its newest image, which supplies
            // the thumbnail.
            val sortOrder = " ${MediaStore.Images.Media.DATE_ADDED} DESC"

            val cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
            cursor?.use {
                getBucketsFromCursor(it).filter { bucket -> bucket.name != null }
            }.orEmpty()
        }
    }

    private fun getBucketsFromCursor(cursor: Cursor): List<Bucket> {
        val bucketIdColumn = cursor.getColumnIndex("bucket_id")
        val bucketNameColumn = cursor.getColumnIndex("bucket_display_name")
        val idColumn = cursor.getColumnIndex(Media._ID)
        // The sequence ends at the first null, when moveToNext fails; groupBy keeps first-seen key
        // order. Rows (A,"Cam",9), (B,"Dl",7), (A,"Cam",3) give bucket A with count 2 and
        // thumbnail id 9, then B with count 1 and id 7.
        val buckets = generateSequence {
            if (cursor.moveToNext()) {
                Triple(
                    cursor.getString(bucketIdColumn),
                    cursor.getString(bucketNameColumn),
                    cursor.getLong(idColumn)
                )
            } else {
                null
            }
        }.groupBy { pictureData -> pictureData.first }
            .map { entry ->
                val firstItem = entry.value.first()
                Bucket(
                    id = entry.key,
                    name = firstItem.second,
                    imageCount = entry.value.size,
                    thumbnailUri = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, firstItem.third)
                )
            }
        return buckets.toList()
    }
}
