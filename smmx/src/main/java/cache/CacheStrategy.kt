package cache

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Glide's disk cache choices for the messaging images. */
object CacheStrategy {
    /** An attachment is a file on this device already: only its decoded, resized form is kept. */
    @JvmField
    val ATTACHMENT: DiskCacheStrategy = DiskCacheStrategy.RESOURCE
}
