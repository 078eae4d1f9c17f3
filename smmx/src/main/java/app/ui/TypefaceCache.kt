/*
 * Loads typefaces from the app's assets and keeps up to four in one shared LRU cache keyed by
 * asset path, so repeated requests reuse the same Typeface.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.util.LruCache

object TypefaceCache {
    private val typefaceCache = LruCache<String, Typeface>(4)

    fun loadTypeface(
        c: Context,
        assetPath: String,
    ): Typeface? {
        // Locking the cache makes lookup-then-create atomic, so concurrent callers never load the
        // same path twice.
        synchronized(typefaceCache) {
            var typeface: Typeface? = typefaceCache.get(assetPath)
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(c.assets, assetPath)
                    typefaceCache.put(assetPath, typeface)
                } catch (e: Exception) {
                    Log.e("TrustHighlightTypefaces", "Could not get typeface '" + assetPath + "' because " + e.message)
                    // Failures are not cached, so later calls for that path retry the load.
                    return null
                }
            }
            return typeface
        }
    }
}
