package com.oblera.android.smmx.ads.adapter.paging

/**
 * Footer states for paging. As a data class, Error compares equal only when its wrapped throwables
 * are equal.
 */
sealed class LoadStateRetry {
    object Loading : LoadStateRetry()
    object Done : LoadStateRetry()
    data class Error(val error: Throwable) : LoadStateRetry()
}
