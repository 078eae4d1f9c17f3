/*
 * Builds an ImageContainer from an upload response, using one URL for both validUrl and
 * presentationUrl.
 */
package com.oblera.android.formbuilder.images

import com.oblera.android.formbuilder.model.createImageUrl
import com.oblera.formbuilder.entities.ImageContainer

fun UploadAdImageResponse.toImageContainer(): ImageContainer {
    val imageUrl = createImageUrl(this.adImageResponse.path)
    return ImageContainer(validUrl = imageUrl, presentationUrl = imageUrl)
}
