/*
 * Loads one bucket's images from the MediaStore, matched by bucket display name, newest first and
 * skipping zero-size files. On Android Q and later it reads each row id and builds a content URI.
 * On older releases it reads the file path column and builds a file URI. The query runs on
 * subscription inside Single.fromCallable, and a null cursor yields an empty list.
 */
package com.oblera.ui.gallerypicker.image.repository

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import com.oblera.ui.gallerypicker.models.Picture
import io.reactivex.rxjava3.core.Single

internal class MediastoreImagesRepository(
    private val context: Context
) : ImagesRepository {

    companion object {
        const val FILE_PREFIX = "file://"
    }

    /**
     * Both the query projection and getColumnIndex read this getter, so the column fetched and the
     * column read always agree.
     */
    private val mediaColumnProjection: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Media._ID
        } else {
            Media.DATA
        }

    /**
     * The bucket filter uses the bucket display name on every API level.
     */
    private val mediaColumnSelection: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
        } else {
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
        }

    override fun getImages(bucket: String): Single<List<Picture>> {
        return Single.fromCallable {
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(mediaColumnProjection)
            // The bucket name is bound to the ? placeholder through selectionArgs, so quotes in a
            // name need no escaping.
            val selection = "${MediaStore.Images.Media.SIZE} > 0 AND $mediaColumnSelection = ?"
            // An exact match, so only images of this bucket are returned.
            val selectionArgs = arrayOf(bucket)
            val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

            val cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
            cursor?.use {
                getPicturesFromCursor(it)
            }.orEmpty()
        }
    }

    private fun getPicturesFromCursor(cursor: Cursor): List<Picture> {
        val columnIndex = cursor.getColumnIndex(mediaColumnProjection)
        val pictures = generateSequence {
            if (cursor.moveToNext()) {
                // The version check must match mediaColumnProjection: an id column is read with
                // getLong, a path column with getString.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) getPictureFromCursorNewApi(columnIndex, cursor) else getPictureFromCursor(columnIndex, cursor)
            } else {
                null
            }
        }
        return pictures.toList()
    }

    private fun getPictureFromCursor(columnIndex: Int, cursor: Cursor) =
        Picture(
            Uri.parse(FILE_PREFIX + cursor.getString(columnIndex))
        )

    /**
     * Row id 42 becomes the external images content URI with /42 appended.
     */
    private fun getPictureFromCursorNewApi(columnIndex: Int, cursor: Cursor) =
        Picture(
            ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, cursor.getLong(columnIndex))
        )
}
