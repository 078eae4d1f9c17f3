/*
 * Text input layout that inflates an EditText with a character counter, reads its options from the
 * TrustTextInputView attributes and limits input to INPUT_MAX_LENGTH characters. Focus changes and
 * text edits both call updateState, which picks an InputState from focus and length. Through
 * setState, a new state triggers refreshDrawableState. onCreateDrawableState then adds one
 * matching state attribute, which this view and its children pick up. ViewTheme reads optional
 * colors from the same styleable for subclasses to apply.
 */
package com.fenlelia.trust.feedback.common

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import app.ui.view2.TextWatcherCallbacks
import viewutils.findViewLazy
import viewutils.getColorOrDefault
import com.fenlelia.trust.common.ui.VisibilityAwareLayout
import com.fenlelia.trust.feedback.common.InputState.FOCUSED
import com.fenlelia.trust.feedback.common.InputState.INIT
import com.fenlelia.trust.feedback.common.InputState.TYPING
import com.fenlelia.trust.feedback.common.InputState.VALID
import res.FeedbackIds
import res.FeedbackStrings
import res.FeedbackStyleable
import res.LayoutIds
import res.ResAttr

open class TextInputView(context: Context, attrs: AttributeSet?): VisibilityAwareLayout(context, attrs) {

    /**
     * Found lazily in the inflated layout, so it is usable only after the inflate call in init.
     */
    protected val inputField: EditText by findViewLazy(FeedbackIds.inputField)

    /**
     * Hint shown in the input field while it is empty.
     */
    var hintText: String? = null
        set(value) {
            if (field == value) {
                return
            }

            field = value
            inputField.hint = value
        }

    /** Input text listener callback. */
    var onTextChanged: (() -> Unit)? = null

    private val characterCounter: TextView
            by findViewLazy(FeedbackIds.characterCounter)

    /**
     * Current character count, kept at or below INPUT_MAX_LENGTH by the length filter added in
     * init.
     */
    private val inputFieldCount: Int
        get() = inputField.length()

    /**
     * Set or Get min text length.
     */
    var minLength: Int = 0
        set(value) {
            // Both the counter text and the state depend on the minimum. For example, raising it
            // from 0 to 10 with 5 characters typed moves the state from VALID to TYPING.
            if (field == value) {
                return
            }

            field = value
            updateCharacterCounter()
            updateState()
        }

    /**
     * Set or Get custom char counter message. (Optional)
     */
    var characterCounterMessage: String? = null
        set(value) {
            // Only the counter text uses this message, so the state is not recomputed.
            if (field == value) {
                return
            }

            field = value
            updateCharacterCounter()
        }

    /**
     * Changed only through setState, so every change refreshes the drawable state.
     */
    private var state = INIT

    private fun isInputEmpty() = inputFieldCount == 0

    private fun isFocusedAndEmpty() = inputField.hasFocus() && isInputEmpty()

    /**
     * With 12 characters and minLength 20, the text is characterCount formatted with 12 and 200,
     * then ". " plus minCharacters formatted with 20, then a newline and the custom message if one
     * is set.
     */
    private fun updateCharacterCounter() {
        var charCounterMessage = resources.getString(
            FeedbackStrings.characterCount,
            inputFieldCount,
            INPUT_MAX_LENGTH
        )

        if (minLength > 0) {
            charCounterMessage += ". ${resources.getString(FeedbackStrings.minCharacters, minLength)}"
        }

        characterCounterMessage?.let {
            charCounterMessage += "\n$it"
        }

        characterCounter.text = charCounterMessage
    }

    init {
        // Must run before any access to inputField or characterCounter, because both are looked up
        // lazily among these inflated children.
        inflate(context, LayoutIds.textInputView, this)

        inputField.onFocusChangeListener =
            OnFocusChangeListener { focusedView: View, hasFocus: Boolean ->
                updateState()
            }
        inputField.addTextChangedListener(object : TextWatcherCallbacks {
            // State and counter are updated before the external callback, so a listener sees both
            // as current.
            override fun onTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
                updateState()
                updateCharacterCounter()
                onTextChanged?.invoke()
            }
        })
        // Appends to the existing filters instead of replacing them.
        inputField.filters = inputField.filters + InputFilter.LengthFilter(INPUT_MAX_LENGTH)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, FeedbackStyleable.TrustTextInputView, 0, 0
        )

        // Going through the setters refreshes the counter and state, unless a value equals the
        // current one.
        minLength = typedArray.getInt(FeedbackStyleable.TrustTextInputView_minLength, 0)
        characterCounterMessage =
            typedArray.getString(FeedbackStyleable.TrustTextInputView_characterCounterMessage)
        hintText = typedArray.getString(FeedbackStyleable.TrustTextInputView_hintText)

        typedArray.recycle()

        with(this) {
            // Children copy this layout's drawable state, so their selectors can react to the
            // custom states.
            for (i in 0 until childCount) {
                getChildAt(i).isDuplicateParentStateEnabled = true
            }
        }

        // Needed because every setter above may return early, for example minLength 0 equals the
        // initial value, which would leave the state and counter unset.
        updateState()
        updateCharacterCounter()
    }

    var text: String
        get() = inputField.text.toString()
        set(value) {
            // Returning early on identical text avoids setText firing the text watcher and moving
            // the cursor for no change.
            if (inputField.text.toString() == value) {
                return
            }

            inputField.setText(value)
            inputField.setSelection(inputFieldCount)
        }

    private fun setState(newState: InputState) {
        // An unchanged state skips a redundant drawable refresh.
        if (state == newState) {
            return
        }

        state = newState
        refreshDrawableState()
    }

    /**
     * Checks run in priority order. With minLength 0, an empty unfocused field becomes VALID
     * rather than INIT, because 0 <= 0 holds; the same field with focus becomes FOCUSED.
     */
    private fun updateState() {
        setState(
            if (isFocusedAndEmpty()) FOCUSED
            else if (isLengthValid) VALID
            else if (!isInputEmpty()) TYPING
            else INIT
        )
    }

    /**
     * The upper bound means count <= INPUT_MAX_LENGTH, which the length filter keeps, so the
     * minimum is what decides.
     */
    val isLengthValid
            get() = minLength <= inputFieldCount && inputFieldCount < INPUT_MAX_LENGTH + 1

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the single custom state merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        mergeDrawableStates(drawableState, intArrayOf(
            when (state) {
                INIT -> ResAttr.stateInit
                FOCUSED -> ResAttr.stateFocused
                VALID -> ResAttr.stateValid
                TYPING -> ResAttr.stateTyping
            }
        ))

        return drawableState
    }

    override fun refreshDrawableState() {
        // Children are refreshed explicitly so their duplicated parent state follows the new
        // value.
        super.refreshDrawableState()
        with(this) {
            for (i in 0 until childCount) {
                getChildAt(i).refreshDrawableState()
            }
        }
    }

    companion object {
        private const val INPUT_MAX_LENGTH = 200
    }

    /**
     * Every color is nullable, so a consumer can apply only the colors that are present, as
     * ReplyTextInputView does with lightContrastColor.
     */
    data class ViewTheme(
        @ColorInt val primaryColor: Int? = null,
        @ColorInt val lightContrastColor: Int? = null,
        @ColorInt val errorColor: Int? = null,
        @ColorInt val commentInputBackgroundColor: Int? = null,
        @ColorInt val commentInputLineColor: Int? = null
    ) {

        companion object {
            /**
             * Creates [ViewTheme] based on custom attributes. Otherwise null.
             */
            fun fromAttributes(context: Context, attrs: AttributeSet?): ViewTheme? {
                // Null attrs yield null; otherwise a theme is always returned, even when no color
                // attribute is set.
                return attrs?.let { attributeSet ->
                    val typedArray = context.theme.obtainStyledAttributes(attributeSet, FeedbackStyleable.TrustTextInputView, 0, 0)
                    ViewTheme(
                        primaryColor = typedArray.getColorOrDefault(FeedbackStyleable.TrustTextInputView_primaryColor),
                        lightContrastColor = typedArray.getColorOrDefault(FeedbackStyleable.TrustTextInputView_lightContrastColor),
                        errorColor = typedArray.getColorOrDefault(FeedbackStyleable.TrustTextInputView_errorColor),
                        commentInputBackgroundColor = typedArray.getColorOrDefault(FeedbackStyleable.TrustTextInputView_commentInputBackgroundColor),
                        commentInputLineColor = typedArray.getColorOrDefault(FeedbackStyleable.TrustTextInputView_commentInputLineColor)
                    ).also {
                        // Recycled inside also, so the built theme is still returned.
                        typedArray.recycle()
                    }
                }
            }
        }
    }
}
