/*
 * Pairs a gallery's photo URL list with the selected photo's index.
 */
package com.oblera.android.ui.widget.gallery

class PhotoGalleryUiEvent(val photoUrlList: MutableList<String>, val indexSelected: Int)
