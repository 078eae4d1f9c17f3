/*
 * Each method has an empty default body returning Unit. The Bundle-taking steps accept a null
 * Bundle.
 */
package app.presenter

import android.os.Bundle

/**
 * The screen lifecycle a presenter follows; its host calls these, and a presenter overrides only
 * the steps it acts on.
 */
interface Lifecycle {
    fun onCreate(savedState: Bundle?) = Unit

    fun onStart() = Unit

    fun start() = Unit

    fun update() = Unit

    fun stop() = Unit

    fun onSaveInstanceState(outState: Bundle?) = Unit

    fun saveState(bundle: Bundle?) = Unit

    fun restoreState(bundle: Bundle?) = Unit
}
