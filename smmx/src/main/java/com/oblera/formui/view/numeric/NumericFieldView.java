/*
 * Shows one NumericField as a labelled text input and sends each edit back through FieldActions.
 * The constructors inflate the layout and call init, which loads the style drawables, wires the
 * editor-action, focus and row-click listeners, installs a text watcher and sets a length filter.
 * bindField later stores the field and its actions and fills the view from them. The listeners
 * read numericField and fieldActions, so the view must be bound before the user interacts with it.
 * The watcher either formats with a DecimalFormat (when splitted) or passes the raw text, and both
 * routes end in setValue, which forwards only changed values.
 */
package com.oblera.formui.view.numeric;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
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
import com.oblera.formbuilder.entities.NumericField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.utils.NumberFormatterTextWatcher;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class NumericFieldView extends FrameLayout implements FieldView {

  /**
   * Characters the key listener set in initFieldView accepts beside the digits: comma, period and
   * the no-break space U+00A0.
   */
  private static final String ACCEPTED_SEPARATORS = ",.\u00A0";
  private static final String DIGITS = "1234567890";
  private static final String ICON_PREFIX = "formbuilder_ic_";
  private static final String ICON_TYPE = "drawable";
  private static final int GROUP_SIZE = 3;
  /**
   * Digit count of Long.MAX_VALUE minus one, 19 - 1 = 18, so an entry of the full default length
   * stays below the range of a long.
   */
  private static final int DEFAULT_MAX_LENGTH = String.valueOf(Long.MAX_VALUE).length() - 1;

  private View view;
  private EditText value;
  private TextInputLayout inputValue;
  private View fieldRow;
  private DecimalFormat numberFormatter;
  private NumericField numericField;
  private FieldActions fieldActions;
  private TextWatcher currentTextWatcher;

  @Nullable private Drawable focusBackground;
  @Nullable private Drawable errorBackground;
  @Nullable private Drawable normalBackground;

  /**
   * Picks the watcher in provideTextWatcher: true gives the formatting NumberFormatterTextWatcher,
   * false gives a plain one. A subclass must set it before init runs, because init builds the
   * watcher.
   */
  protected boolean splitted = true;

  public NumericFieldView(Context context) {
    super(context);
    init(getView(context), null);
  }

  public NumericFieldView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(getView(context), attrs);
  }

  public NumericFieldView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(getView(context), attrs);
  }

  @Override public void bindField(Field field, FieldActions fieldActions) {
    this.numericField = (NumericField) field;
    this.fieldActions = fieldActions;
    initFieldView();
    BaseFieldHook.onBind(field, this);
  }

  protected View getView(Context context) {
    return LayoutInflater.from(context).inflate(R.layout.formbuilder_field_numeric, this, true);
  }

  /**
   * Runs from every constructor, before any field is bound. setMaxLength and the listeners come
   * after the lookup of value because they act on it.
   */
  protected void init(View view, AttributeSet attrs) {
    loadStyles(attrs);
    this.view = view;
    fieldRow = this.view.findViewById(R.id.field_row);
    inputValue = (TextInputLayout) this.view.findViewById(R.id.input_value_text);
    value = (EditText) this.view.findViewById(R.id.value_text);
    value.setOnEditorActionListener(provideActionListener());
    configureTextWatcher();
    setMaxLength(DEFAULT_MAX_LENGTH);
    makeTheWholeRowClickFocusTheTextView();
    value.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(hasFocus));
  }

  /**
   * Limits the input to maxLength digits plus room for grouping separators, one for each full
   * group of three after the first digit. For example, the default of 18 gives (18 - 1) / 3 = 5
   * extra characters and a filter of 23, which fits 18 digits in six groups with five separators.
   */
  public void setMaxLength(int maxLength) {
    int extraSize = 0;
    NumberFormat numberFormatter = getNumberFormatter();
    DecimalFormatSymbols decimalFormatSymbols = ((DecimalFormat) numberFormatter).getDecimalFormatSymbols();
    char groupingSeparator = decimalFormatSymbols.getGroupingSeparator();
    boolean hasSeparator = String.valueOf(groupingSeparator).length() > 0;
    if (hasSeparator) {
      extraSize = (maxLength - 1) / GROUP_SIZE; //Formatters add characters for easy reading. It's necessary we add this characters to the filter
    }
    InputFilter.LengthFilter inputFilter = new InputFilter.LengthFilter(maxLength + extraSize);
    // Replaces every filter already on the input with this single one.
    value.setFilters(new InputFilter[] { inputFilter });
  }

  /**
   * Swaps the formatter and rebuilds the watcher so that later edits use the new format.
   */
  public void setNumberFormatter(DecimalFormat numberFormatter) {
    this.numberFormatter = numberFormatter;
    configureTextWatcher();
  }

  /**
   * Hides the soft keyboard for this view's window, and does nothing while view is still null.
   */
  private void closeKeyboard() {
    if (view != null) {
      InputMethodManager inputMethodManager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * Only the Send action submits the form and hides the keyboard. Returning true consumes that
   * action, while any other action returns false and gets the default handling.
   */
  private TextView.OnEditorActionListener provideActionListener() {
    return (v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEND) {
        fieldActions.onSubmit();
        closeKeyboard();
        return true;
      }
      return false;
    };

  }

  /**
   * Looks up a drawable named formbuilder_ic_ followed by the field's display text, so a display
   * of "kg" gives formbuilder_ic_kg, and puts it on the right of the input. getIdentifier returns
   * 0 when no such resource exists, and then no icon is shown.
   */
  private void showIcon(String display) {
    String icon = ICON_PREFIX + display;
    Resources resources = getResources();
    int iconId = resources.getIdentifier(icon, ICON_TYPE, getContext().getPackageName());
    if (iconId != 0) {
      value.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconId, 0);
    }
  }

  /**
   * Fills the input from the bound field. setText fires the watcher installed in init, and with
   * the plain watcher the echoed text equals the stored value, so setValue does not forward it.
   */
  private void initFieldView() {
    inputValue.setHint(numericField.getLabel());
    value.setText(numericField.getValue());
    value.setInputType(InputType.TYPE_CLASS_NUMBER);
    value.setImeOptions(EditorInfo.IME_ACTION_DONE);
    value.setKeyListener(DigitsKeyListener.getInstance(DIGITS + ACCEPTED_SEPARATORS));
    showExceptions(numericField.getErrorMessages());
    setVisibleStatus();
    updateBackground(false);
    // The display text is lower-cased with the default locale before it forms the resource name,
    // since Android resource names are lower case.
    showIcon(numericField.getDisplay().toLowerCase(Locale.getDefault()));
  }

  private void loadStyles(AttributeSet attrs) {
    Context context = getContext();
    // Reads the three backgrounds from the XML attributes, falling back to the formbuilder_field
    // style. Any of them may be null, and the array is recycled once they are read.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.formbuilder_FieldView, 0, R.style.formbuilder_field);
    focusBackground = typedArray.getDrawable(R.styleable.formbuilder_FieldView_formbuilder_focusBackground);
    errorBackground = typedArray.getDrawable(R.styleable.formbuilder_FieldView_formbuilder_errorBackground);
    normalBackground = typedArray.getDrawable(R.styleable.formbuilder_FieldView_formbuilder_normalBackground);
    typedArray.recycle();
  }

  /**
   * A click anywhere on the row moves focus to the input layout unless the field is disabled. It
   * reads numericField, so it needs a bound field.
   */
  private void makeTheWholeRowClickFocusTheTextView() {
    fieldRow.setOnClickListener(view -> {
      if (!numericField.isDisabled()) {
        inputValue.requestFocus();
      }
    });
  }

  /**
   * Both watchers report through setValue; the formatting one gets the shared, lazily created
   * formatter.
   */
  private TextWatcher provideTextWatcher() {
    if (splitted) {
      DecimalFormat numberFormatter = getNumberFormatter();
      return new NumberFormatterTextWatcher(numberFormatter) {
        @Override public void onValueChanged(String value) {
          setValue(value);
        }
      };
    }

    return new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        setValue(s.toString());
      }

      @Override public void afterTextChanged(Editable s) {
      }
    };
  }

  /**
   * Removes the previous watcher first, so a rebuilt watcher does not run alongside it and report
   * each change twice.
   */
  private void configureTextWatcher() {
    if (currentTextWatcher != null) {
      value.removeTextChangedListener(currentTextWatcher);
    }

    currentTextWatcher = provideTextWatcher();
    value.addTextChangedListener(currentTextWatcher);
  }

  /**
   * Creates the default-locale formatter on first use and reuses it afterwards. The cast requires
   * the locale's NumberFormat to be a DecimalFormat.
   */
  private DecimalFormat getNumberFormatter() {
    if (numberFormatter == null) {
      numberFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
    }
    return numberFormatter;
  }

  /**
   * Forwards the text only when it differs from the field's stored value, then clears the shown
   * error because the user has changed the input.
   */
  private void setValue(String value) {
    String currentValue = numericField.getValue();
    boolean valueHasChanged = !value.equals(currentValue);
    if (valueHasChanged) {
      fieldActions.setValueField(numericField, value);
      inputValue.setErrorEnabled(false);
    }
  }

  private void onFocusChange(boolean isFocused) {
    updateBackground(isFocused);
    clearErrorsOnFocus(isFocused);
  }

  private void clearErrorsOnFocus(boolean isFocused) {
    if (isFocused) {
      inputValue.setErrorEnabled(false);
    }
  }

  /**
   * Focus wins only for a field that is not disabled. Otherwise the error background shows while
   * the field has messages, and the normal one shows when it has none. A null drawable clears the
   * background.
   */
  private void updateBackground(boolean isFocused) {
    if (isFocused && !numericField.isDisabled()) {
      fieldRow.setBackground(focusBackground);
      return;
    }

    if (numericField.hasErrorMessages()) {
      fieldRow.setBackground(errorBackground);
      return;
    }

    fieldRow.setBackground(normalBackground);
  }

  /**
   * Joins the messages with newlines and drops the trailing one, so ["Required", "Too big"] gives
   * "Required\nToo big". It needs a non-empty list, and showExceptions calls it only then.
   */
  private String getErrorText(List<String> errorMessages) {
    StringBuilder stringBuilder = new StringBuilder();
    for (String error : errorMessages) {
      stringBuilder.append(error);
      stringBuilder.append("\n");
    }
    return stringBuilder.substring(0, stringBuilder.length() - 1);
  }

  private void showExceptions(List<String> errorMessages) {
    if (!errorMessages.isEmpty()) {
      inputValue.setErrorEnabled(true);
      inputValue.setError(getErrorText(errorMessages));
    } else {
      inputValue.setErrorEnabled(false);
    }
  }

  /**
   * Disables the input when the field is not enabled. The row background and row clicks read
   * isDisabled separately.
   */
  private void setVisibleStatus() {
    value.setEnabled(numericField.isEnabled());
  }
}
