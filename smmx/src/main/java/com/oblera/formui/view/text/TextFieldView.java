/*
 * Binds a TextField to an EditText wrapped in a Material TextInputLayout. The label becomes the
 * floating hint. The display string selects the keyboard type and the IME action. A max-length
 * constraint adds a counter and input filter, and the row background follows focus and error
 * state. The constructors inflate through the overridable getView, then init loads the styled
 * drawables and wires the editor, click and focus listeners once. bindField replaces the text
 * watcher so at most one is attached, then fills the views. Typing flows from the watcher through
 * onValueChanged and setValue to FieldActions.setValueField.
 */
package com.oblera.formui.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.TextField;
import com.oblera.formbuilder.entities.constraint.Constraint;
import com.oblera.formbuilder.entities.constraint.MaxLengthConstraint;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

import java.util.List;

public class TextFieldView extends FrameLayout implements FieldView {

    /**
     * Display keys are matched against the upper-cased TextField display, so "send" and "SEND"
     * select the same behaviour.
     */
    public static final String DISPLAY_SEND = "SEND";
    public static final String DISPLAY_MONEY = "MONEY";
    public static final String DISPLAY_MAIL = "MAIL";
    public static final String DISPLAY_PASSWORD = "PASSWORD";
    public static final String DISPLAY_NUMBER = "NUMBER";
    public static final String DISPLAY_PHONE = "PHONE";
    public static final String DISPLAY_MULTILINE = "MULTILINE";

    private TextField textField;
    private View view;
    protected EditText value;
    private TextInputLayout inputValue;
    private View fieldRow;
    private FieldActions fieldActions;
    @Nullable
    private TextWatcher currentTextWatcher;
    @Nullable
    private Drawable focusBackground;
    @Nullable
    private Drawable errorBackground;
    @Nullable
    private Drawable normalBackground;

    public TextFieldView(Context context) {
        super(context);
        init(getView(context), null);
    }

    public TextFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getView(context), attrs);
    }

    public TextFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getView(context), attrs);
    }

    private void clearErrorsOnFocus(boolean hasFocus) {
        if (hasFocus) {
            inputValue.setErrorEnabled(false);
        }
    }

    private void closeKeyboard() {
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private TextWatcher createTextWatcher(final Field field) {
        currentTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher forwards changes only while the field it was created for has the
                // same id as the currently bound textField.
                if (textField.getId().equals(field.getId())) {
                    onValueChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        };
        return currentTextWatcher;
    }

    /**
     * SEND yields the send action handled by provideActionListener. MULTILINE yields an
     * unspecified action, and every other display, including unknown ones, yields DONE.
     */
    private int getActionButton(String display) {
        switch (display) {
            case DISPLAY_SEND:
                return EditorInfo.IME_ACTION_SEND;
            case DISPLAY_MULTILINE:
                return EditorInfo.IME_ACTION_UNSPECIFIED;
            default:
                return EditorInfo.IME_ACTION_DONE;
        }
    }

    /**
     * Returns the max length of the first MaxLengthConstraint found. It returns 0 when there are
     * no constraints or none of that type, and setCounter treats 0 as "no limit".
     */
    private int getCounter() {
        if (textField.getConstraints() != null) {
            for (Constraint constraint : textField.getConstraints()) {
                if (constraint instanceof MaxLengthConstraint) {
                    return ((MaxLengthConstraint) constraint).getMaxLength();
                }
            }
        }
        return 0;
    }

    private String getErrorText(List<String> errors) {
        StringBuilder messages = new StringBuilder();
        for (String message : errors) {
            messages.append(message).append("\n");
        }
        return messages.substring(0, messages.length() - 1);
    }

    /**
     * Email and password add their variation flag to the text class, and MONEY and NUMBER share
     * the number class. Unrecognized displays get plain text.
     */
    private int getKeyboardType(String display) {
        switch (display) {
            case DISPLAY_SEND:
                return InputType.TYPE_CLASS_TEXT;
            case DISPLAY_MONEY:
            case DISPLAY_NUMBER:
                return InputType.TYPE_CLASS_NUMBER;
            case DISPLAY_PHONE:
                return InputType.TYPE_CLASS_PHONE;
            case DISPLAY_MAIL:
                return InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT;
            case DISPLAY_PASSWORD:
                return InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT;
            case DISPLAY_MULTILINE:
                return InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;

            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    /**
     * Protected hook that the constructors call before init. Overrides must attach the inflated
     * layout to this view and include the ids that init looks up.
     */
    protected View getView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.formbuilder_field_text, this, true);
    }

    private void initFieldView() {
        inputValue.setHint(textField.getLabel());
        value.setText(textField.getValue());
        // getDisplay must not be null. The value is upper-cased so it matches the DISPLAY
        // constants regardless of case.
        value.setInputType(getKeyboardType(textField.getDisplay().toUpperCase()));
        value.setImeOptions(getActionButton(textField.getDisplay().toUpperCase()));
        showExceptions(textField.getErrorMessages());
        setVisibleStatus();
        setCounter();
        // Runs after showExceptions and uses the field's error messages, so a field bound with
        // errors starts with the error background.
        updateBackground(false);
    }

    /**
     * Gaining focus switches to the focus background and hides the error text. Losing focus goes
     * back to the error or normal background based on the field's messages, which bindField set.
     */
    private void onFocusChange(boolean hasFocus) {
        updateBackground(hasFocus);
        clearErrorsOnFocus(hasFocus);
    }

    private void onTextFieldClicked() {
        // Clicks are reported even for disabled fields, with the disabled flag passed along.
        fieldActions.onTextFieldClicked(textField.getId(), textField.isDisabled());
    }

    protected void onValueChanged(String s) {
        setValue(s);
    }

    private TextView.OnEditorActionListener provideActionListener() {
        // Only the send action is consumed: it submits and hides the keyboard. Returning false for
        // other actions lets the EditText's default handling run.
        return (view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEND) {
                fieldActions.onSubmit();
                closeKeyboard();
                return true;
            }
            return false;
        };
    }

    private void loadStyles(AttributeSet attrs) {
        // Values missing from attrs, or all values when attrs is null, come from the
        // formbuilder_field style. The TypedArray must be recycled after reading.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.formbuilder_FieldView, 0, R.style.formbuilder_field);
        focusBackground = typedArray.getDrawable(R.styleable.formbuilder_FieldView_formbuilder_focusBackground);
        errorBackground = typedArray.getDrawable(R.styleable.formbuilder_FieldView_formbuilder_errorBackground);
        normalBackground = typedArray.getDrawable(R.styleable.formbuilder_FieldView_formbuilder_normalBackground);
        typedArray.recycle();
    }

    private void makeTheWholeRowClickFocusTheTextView() {
        // A tap anywhere on the row is reported, and the row moves focus to the input only when
        // the field is not disabled.
        fieldRow.setOnClickListener(view -> {
            onTextFieldClicked();
            if (!textField.isDisabled()) {
                inputValue.requestFocus();
            }
        });
    }

    /**
     * Removing the previous watcher keeps a recycled view from reporting text changes for the
     * field it showed before.
     */
    private void removeListeners() {
        if (currentTextWatcher != null) {
            value.removeTextChangedListener(currentTextWatcher);
        }
    }

    private void setCounter() {
        int counter = getCounter();
        // For an enabled field with a max length of 140, the counter shows 140 and a LengthFilter
        // truncates longer input. In every other case the filters are emptied so a limit from an
        // earlier bind does not carry over.
        if (!textField.isDisabled() && counter > 0) {
            inputValue.setCounterEnabled(true);
            inputValue.setCounterMaxLength(counter);
            value.setFilters(new InputFilter[] { new InputFilter.LengthFilter(counter) });
        } else {
            inputValue.setCounterEnabled(false);
            value.setFilters(new InputFilter[0]);
        }
    }

    private void setListeners(Field field) {
        value.addTextChangedListener(createTextWatcher(field));
    }

    private void setValue(String s) {
        // bindField attaches the watcher before setText, so binding fires onTextChanged too. This
        // equality check keeps that echo from being reported as a change.
        if (!s.equals(textField.getValue())) {
            fieldActions.setValueField(textField, s);
            inputValue.setErrorEnabled(false);
        }
    }

    private void setVisibleStatus() {
        // Enabled state comes from isEnabled, while the click, counter and background logic use
        // isDisabled.
        value.setEnabled(textField.isEnabled());
    }

    /**
     * Errors are shown through the TextInputLayout's error slot instead of a separate view, and an
     * empty list disables that slot.
     */
    private void showExceptions(List<String> errors) {
        if (!errors.isEmpty()) {
            inputValue.setErrorEnabled(true);
            inputValue.setError(getErrorText(errors));
        } else {
            inputValue.setErrorEnabled(false);
        }
    }

    /**
     * attrs is null when the one-argument constructor is used, in which case loadStyles relies on
     * the default style.
     */
    protected void init(View view, AttributeSet attrs) {
        loadStyles(attrs);
        this.view = view;
        fieldRow = this.view.findViewById(R.id.field_row);
        inputValue = this.view.findViewById(R.id.input_value_text);
        value = this.view.findViewById(R.id.value_text);
        value.setOnEditorActionListener(provideActionListener());
        makeTheWholeRowClickFocusTheTextView();
        value.setOnClickListener(view1 -> onTextFieldClicked());
        value.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(hasFocus));
    }

    /**
     * Focus wins only for enabled fields, then errors, then normal. For example, a focused
     * disabled field with errors gets the error background. A drawable missing from the style is
     * null and clears the background.
     */
    private void updateBackground(boolean hasFocus) {
        if (hasFocus && !textField.isDisabled()) {
            fieldRow.setBackground(focusBackground);
        } else if (textField.hasErrorMessages()) {
            fieldRow.setBackground(errorBackground);
        } else {
            fieldRow.setBackground(normalBackground);
        }
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        this.textField = (TextField) field;
        this.fieldActions = fieldActions;

        // Listeners are swapped before initFieldView so that value.setText goes through the new
        // watcher, whose echo setValue ignores.
        removeListeners();
        setListeners(field);
        initFieldView();
        BaseFieldHook.onBind(field, this);
    }
}
