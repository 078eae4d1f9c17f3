/*
 * Filters a fixed list of DataItem entries by the text typed into an EditText, ignoring case and
 * accents. Text changes are debounced on the io scheduler. Each change filters the original list
 * again, not the previous result, and results arrive on the main thread.
 */
package com.oblera.formui.view.extras.filteredlist

import android.widget.EditText
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.oblera.formbuilder.entities.DataItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.Normalizer
import java.util.concurrent.TimeUnit

object ListFilterer {

    private const val DEBOUNCE_TIME = 200L

    /**
     * An empty filter matches every item, since any string contains the empty string.
     */
    private fun filterList(filter: String, list: List<DataItem>): List<DataItem> {
        val normalizedFilter = normalize(filter)
        return list.filter { normalize(it.text).contains(normalizedFilter) }
    }

    private fun normalize(filter: String): String {
        return filter.stripAccents().lowercase(java.util.Locale.getDefault())
    }

    /**
     * NFD splits an accented letter into its base letter plus a combining mark, and the regex
     * drops the marks, so "Café" becomes "Cafe".
     */
    private fun String.stripAccents(): String {
        val decomposed = Normalizer.normalize(this, Normalizer.Form.NFD)
        return "\\p{InCombiningDiacriticalMarks}+".toRegex().replace(decomposed, "")
    }

    fun listenForFilterUpdates(editText: EditText, originalList: List<DataItem>): Observable<List<DataItem>> {
        return editText.afterTextChangeEvents()
            .debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS, Schedulers.io())
            .map { event ->
                filterList(event.editable?.toString() ?: "", originalList)
            }.observeOn(AndroidSchedulers.mainThread())
    }
}
