/*
 * Builds an AsyncDifferConfig from this item callback so that list diffs are computed on
 * AppExecutors' background executor.
 */
package app.messaging.executor

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil

fun <T> DiffUtil.ItemCallback<T>.buildAsyncDifferConfig(): AsyncDifferConfig<T> =
    with(AsyncDifferConfig.Builder(this)) {
        setBackgroundThreadExecutor(AppExecutors.backgroundExecutor)
        build()
    }
