/*
 * Asks the fragment's view model to open the full-screen photo gallery at a given position within
 * a fixed URL list.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.ui.widget.gallery.PhotoGalleryUiEvent

internal class PhotoGalleryOpener(private val imageUrlList: List<String>,
                              private val fragment: AdDetailFragment):
        Function1<Int, Unit> {
    override fun invoke(adPosition: Int) {
        // Pairs the whole URL list with the requested position, so the gallery gets every image
        // plus its starting index.
        val photoGalleryUiEvent = PhotoGalleryUiEvent(imageUrlList, adPosition)
        fragment.adDetailViewModel.navigateToPhotoFullScreenGalleryActivity(photoGalleryUiEvent)
    }
}
