/*
 * Edits one form Field's value in an EditText inside a form cell, set up on each bind from the
 * field's display string, its type and its constraints. bindField stores the field and its
 * FieldActions, then runs setup steps that fill the label, counter and length filters, input type,
 * keyboard action and text watcher, then the error, enable or loading status, icon and tooltip.
 * Typed text flows through the active TextWatcher into setValue, which forwards changed values to
 * FieldActions.setValueField, while the keyboard's Send action calls onSubmit. Error visibility
 * and EditText focus feed extra drawable states, so styles can react to them.
 */
package com.oblera.formui.view.text

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.NumericField
import com.oblera.formbuilder.entities.TextField
import com.oblera.formbuilder.entities.Tooltip
import com.oblera.formbuilder.entities.constraint.MaxConstraint
import com.oblera.formbuilder.entities.constraint.MaxLengthConstraint
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.R
import com.oblera.formui.base.view.FieldView
import com.oblera.formui.utils.NumberFormatterTextWatcher
import com.oblera.formui.view.text.extras.MaxNumberFilter

import app.ui.view.bindView
import app.ui.view.closeKeyboard
import app.ui.view.openKeyboard

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class InputFieldView : ConstraintLayout, FieldView {
    constructor(context: Context) : this(context, null, R.attr.formbuilder_fieldCellStyle)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, R.attr.formbuilder_fieldCellStyle
    )

    /**
     * Runs after the property initializers, so the bindView delegates exist here; the views
     * resolve from the layout inflated on the first line.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.formbuilder_field_input, this)
        // Done drops focus and hides the keyboard, and Send submits the form; returning false for
        // any other action leaves it to the EditText's default handling.
        value.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    clearFocus()
                    closeKeyboard()
                    true
                }
                EditorInfo.IME_ACTION_SEND -> {
                    fieldActions?.onSubmit()
                    closeKeyboard()
                    true
                }
                else -> false
            }
        }
        // Focus changes must rebuild the drawable state so that onCreateDrawableState can add or
        // drop FOCUS_STATE.
        value.onFocusChangeListener = OnFocusChangeListener { _, _ -> refreshDrawableState() }
        // Saves the EditText's own listener before any field changes it, so setupValue can restore
        // it when a text field follows a numeric one.
        defaultKeyListener = value.keyListener
        // Accepts digits plus comma, dot and no-break space, so grouped numbers stay typable.
        numericKeyListener = DigitsKeyListener.getInstance(DIGITS + ACCEPTED_SEPARATORS)
        row.setOnClickListener { onClickRow() }
        numberFormatter = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat

        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.formbuilder_InputFieldView, defStyleAttr, 0
        )
        showCounters = attributes.getBoolean(R.styleable.formbuilder_InputFieldView_formbuilder_showCounter,
            DEFAULT_SHOW_COUNTERS)
        attributes.recycle()
    }

    private val row: View by bindView(R.id.field_row)
    private val label: TextView by bindView(R.id.label)
    private val icon: ImageView by bindView(R.id.icon)
    private val value: EditText by bindView(R.id.value)
    private val error: TextView by bindView(R.id.error)
    private val counter: TextView by bindView(R.id.counter)
    private val tooltip: TextView by bindView(R.id.tooltip)
    private val disabled: View by bindView(R.id.disabled)
    private val loading: View by bindView(R.id.loading)
    private val reload: View by bindView(R.id.reload)

    private val defaultKeyListener: KeyListener
    private val numericKeyListener: KeyListener

    private var currentTextWatcher: TextWatcher? = null
    private var fieldActions: FieldActions? = null
    private var inputField: Field? = null
    private var maxValueLength = 0
    private var showCounters = DEFAULT_SHOW_COUNTERS
    private var numberFormatter: DecimalFormat

    /**
     * Detaches the previous watcher first; otherwise watchers from earlier bindings would stack up
     * and each would push values to FieldActions.
     */
    private fun configureTextWatcher(field: Field) {
        if (currentTextWatcher != null) {
            value.removeTextChangedListener(currentTextWatcher)
        }

        currentTextWatcher =
            if (field is NumericField) provideNumericTextWatcher(field.display)
            else provideSimpleTextWatcher()

        if (currentTextWatcher != null) {
            value.addTextChangedListener(currentTextWatcher)
        }
    }

    // Limit the max number of characters to prevent the Int/Long overflow
    // Also if max value is available, limit to the max value
    private fun getNumericFilters(field: Field): InputFilter {
        val maxValue = field.constraints?.filterIsInstance<MaxConstraint>()?.firstOrNull()
        // The digit count minus one is compared, so any max of up to 18 digits qualifies; for
        // example a max of 1000 has 4 digits, 3 < 18, so MaxNumberFilter(1000) is used, while a
        // 19-digit max falls back to the length filter.
        return if (maxValue != null && ((maxValue.max.toLong().toString().length) - 1 < DEFAULT_MAX_LENGTH)) {
            MaxNumberFilter(maxValue.max.toLong())
        } else {
            getNumericInputFilterMaxLength()
        }
    }

    private fun getNumericInputFilterMaxLength(): InputFilter {
        val d = numberFormatter.getDecimalFormatSymbols()
        val separatorSize = d.groupingSeparator.toString().length
        // Leave room for the grouping separators between the digit groups
        return InputFilter.LengthFilter(DEFAULT_MAX_LENGTH + (DEFAULT_MAX_LENGTH / GROUP_SIZE - 1) * (if (separatorSize > 0) 1 else 0))
    }

    /**
     * Compares the display exactly, without the uppercasing that provideImeOptions and
     * provideTextInputType apply.
     */
    private fun getValueMinHeight(s: String) =
        if (s == DISPLAY_MULTILINE) {
            resources.getDimensionPixelSize(MULTILINE_MIN_HEIGHT)
        } else {
            0
        }

    /**
     * A formatting watcher turns the raw stored value into its display form; other watchers show
     * the value as stored.
     */
    private fun getValueText(field: Field): String? =
        if (currentTextWatcher is NumberFormatterTextWatcher) {
            (currentTextWatcher as NumberFormatterTextWatcher).formatInput(field.value)
        } else {
            field.value
        }

    /**
     * Order matters: setupCounter installs the filters before setupValue sets the text, and
     * setupStatus runs after setupError, so the status decides the final isEnabled.
     */
    private fun initFieldView(field: Field) {
        setupLabel(field)
        setupCounter(field)
        setupValue(field)
        setupError(field)
        setupStatus(field)
        setupIcon(field)
        setupTooltip(field)
    }

    /**
     * The EditText may be GONE when the field has neither value nor hint, so it is shown again
     * before focus is requested and the keyboard is opened.
     */
    private fun onClickRow() {
        value.setVisibility(View.VISIBLE)
        value.isFocusableInTouchMode = true
        value.requestFocus()
        value.openKeyboard()
    }

    private fun openDialog(tooltip: Tooltip) {
        AlertDialog.Builder(context)
            .setMessage(tooltip.message)
            .setPositiveButton(R.string.formbuilder_field_tooltip_positive_button) { di, _ -> di.dismiss() }
            .show()
    }

    /**
     * Uses the shared numberFormatter and sends the watcher's reported text to setValue; this
     * watcher does not update the counter.
     */
    private fun provideDefaultNumericTextWatcher() =
        object : NumberFormatterTextWatcher(numberFormatter) {
            override fun onValueChanged(text: String) {
                setValue(text)
            }
        }

    /**
     * The display is uppercased first, so any letter case matches; Send maps to the action that
     * the constructor's listener sends to onSubmit, and anything else gets Done.
     */
    private fun provideImeOptions(s: String) =
        when (s.uppercase(Locale.getDefault())) {
            DISPLAY_MULTILINE -> EditorInfo.IME_ACTION_UNSPECIFIED
            DISPLAY_SEND -> EditorInfo.IME_ACTION_SEND
            else -> EditorInfo.IME_ACTION_DONE
        }

    /**
     * SIMPLE and PHONE numeric fields skip grouping and store only the stripped text; every other
     * numeric display gets the grouping formatter.
     */
    private fun provideNumericTextWatcher(s: String): TextWatcher =
        when (s.uppercase(Locale.getDefault())) {
            DISPLAY_SIMPLE,
            DISPLAY_PHONE,
            -> provideSimpleNumericTextWatcher()
            else -> provideDefaultNumericTextWatcher()
        }

    private fun provideSimpleNumericTextWatcher() =
        object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // stripSeparators drops characters such as dots and spaces, so a separator typed
                // in a plain numeric field is not stored.
                setValue(PhoneNumberUtils.stripSeparators(s.toString()))
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }

    private fun provideSimpleTextWatcher() =
        object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                setValue(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Updates the counter on each change, even when the counter view is hidden.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateCounter(s.length)
            }
        }

    /**
     * PASSWORD falls through to plain text here; setupValue masks it with a transformation method.
     */
    private fun provideTextInputType(s: String) =
        when (s.uppercase(Locale.getDefault())) {
            DISPLAY_MULTILINE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            DISPLAY_MAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> InputType.TYPE_CLASS_TEXT
        }

    /**
     * Only detaches and keeps the reference, so configureTextWatcher still removes this same
     * watcher before adding the new one.
     */
    private fun removeTextWatcher() {
        if (currentTextWatcher != null) {
            value.removeTextChangedListener(currentTextWatcher)
        }
    }

    /**
     * Any edit hides the error and rebuilds the drawable state to drop ERROR_STATE; FieldActions
     * is called only when the text differs from the stored value, and nothing is sent before a
     * field is bound.
     */
    private fun setValue(s: String) {
        error.visibility = View.GONE
        refreshDrawableState()
        inputField?.apply {
            if (this.value != s) {
                fieldActions?.setValueField(this, s)
            }
        }
    }

    /**
     * The four view-state setters each set the row, the EditText and the view's own enabled flag,
     * and differ only in overlays: disabled shows the disabled overlay, loading shows it and the
     * spinner, and not-loaded shows only reload.
     */
    private fun setViewDisabled() {
        row.isEnabled = false
        value.isEnabled = false
        disabled.visibility = View.VISIBLE
        loading.visibility = View.GONE
        reload.visibility = View.GONE
        isEnabled = false
    }

    private fun setViewEnabled() {
        row.isEnabled = true
        value.isEnabled = true
        disabled.visibility = View.GONE
        loading.visibility = View.GONE
        reload.visibility = View.GONE
        isEnabled = true
    }

    private fun setViewLoading() {
        row.isEnabled = false
        value.isEnabled = false
        disabled.visibility = View.VISIBLE
        loading.visibility = View.VISIBLE
        reload.visibility = View.GONE
        isEnabled = false
    }

    private fun setViewNotLoaded() {
        row.isEnabled = false
        value.isEnabled = false
        disabled.visibility = View.GONE
        loading.visibility = View.GONE
        reload.visibility = View.VISIBLE
        isEnabled = false
    }

    /**
     * Hides the EditText when the field has neither value nor hint; tapping the row reveals it.
     */
    private fun setVisibleValue(field: Field) {
        if (field.value.isNotEmpty() || field.hint.isNotEmpty()) {
            value.visibility = View.VISIBLE
        } else {
            value.visibility = View.GONE
        }
    }

    private fun setupCounter(field: Field) {
        // Recomputed on every bind, so updateCounter always shows the current field's limit.
        maxValueLength = getCounter(field)
        // The counter and its length filter apply only to enabled TextFields with a positive max
        // length while counters are on.
        if (showCounters &&
            !field.isDisabled &&
            maxValueLength > 0 &&
            field is TextField
        ) {
            counter.visibility = View.VISIBLE
            updateCounter(field.value.length)
            // Assigning the filters array replaces any earlier filters, which clears limits left
            // by a previously bound field.
            value.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxValueLength))
        } else {
            counter.visibility = View.GONE
            // Non-numeric fields in this branch end up with no filters at all.
            val numericFilters = when (field) {
                is NumericField -> arrayOf(getNumericFilters(field))
                else -> arrayOf<InputFilter>()
            }
            value.filters = numericFilters
        }
    }

    private fun setupError(field: Field) {
        if (field.hasErrorMessages()) {
            // Each error message gets its own line, and an error hides the tooltip.
            error.text = field.errorMessages.joinToString(separator = "\n")
            error.visibility = View.VISIBLE
            tooltip.visibility = View.GONE
        } else {
            error.visibility = View.GONE
            tooltip.visibility = if (field.tooltip != null) View.VISIBLE else View.GONE
            // setupStatus runs later and sets isEnabled again.
            isEnabled = !field.isDisabled
        }
        refreshDrawableState()
    }

    private fun setupIcon(field: Field) {
        // Looks up a drawable by name, for example display "MAIL" resolves formbuilder_ic_mail in
        // this package; 0 means no such drawable, so the icon is hidden.
        val icon = resources.getIdentifier(
            ICON_PREFIX + field.display.lowercase(Locale.getDefault()),
            ICON_TYPE,
            context.packageName,
        )
        if (icon != 0) {
            this.icon.visibility = View.VISIBLE
            this.icon.setImageResource(icon)
        } else {
            this.icon.visibility = View.GONE
        }
    }

    private fun setupLabel(field: Field) {
        if (field.label.isNotEmpty()) {
            label.visibility = View.VISIBLE
            label.text = field.label
        } else {
            label.visibility = View.GONE
        }
    }

    private fun setupStatus(field: Field) {
        // Branch order sets priority: loading wins, then not loaded, then disabled, so a disabled
        // field that has not loaded shows the reload view.
        when {
            field.isLoading -> setViewLoading()
            !field.isLoading && !field.isLoaded -> setViewNotLoaded()
            field.isDisabled -> setViewDisabled()
            else -> setViewEnabled()
        }
        refreshDrawableState()
    }

    private fun setupTooltip(field: Field) {
        tooltip.text = field.tooltip?.label
        tooltip.visibility = if (field.tooltip != null && !field.hasErrorMessages()) View.VISIBLE else View.GONE
        // The dialog listener is set only when the tooltip has a message.
        field.tooltip?.message?.let {
            tooltip.setOnClickListener {
                openDialog(field.tooltip!!)
            }
        }
    }

    private fun setupValue(field: Field) {
        value.hint = field.hint
        value.minHeight = getValueMinHeight(field.display)
        // Detached so that setting the raw text does not pass through the old watcher into
        // setValue.
        removeTextWatcher()
        value.setText(field.value)
        configureTextWatcher(field)
        val type = when (field) {
            is NumericField -> InputType.TYPE_CLASS_NUMBER
            else -> provideTextInputType(field.display)
        }
        // Set before the key listener, since assigning an inputType makes the TextView install its
        // own key listener.
        value.inputType = type
        value.imeOptions = provideImeOptions(field.display)
        // Exact, case-sensitive match, unlike the uppercased lookups for IME and input type.
        value.transformationMethod =
            if (field.display == DISPLAY_PASSWORD) PasswordTransformationMethod.getInstance() else null
        value.keyListener = if (field is NumericField) numericKeyListener else defaultKeyListener
        // Runs with the new watcher attached, so the shown text passes through setValue, which
        // sends nothing when it equals the stored value.
        value.setText(getValueText(field))
        setVisibleValue(field)
    }

    private fun updateCounter(length: Int) {
        // For example 12 characters under a limit of 140 show as 12/140 followed by the suffix
        // string.
        counter.text = "$length/$maxValueLength ${resources.getString(COUNTER_SUFFIX)}"
    }

    /**
     * The field and actions are stored before setup, because setValue reads them during
     * setupValue's second setText.
     */
    override fun bindField(field: Field, actions: FieldActions) {
        inputField = field
        this.fieldActions = actions
        initFieldView(field)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for the single state merged below; the error state takes
        // precedence over focus.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (error.visibility == View.VISIBLE) {
            View.mergeDrawableStates(drawableState, ERROR_STATE)
        } else if (value.hasFocus()) {
            View.mergeDrawableStates(drawableState, FOCUS_STATE)
        }
        return drawableState
    }

    /**
     * Takes the first MaxLengthConstraint; no constraints or no such constraint gives 0, which
     * keeps the counter hidden.
     */
    private fun getCounter(f: Field) =
        f.constraints?.firstOrNull { it is MaxLengthConstraint }
            ?.let { (it as MaxLengthConstraint).maxLength }
            ?: 0

    companion object {
        private val ERROR_STATE = intArrayOf(R.attr.formbuilder_field_state_error)
        private val FOCUS_STATE = intArrayOf(android.R.attr.state_focused)

        private const val DEFAULT_SHOW_COUNTERS = true
        private var COUNTER_SUFFIX = R.string.formbuilder_field_input_counter_suffix
        private const val COUNTER_SEPARATOR = "/"

        private const val DIGITS = "1234567890"
        private const val ACCEPTED_SEPARATORS = ",.\u00A0"
        /**
         * 18 digits always fit in a Long, whose largest value has 19 digits.
         */
        private const val DEFAULT_MAX_LENGTH = 18
        private const val GROUP_SIZE = 3

        private const val DISPLAY_MULTILINE = "MULTILINE"
        private const val DISPLAY_PASSWORD = "PASSWORD"
        private const val DISPLAY_MAIL = "MAIL"
        private const val DISPLAY_SEND = "SEND"
        private const val DISPLAY_SIMPLE = "SIMPLE"
        private const val DISPLAY_PHONE = "PHONE"

        private const val ICON_PREFIX = "formbuilder_ic_"
        private const val ICON_TYPE = "drawable"

        private var MULTILINE_MIN_HEIGHT = R.dimen.formbuilder_field_input_value_multiline_min_height
    }
}
