/*
 * Extension functions that map the edit API's response and request models to the domain AdEdit.
 * Relative image paths are turned into URLs through createImageUrl.
 */
package com.oblera.android.formbuilder.edit.data

import com.oblera.android.formbuilder.edit.domain.AdEdit
import com.oblera.android.formbuilder.model.createImageUrl

fun AdEditAdResponse.toAdEdit(): AdEdit {
    // A missing thumbnail becomes an empty string rather than null.
    val thumbnail = adEditThumbnailResponse?.toThumbnail() ?: ""
    return AdEdit(
        adId = adId,
        subject = subject,
        thumbnail = thumbnail
    )
}

fun AdEditResponse.toAdEditData(): AdEdit {
    return adEditDataResponse.adEditAdResponse.toAdEdit()
}

private fun AdEditThumbnailResponse.toThumbnail(): String {
    return createImageUrl(path)
}


/**
 * Rewrites path in place and returns Unit, so callers read the changed field afterwards.
 */
fun AdThumbnailRequest.toUrlImage() {
    path = createImageUrl(path)
}

fun AdListRequest.toUrlImageList(): AdListRequest {
    // A null image list leaves the request unchanged, and the same instance is returned for
    // chaining.
    ad.imageListRequest?.forEach { it.toUrlImage() }
    return this
}
