/*
 * Shows a picker field's data items in a filterable list and hands the chosen item's value back to
 * the caller. newInstance builds the launch intent and parks the field and its icon map in
 * companion statics, and onCreate only goes on when the intent's field id matches that static
 * field. Text typed in the filter box feeds ListFilterer, whose emissions replace both
 * displayedList and the adapter contents. A row tap, or Next/Done with exactly one row left, ends
 * in setActivityResult.
 */
package com.oblera.formui.view.extras.filteredlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formui.R
import com.oblera.formui.base.extensions.stringExtra
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class FilteredListActivity : AppCompatActivity() {

    private lateinit var pickerField: PickerField
    private lateinit var dataSet: List<DataItem>
    /**
     * Rows now on screen: it starts as the full item list and is replaced on each filter emission,
     * and checkToFinish reads it.
     */
    private lateinit var displayedList: List<DataItem>

    private lateinit var fieldIcons: Map<String, Int>

    private val disposables = CompositeDisposable()

    private val fieldId: String? by stringExtra(FIELD_ID_KEY)
    private val titleExtra: String? by stringExtra(FIELD_ID_TITLE)
    /**
     * Null when the launch intent had no theme or a non-Int value, and getTheme then leaves the
     * base theme alone.
     */
    private val customTheme: Int? by lazy { intent.extras?.get(FIELD_ID_THEME) as? Int }

    private lateinit var viewAdapter: FilteredListAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager

    private var recyclerView: RecyclerView? = null

    companion object {

        const val SELECTED_DATA_ITEM_KEY = "RESULT"
        const val FIELD_ID_KEY = "FIELD"
        const val FIELD_ID_TITLE = "TITLE"
        const val FIELD_ID_THEME = "THEME"

        /**
         * Hand-off from newInstance to onCreate: each newInstance call overwrites both, so only
         * the most recently built intent finds its field here.
         */
        var staticField: PickerField? = null
        var staticFieldIcons: Map<String, Int> = emptyMap()

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            context: Context,
            pickerField: PickerField,
            fieldIcons: Map<String, Int> = emptyMap(),
            @StyleRes theme: Int? = null
        ): Intent {
            val intent = Intent(context, FilteredListActivity::class.java)

            intent.putExtra(FIELD_ID_KEY, pickerField.id)
            intent.putExtra(FIELD_ID_TITLE, pickerField.label)
            theme?.let { intent.putExtra(FIELD_ID_THEME, theme) }

            staticFieldIcons = fieldIcons
            staticField = pickerField
            return intent
        }
    }

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()

        customTheme?.let {
            // Passing true lets the custom style override attributes the base theme already sets.
            theme.applyStyle(it, true)
        }

        return theme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Empty statics after a process restart, or an id overwritten by a later newInstance call,
        // close the screen at once with no result set, so the caller gets RESULT_CANCELED.
        if (staticField != null && fieldId == staticField?.id){
            pickerField = checkNotNull(staticField)
            fieldIcons = staticFieldIcons
        } else {
            finish()
            return
        }

        setContentView(R.layout.formbuilder_activity_filtered_list)

        dataSet = pickerField.dataItems.toMutableList()
        displayedList = pickerField.dataItems
        configureToolbar()

        // subscribe with an error handler, no completion handler and an item handler
        ListFilterer.listenForFilterUpdates(findViewById(R.id.filter_text), dataSet)
            .subscribeBy(
                onError = { t: Throwable -> Log.e(javaClass.simpleName, "Error filtering", t) },
                onNext = { items: List<DataItem> ->
                    updateDisplayedList(items)
                }
            )
            .addTo(disposables)

        // Next or Done hides the keyboard and picks the only remaining row if there is one;
        // returning true consumes these actions, while other actions fall through.
        findViewById<EditText>(R.id.filter_text).setOnEditorActionListener { textView, actionId, keyEvent ->
            if(actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE){
                hideKeyboard()
                checkToFinish()
                true
            } else false // pass on to other listeners
        }
        viewManager = LinearLayoutManager(this)
        // The adapter starts with the full data set, and a row tap returns that item directly.
        viewAdapter = FilteredListAdapter(dataSet, fieldIcons) { setActivityResult(it) }
        recyclerView = findViewById<RecyclerView>(R.id.filtered_list).apply {
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            setHasFixedSize(true)

            // use a linear layout manager
            layoutManager = viewManager

            // specify an viewAdapter
            adapter = viewAdapter
        }

    }

    private fun checkToFinish(){
        // Example: typing narrows three items to one, so Done returns it; with zero or several
        // rows nothing is chosen and the screen stays open.
        if (displayedList.size == 1){
            setActivityResult(displayedList[0])
        }
    }

    private fun configureToolbar() {
        findViewById<View>(R.id.toolbar).also {
            setSupportActionBar(it as Toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        findViewById<TextView>(R.id.toolbar_title).text = titleExtra
    }

    private fun hideKeyboard() {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.also {
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun setActivityResult(item: DataItem) {
        this.hideKeyboard()
        val data = Intent().apply {
            // The field id goes back with the value so the caller can match the result to its
            // field.
            putExtra(FilteredListActivity.SELECTED_DATA_ITEM_KEY, item.value)
            putExtra(FilteredListActivity.FIELD_ID_KEY, fieldId)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the filter subscription so it stops updating this destroyed activity's list.
        disposables.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun updateDisplayedList(newItems: List<DataItem>) {
        // Kept in step with the adapter so checkToFinish counts the rows actually shown.
        displayedList = newItems
        viewAdapter.update(newItems)
    }
}
