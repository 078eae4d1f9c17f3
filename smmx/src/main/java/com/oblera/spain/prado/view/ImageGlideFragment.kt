/*
 * Shows image URLs as a swipeable ViewPager2 gallery with a one-based page indicator. newInstance
 * packs the list and start index into arguments, and onCreate reads them back. onViewCreated
 * attaches a GlideGalleryAdapter and a page callback, then selects the saved or initial page. Each
 * selection updates currentIndex, the indicator and the shared companion listener. onDestroy
 * resets that listener and cancels pending image loads.
 */
package com.oblera.spain.prado.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.oblera.spain.prado.R
import com.oblera.spain.prado.adapter.glide.GlideGalleryAdapter
import com.oblera.spain.prado.databinding.PradoFragmentImageBinding
import com.oblera.spain.prado.extensions.toArrayList
import com.oblera.spain.prado.imageprovider.glide.GlideImageProvider
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader

class ImageGlideFragment : Fragment() {

    private var binding: PradoFragmentImageBinding? = null
    private var items: List<String> = listOf()
    private var initialIndex: Int = 0
    /**
     * Zero-based page shown now; providePagerIndicatorText writes it and onSaveInstanceState saves
     * it.
     */
    var currentIndex: Int = 0
    /**
     * Lazy, so it is fixed at its first read, in the indicator text, which happens after onCreate
     * has filled items.
     */
    private val totalItems: Int by lazy { items.size }

    companion object {
        private const val FRAGMENT_EXTRA_LIST_ITEMS = "FRAGMENT_EXTRA_LIST_ITEMS"
        private const val FRAGMENT_EXTRA_LIST_INITIAL_INDEX = "FRAGMENT_EXTRA_LIST_INITIAL_INDEX"
        private const val BUNDLE_PAGE_NUMBER = "BUNDLE_PAGE_NUMBER"

        /**
         * Lives in the companion, so every instance shares it; onDestroy resets it to a no-op.
         */
        var onPageChangedListener: (position: Int) -> Unit = { }

        /**
         * The list and start index travel in the arguments bundle, so they survive fragment
         * recreation.
         */
        fun newInstance(items: List<String>, initialIndex: Int = 0) =
                ImageGlideFragment().apply {
                    arguments = Bundle().apply {
                        putStringArrayList(FRAGMENT_EXTRA_LIST_ITEMS, items.toArrayList())
                        putInt(FRAGMENT_EXTRA_LIST_INITIAL_INDEX, initialIndex)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            items = it.getStringArrayList(FRAGMENT_EXTRA_LIST_ITEMS) ?: listOf()
            initialIndex = it.getInt(FRAGMENT_EXTRA_LIST_INITIAL_INDEX)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PradoFragmentImageBinding.inflate(LayoutInflater.from(container?.context), container, false)
        return binding?.root
    }

    override fun onDestroy() {
        onPageChangedListener = { }
        // Cancels pending BigImageViewer image loads.
        BigImageViewer.imageLoader().cancelAll()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; the binding?.let calls then do
        // nothing.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(BUNDLE_PAGE_NUMBER, currentIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { setupGalleryViewPager(it) }
        binding?.let { initPageIndicator(it, savedInstanceState) }
    }

    private fun initPageIndicator(binding: PradoFragmentImageBinding, savedInstanceState: Bundle?) {
        // A saved page wins over the initial index, so rotating while index 3 is shown restores 3
        // rather than initialIndex.
        currentIndex = savedInstanceState?.getInt(BUNDLE_PAGE_NUMBER) ?: initialIndex

        with(binding) {
            multimediaPagerIndicatorNumber.text = providePagerIndicatorText(currentIndex)
            multimediaViewPager.currentItem = currentIndex
        }
    }

    private fun provideGalleryAdapter(): GlideGalleryAdapter {
        return GlideGalleryAdapter(
                items,
                GlideImageProvider(activity as AppCompatActivity)
        )
    }

    private fun providePagerIndicatorText(currentIndex: Int): String {
        // Side effect: keeps currentIndex in step with the page that the text describes.
        this.currentIndex = currentIndex
        // Shows a one-based number: index 2 of 5 items is formatted with 3 and 5.
        return String.format(resources.getString(R.string.prado_pageIndicator_text_number), this.currentIndex + 1, totalItems)
    }

    private fun setupGalleryViewPager(binding: PradoFragmentImageBinding) {
        // Skipped when the fragment is not attached to an activity, which leaves the pager without
        // an adapter.
        activity?.let {
            BigImageViewer.initialize(GlideImageLoader.with(it.applicationContext))

            binding.multimediaViewPager.adapter = provideGalleryAdapter()
            binding.multimediaViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Notifies the shared companion listener, then refreshes the indicator text
                    // and currentIndex.
                    onPageChangedListener(position)
                    binding.multimediaPagerIndicatorNumber.text = providePagerIndicatorText(position)
                }
            })
        }
    }
}
