/*
 * Renders forms in FormBuilderFragment under Robolectric and checks that every field type and
 * display gets a bound FieldView. It also checks that taps on picker, switch, slider and range
 * rows act on the presenter's form. Each test attaches the fragment to HostActivity, where the
 * presenter loads a form through loadForm. Results are observed on the main thread, so the tests
 * keep idling the main looper until the adapter holds the expected count. The list is then laid
 * out very tall so every row exists as a child view. Views are clicked, and the presenter's form
 * is read for the stored value.
 */
package com.oblera.formui.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.presenters.FormBuilderPresenter
import com.oblera.formbuilder.repository.FormRepository
import com.oblera.formbuilder.repository.SubmitRepository
import com.oblera.formui.R
import com.oblera.formui.base.view.FieldView
import com.oblera.formui.view.extras.filteredlist.FilteredListActivity
import com.oblera.formui.view.picker.PickerFilterFieldView
import com.oblera.formui.view.picker.PickerSwitchFieldView
import com.oblera.formrepository.loadForm
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FormBuilderFragmentTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // setTheme has to run before super.onCreate for the theme to reach the window and the
            // views the fragment inflates. AppCompat widgets such as SwitchCompat need an
            // AppCompat-based theme.
            setTheme(R.style.FormBuilderTheme)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Sets arguments and presenter in init, before the fragment is added, so both are in place
     * when its lifecycle starts.
     */
    class TestFormFragment : FormBuilderFragment() {
        init {
            // The views that only the app's own display maps reach, as the ad insert and filter
            // screens hand them in.
            arguments = Bundle().also {
                // Keys are display names in upper case: the JSON's "area", "plain" and
                // "display_account_phone" arrive as "AREA", "PLAIN" and "DISPLAY_ACCOUNT_PHONE",
                // just as "step" becomes "STEP" in the mapper test.
                addFieldViews(it, hashMapOf(
                    FieldType.TEXT to hashMapOf("AREA" to R.layout.formbuilder_field_text_textarea_view_holder,
                        "PLAIN" to R.layout.formbuilder_field_text_view_holder,
                        "DISPLAY_ACCOUNT_PHONE" to com.oblera.android.formbuilder.R.layout.custom_contact_phone_view),
                    FieldType.NUMERIC to hashMapOf("SIMPLE" to R.layout.formbuilder_field_numeric_simple_view_holder,
                        "PLAIN" to R.layout.formbuilder_field_numeric_view_holder)))
            }
            // Subscribing on trampoline runs the load on the calling thread. Results are observed
            // on the main thread, so they reach the views only when the main looper is idled.
            presenter = FormBuilderPresenter.Builder<String>(FormRepository { Single.just(loadForm(FORM)) }, SubmitRepository { Single.just("ok") })
                .observeOnScheduler(AndroidSchedulers.mainThread()).subscribeOnScheduler(Schedulers.trampoline()).build()
        }
    }

    companion object {
        /**
         * 29 type and display pairs: 12 picker, 3 multipicker, 3 range, 2 images, 4 text, 3
         * numeric, 1 switch and 1 map. With the enclosing set, the adapter holds 30 items. Field
         * ids read "type-display", such as "picker-filter" and "picker-switch".
         */
        private val DISPLAYS = mapOf(
            "picker" to listOf("dropdown", "filter", "slider", "button", "buttoncolumn", "button-inline", "stepper", "radio", "switch", "checkbox", "color", "list"),
            "multipicker" to listOf("button", "buttoncolumn", "list"), "range" to listOf("dropdown", "selectable", "slider"),
            "images" to listOf("grid", "gallery"), "text" to listOf("text", "area", "plain", "display_account_phone"), "numeric" to listOf("money", "simple", "plain"), "switch" to listOf("switch"), "map" to listOf("map"))

        /** One field of each type and display the default selector knows, inside one inline set. */
        val FORM = """{"id": "r", "form": {"id": "all", "type": "simple", "label": "All", "actionLabel": "Send", "fields": [
            {"id": "set", "type": "fieldset", "display": "inline", "label": "Set", "tooltip": {"message": "m"}, "fields": [""" +
            DISPLAYS.flatMap { (type, displays) -> displays.map { display ->
                """{"id": "$type-$display", "type": "$type", "display": "$display", "label": "$type $display", "value": "",
                   "datalist": [{"value": "111111", "text": "One"}, {"value": "222222", "text": "Two"}, {"value": "ff0000", "text": "Red"}]}"""
            } }.joinToString(",") + "]}]}}"
    }

    /**
     * Runs the tasks already due on the main looper; Robolectric leaves posted tasks waiting until
     * told to run them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Adds [fragment] to a host and lays out its [fieldCount] fields; gives the field list. */
    private fun start(fragment: FormBuilderFragment, fieldCount: Int): RecyclerView {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.RecView)
        // Polls up to 200 times, sleeping 5 ms after each miss, for the load to reach the adapter.
        // It never fails by itself; the callers' lookups and assertions do.
        repeat(200) { idle(); if (list.adapter!!.itemCount != fieldCount) Thread.sleep(5) }
        // A height this large leaves room for every row, so RecyclerView creates a child for each
        // item and getChildAt can reach any field.
        list.measure(1080, 1_000_000)
        list.layout(0, 0, 1080, 1_000_000)
        return list
    }

    /** The test fragment with a form of one inline set holding only [field]. */
    private fun fragmentOf(field: String) = TestFormFragment().apply {
        // The adapter then holds two items: the set at index 0 and the field at index 1.
        val form = """{"id": "r", "form": {"id": "one", "type": "simple", "label": "One", "actionLabel": "Send", "fields": [
            {"id": "set", "type": "fieldset", "display": "inline", "label": "Set", "fields": [$field]}]}}"""
        // apply runs after TestFormFragment's init, so this presenter replaces the one built for
        // FORM before the fragment is started.
        presenter = FormBuilderPresenter.Builder<String>(FormRepository { Single.just(loadForm(form)) }, SubmitRepository { Single.just("ok") })
            .observeOnScheduler(AndroidSchedulers.mainThread()).subscribeOnScheduler(Schedulers.trampoline()).build()
    }

    @Test
    fun everyFieldViewIsInflatedAndBoundAndAFilterPickerSetsItsValue() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = TestFormFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.RecView)
        // One item per field, plus one for the enclosing set.
        val fieldCount = 1 + DISPLAYS.values.sumOf { it.size }
        // The page load passes through the presenter's change queue and is posted from its thread.
        repeat(200) { idle(); if (list.adapter!!.itemCount != fieldCount) Thread.sleep(5) }
        list.measure(1080, 1_000_000)
        list.layout(0, 0, 1080, 1_000_000)

        assertEquals(fieldCount, list.adapter!!.itemCount)
        // Equal counts show that the tall layout bound every row at once.
        assertEquals(fieldCount, list.childCount)
        assertTrue((0 until list.childCount).all { list.getChildAt(it) is FieldView })

        val filter = (0 until list.childCount).map { list.getChildAt(it) }.first { it is PickerFilterFieldView }
        // Tapping the row starts FilteredListActivity for a result, which the shadow of the host
        // records.
        filter.findViewById<android.view.View>(R.id.field_row).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FilteredListActivity::class.java.name, started.intent.component!!.className)

        // The picker is launched by hand with the recorded intent, because Robolectric only
        // records the start.
        val picker = Robolectric.buildActivity(FilteredListActivity::class.java, started.intent).setup().get()
        picker.findViewById<EditText>(R.id.filter_text).setText("tw")
        // The wait and the idle let the work started by the text change finish and reach the main
        // thread before the action is sent.
        Thread.sleep(300)
        idle()
        // "tw" matches only "Two" among One, Two and Red, so Done returns its value, 222222.
        picker.findViewById<EditText>(R.id.filter_text).onEditorAction(EditorInfo.IME_ACTION_DONE)
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The picker's result intent is handed to the host, which is the path by which it reaches
        // the fragment.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result.resultIntent)
        val value = fragment.presenter.form.fieldsMap.getValue("picker-filter")
        // Polls without idling for up to about a second until the value is written.
        repeat(200) { if (value.value != "222222") Thread.sleep(5) }
        assertEquals("222222", value.value)
    }

    @Test
    fun aSwitchPickerTurnedOnStoresItsSecondItemsValue() {
        val fragment = TestFormFragment()
        val list = start(fragment, 1 + DISPLAYS.values.sumOf { it.size })
        val switch = (0 until list.childCount).map { list.getChildAt(it) }.first { it is PickerSwitchFieldView }
        // Switching on should store the second data item's value, 222222 for Two.
        switch.findViewById<SwitchCompat>(R.id.value_switch).performClick()
        val value = fragment.presenter.form.fieldsMap.getValue("picker-switch")
        // The change goes through the presenter, so the loop idles the looper between checks.
        repeat(200) { idle(); if (value.value != "222222") Thread.sleep(5) }
        assertEquals("222222", value.value)
    }

    @Test
    fun aSliderWhoseOnlyItemIsItsValueShowsIt() {
        // One field inside a set gives an adapter count of 2.
        val list = start(fragmentOf("""{"id": "size", "type": "picker", "display": "slider", "label": "Size", "value": "1",
            "datalist": [{"value": "1", "text": "One"}]}"""), 2)
        // With a single item equal to the value, the slider shows that item's text.
        assertEquals("One", list.getChildAt(1).findViewById<TextView>(R.id.value_slider).text.toString())
    }

    @Test
    fun aSelectableRangeWhoseFromIsNoLongerListedOpensItsChoices() {
        // "7,2" holds a from value, 7, that is not among the items 1 and 2.
        val list = start(fragmentOf("""{"id": "size", "type": "range", "display": "selectable", "label": "Size", "value": "7,2",
            "datalist": [{"value": "1", "text": "One"}, {"value": "2", "text": "Two"}]}"""), 2)
        list.getChildAt(1).findViewById<View>(R.id.box_selectable_from).performClick()
        // Tapping the from box must still open a dialog of choices even though the stored value is
        // not listed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
