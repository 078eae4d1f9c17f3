/*
 * Shows a range as two tappable boxes, From and To, each opening a single-choice dialog over the
 * field's data items. minValue and maxValue hold the chosen item values. bindField seeds them from
 * the stored "from,to" string before drawing the boxes. Picking an item updates one end, pulls the
 * other end along when the pair would fall out of item order, and reports the joined string
 * through FieldActions. The listeners are built once in init, but the box listeners are attached
 * to the boxes only in bindField.
 */
package com.oblera.formui.view.range;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.RangeField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.utils.ThemeUtils;

import java.util.List;

/**
 * Implements a Range Dialog Field.
 *
 */
public class RangeSelectableFieldView extends FrameLayout implements FieldView {

  private static final String RANGE_VALUES_SEPARATOR = ",";

  private TextView label;
  private RangeField rangeField;
  private TextView errors;
  private RelativeLayout boxFrom;
  private RelativeLayout boxTo;
  private TextView valueFrom;
  private TextView valueTo;
  private ProgressBar loading;

  private FieldActions fieldActions;

  /**
   * Empty means that end is unset and its box shows the hint.
   */
  private String minValue = "";
  /**
   * Same rule for the To end; both are item values, not display texts.
   */
  private String maxValue = "";

  /**
   * The box listeners open the dialogs. The choice listeners are passed to each dialog and receive
   * the tapped index.
   */
  private OnClickListener onClickListenerFrom;
  private OnClickListener onClickListenerTo;
  private DialogInterface.OnClickListener onClickListenerFromChoice;
  private DialogInterface.OnClickListener onClickListenerToChoice;

  public RangeSelectableFieldView(Context context) {
    super(context);
    init(context);
  }

  public RangeSelectableFieldView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public RangeSelectableFieldView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    final View view = LayoutInflater.from(context).inflate(R.layout.formbuilder_field_range_selectable, this, true);
    label = view.findViewById(R.id.label_text);
    errors = view.findViewById(R.id.errors_text);
    loading = view.findViewById(R.id.drop_down_loading);
    boxFrom = view.findViewById(R.id.box_selectable_from);
    boxTo = view.findViewById(R.id.box_selectable_to);
    valueFrom = view.findViewById(R.id.value_selectable_from);
    valueTo = view.findViewById(R.id.value_selectable_to);
    setClickListeners();
  }

  /**
   * {@inheritDoc}
   */
  @Override public void bindField(Field field, FieldActions fieldActions) {
    this.rangeField = (RangeField) field;
    this.fieldActions = fieldActions;
    // Must come before initFieldView, which reads minValue and maxValue.
    initValue();
    initFieldView();
    // Attached after the values and texts are set, so a tap always works with the field just
    // bound.
    boxFrom.setOnClickListener(onClickListenerFrom);
    boxTo.setOnClickListener(onClickListenerTo);

    BaseFieldHook.onBind(field, this);
  }

  /**
   * Initializes the view of the field.
   */
  private void initFieldView() {
    label.setText(rangeField.getLabel());

    // An empty end shows the hint in the hint colour. A set end shows its item's text in the
    // accent colour.
    if (minValue.isEmpty()) {
      setHintValueText(valueFrom);
    } else {
      setValueText(valueFrom, getDataItemText(minValue));
    }
    if (maxValue.isEmpty()) {
      setHintValueText(valueTo);
    } else {
      setValueText(valueTo, getDataItemText(maxValue));
    }

    // Errors carried by the field are shown on each bind. They stay until the user picks a new
    // value, which hides them.
    showExceptions(rangeField.getErrorMessages());

    setVisibleStatus();
  }

  private void setClickListeners() {
    onClickListenerFrom = provideOnClickListenerFrom();
    onClickListenerTo = provideOnClickListenerTo();
    onClickListenerFromChoice = provideOnClickListenerFromChoice();
    onClickListenerToChoice = provideOnClickListenerToChoice();
  }

  private OnClickListener provideOnClickListenerFrom() {
    // The items are read at tap time, so the dialog lists the field's current items rather than
    // those present at bind.
    return v -> openFromChoiceDialog(rangeField.getDataItems());
  }

  private OnClickListener provideOnClickListenerTo() {
    return view -> openToChoiceDialog(rangeField.getDataItems());
  }

  /**
   * Labels keep the items' order, so the dialog's index maps straight back to the same item in
   * getDataItems().
   */
  private String[] buildChoices(List<DataItem> choices) {
    String[] choiceText = new String[choices.size()];

    for (int i = 0; i < choices.size(); i++) {
      choiceText[i] = choices.get(i).getText();
    }

    return choiceText;
  }

  private DialogInterface.OnClickListener provideOnClickListenerFromChoice() {
    return (dialog, which) -> {
      // which is the index in getDataItems(), the same list buildChoices turned into labels.
      setFromValue(rangeField.getDataItems().get(which));
      dialog.dismiss();
    };
  }

  private DialogInterface.OnClickListener provideOnClickListenerToChoice() {

    return (dialog, which) -> {
      setToValue(rangeField.getDataItems().get(which));
      dialog.dismiss();
    };
  }

  private void initValue() {
    // Without a split limit, "a," gives only "a", so the To end comes back empty.
    String[] minmaxValues = rangeField.getValue().split(RANGE_VALUES_SEPARATOR);

    // For example, "a,b" gives minValue "a" and maxValue "b". An empty stored value splits to a
    // single empty element, so both ends stay empty and show the hint.
    minValue = minmaxValues.length > 0 ? minmaxValues[0] : "";
    maxValue = minmaxValues.length > 1 ? minmaxValues[1] : "";
  }

  protected void openFromChoiceDialog(List<DataItem> choices) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(label.getContext());
    builder.setTitle(rangeField.getLabel());
    // Pre-checks the current From item, or nothing (-1) when From is unset or not found.
    builder.setSingleChoiceItems(
        buildChoices(choices),
        minValue.isEmpty() ? -1 : getItemPosition(minValue),
        onClickListenerFromChoice
    );

    builder.show();
  }

  protected void openToChoiceDialog(List<DataItem> choices) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(label.getContext());
    builder.setTitle(rangeField.getLabel());
    // The To dialog works the same way, keyed on maxValue.
    builder.setSingleChoiceItems(
        buildChoices(choices),
        maxValue.isEmpty() ? -1 : getItemPosition(maxValue),
        onClickListenerToChoice
    );

    builder.show();
  }

  /**
   * Only compares when both ends are set; a value not in the items has position -1.
   */
  private boolean isFromValueGreatherThanToValue() {
    return !minValue.isEmpty() && !maxValue.isEmpty() && getItemPosition(minValue) > getItemPosition(maxValue);
  }

  private void setFromValue(DataItem item) {
    // Picking the item already chosen does nothing: no report is sent and any shown errors stay.
    if (!minValue.equals(item.getValue())) {
      hideException();

      minValue = item.getValue();
      setValueText(valueFrom, item.getText());

      // Pulls To up to the new From when From passes it, for example From moved to 4 while To is
      // at 2, so the range stays ordered.
      if (isFromValueGreatherThanToValue()) {
        maxValue = item.getValue();
        setValueText(valueTo, item.getText());
      }

      // Sent even when To is still empty, giving for example "a,".
      fieldActions.setValueField(rangeField, minValue + RANGE_VALUES_SEPARATOR + maxValue);
    }
  }

  private void setToValue(DataItem item) {
    // Mirrors setFromValue for the To end.
    if (!maxValue.equals(item.getValue())) {
      hideException();

      maxValue = item.getValue();
      setValueText(valueTo, item.getText());

      // Likewise pulls From down to the new To when To drops below it.
      if (isFromValueGreatherThanToValue()) {
        minValue = item.getValue();
        setValueText(valueFrom, item.getText());
      }

      // For example, with From on "c" at position 2, picking To "a" at position 0 moves From to
      // "a" as well and reports "a,a".
      fieldActions.setValueField(rangeField, minValue + RANGE_VALUES_SEPARATOR + maxValue);
    }
  }

  private int getItemPosition(String value) {
    int pos = 0;
    for (DataItem item : rangeField.getDataItems()) {
      // With duplicate values, the first matching item wins. Both the dialog's checked row and the
      // ordering test use that position.
      if (value.equals(item.getValue())) {
        return pos;
      }
      pos++;
    }

    // A stored value not found in the items, for example while they load, gives -1, which leaves
    // the dialog with no checked item.
    return -1;
  }

  private String getDataItemText(String value) {
    for (DataItem item : rangeField.getDataItems()) {
      // As in getItemPosition, the first item with a matching value supplies the text.
      if (value.equals(item.getValue())) {
        return item.getText();
      }
    }

    // An unknown stored value shows as empty text, not the hint.
    return "";
  }

  private void setHintValueText(TextView view) {
    view.setText(rangeField.getHint());
    // Both boxes take the hint colour from valueFrom's context; they come from the same inflated
    // layout.
    view.setTextColor(ContextCompat.getColor(valueFrom.getContext(), R.color.formbuilder_field_hint_text));
  }

  private void setValueText(TextView view, String value) {
    view.setText(value);
    // The accent colour sets a chosen value apart from the hint's colour.
    view.setTextColor(ThemeUtils.getAccentColor(view.getContext()));
  }

  private void hideException() {
    errors.setVisibility(View.GONE);
  }

  private void showExceptions(List<String> messages) {
    if (!messages.isEmpty()) {
      errors.setText(getErrorText(messages));
      errors.setVisibility(View.VISIBLE);
    } else {
      errors.setVisibility(View.GONE);
    }
  }

  /**
   * Joins the messages with newlines and drops the trailing one, so ["x", "y"] gives "x\ny". It is
   * reached only from showExceptions with a non-empty list, so the length is never zero.
   */
  private String getErrorText(List<String> errorMessages) {
    final StringBuilder errors = new StringBuilder();
    for (String error : errorMessages) {
      errors.append(error).append("\n");
    }
    return errors.substring(0, errors.length() - 1);
  }

  private void setVisibleStatus() {
    // Only the indicator's visibility follows the loading flag. The boxes and their listeners are
    // left as they are.
    if (rangeField.isLoading()) {
      loading.setVisibility(View.VISIBLE);
    } else {
      loading.setVisibility(View.GONE);
    }
  }
}
