/*
 * Backs the highlight flag with one boolean preference, read with false as its default.
 */
package highlight

import android.content.SharedPreferences

/**
 * Keeps the shown flag in the app's preferences, so the highlight shows once per install.
 */
class SharedPreferencesHighlightDataSource(
    private val sharedPreferences: SharedPreferences
) : HighlightDataSource {

    override fun isHighlightShown(): Boolean = sharedPreferences.getBoolean(KEY_HIGHLIGHT_SHOWN, false)

    override fun setHighlightShown() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following read already sees true.
        sharedPreferences.edit().putBoolean(KEY_HIGHLIGHT_SHOWN, true).apply()
    }

    companion object {
        private const val KEY_HIGHLIGHT_SHOWN = "messaging_highlight_shown"
    }
}
