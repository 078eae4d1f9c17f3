/*
 * Shows a list of image URLs in ImageGlideFragment, starting at the given position, and returns
 * the index last shown when it finishes. Callers build the intent with buildPradoGalleryIntent,
 * since the extra keys are private.
 */
package com.oblera.spain.prado

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.oblera.spain.prado.databinding.PradoActivityFullscreenMultimediaBinding
import com.oblera.spain.prado.extensions.toArrayList
import com.oblera.spain.prado.view.ImageGlideFragment

/**
 * Full-screen gallery of an ad's images, opened at the image that was tapped.
 */
class PradoGalleryActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URLS = "EXTRA_URLS"
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        /** The photo shown last, which the ad pages that open the gallery read back. */
        private const val EXTRA_LIST_FINAL_INDEX = "EXTRA_LIST_FINAL_INDEX"

        /**
         * Copies the URLs into an ArrayList, the type a string-list extra needs.
         */
        fun buildPradoGalleryIntent(context: Context, urls: List<String>, position: Int): Intent =
            Intent(context, PradoGalleryActivity::class.java)
                .putStringArrayListExtra(EXTRA_URLS, urls.toArrayList())
                .putExtra(EXTRA_POSITION, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View binding inflates the layout that holds the close icon and the fragment container.
        val binding = PradoActivityFullscreenMultimediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.galleryCloseIcon.setOnClickListener { finish() }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // A missing URL extra gives an empty list, and a missing position starts at 0.
            val urls = intent.getStringArrayListExtra(EXTRA_URLS).orEmpty()
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentImageGallery.id, ImageGlideFragment.newInstance(urls, intent.getIntExtra(EXTRA_POSITION, 0)))
                .commit()
        }
    }

    /** Closing by the icon or back hands the photo shown last back to the page that opened the gallery. */
    override fun finish() {
        // If the fragment is absent, the starting position is returned instead.
        val gallery = supportFragmentManager.fragments.filterIsInstance<ImageGlideFragment>().firstOrNull()
        // The result is RESULT_OK however the gallery closes.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_LIST_FINAL_INDEX, gallery?.currentIndex ?: intent.getIntExtra(EXTRA_POSITION, 0)))
        super.finish()
    }
}
