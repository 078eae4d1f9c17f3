/*
 * Turns a photo position into a request to the fragment's view model to open the full-screen
 * gallery.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.ui.widget.gallery.PhotoGalleryUiEvent

internal class FullScreenGalleryPositionHandler(
    private val imageUrlList: List<String>,
    private val fragment: DevelopmentsAdDetailFragment
) : Function1<Int, Unit> {
    override operator fun invoke(it: Int) {
        // The same URL list is reused on every call and only the position changes. With five URLs
        // and position 2, the event carries that list and 2.
        PhotoGalleryUiEvent(imageUrlList, it).run {
            fragment.developmentsAdDetailViewModel.navigateToPhotoFullScreenGalleryActivity(this)
        }
    }
}
