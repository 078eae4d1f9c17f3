/*
 * Lists the same five stages as the private Step enum inside LoadStatesMerger.
 */
package com.oblera.android.smmx.util

private enum class MergedState {
    NOT_LOADING,
    REMOTE_STARTED,
    REMOTE_ERROR,
    SOURCE_LOADING,
    SOURCE_ERROR
}
