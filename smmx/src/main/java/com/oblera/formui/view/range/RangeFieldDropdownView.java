/*
 * Shows a range field as two spinners, From and To, over the same data items, and stores the pair
 * as one "from,to" string. bindField keeps the field and its FieldActions, then initFieldView
 * fills the label, errors and enabled state, reads the ordering flags, gives both spinners an
 * adapter and the shared listener, and selects the stored items. On each selection,
 * checkDropdownValues may move the other spinner to keep the order, then setValue reports the new
 * string through FieldActions.setValueField if it changed. A hint adds an extra first item, which
 * shifts every data position by one.
 */
package com.oblera.formui.view.range;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.RangeField;
import com.oblera.formbuilder.entities.RangeFieldExtensionsKt;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements a dropdown range Field.
 *
 */
public class RangeFieldDropdownView extends FrameLayout implements FieldView {

  /**
   * Joins and splits the From and To values in the stored string, for example "10,50".
   */
  private static final String RANGE_VALUES_SEPARATOR = ",";

  private TextView label;
  private Spinner dropDownFrom;
  private Spinner dropDownTo;
  private TextView errors;
  private ProgressBar loading;

  private RangeField rangeField;
  private FieldActions fieldActions;

  private AdapterView.OnItemSelectedListener itemSelectedListener;

  // Indicates that the 'To' items are inverted with 'From' in the dropdown.
  private boolean isInverted = false;
  /**
   * Read from the field on each bind. When true, a spinner at position 0 counts as unset and
   * blocks reordering.
   */
  private boolean containHintElement = false;

  public RangeFieldDropdownView(Context context) {
    super(context);
    init(context);
  }

  public RangeFieldDropdownView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public RangeFieldDropdownView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    final View view =
        LayoutInflater.from(context).inflate(R.layout.formbuilder_field_range_dropdown, this, true);
    label = view.findViewById(R.id.label_text);
    dropDownFrom = view.findViewById(R.id.drop_down_from);
    loading = view.findViewById(R.id.drop_down_loading);
    dropDownTo = view.findViewById(R.id.drop_down_to);
    errors = view.findViewById(R.id.errors_text);

    // Both spinners share this one listener, which tells them apart by comparing the parent with
    // each spinner field.
    itemSelectedListener = provideOnItemSelectedListener();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void bindField(Field field, FieldActions fieldActions) {
    this.rangeField = (RangeField) field;
    this.fieldActions = fieldActions;
    initFieldView();

    BaseFieldHook.onBind(field, this);
  }

  /**
   * Initializes the view of the field.
   */
  private void initFieldView() {
    label.setText(rangeField.getLabel());
    showExceptions(rangeField.getErrorMessages());

    setVisibleStatus();

    updateDropdownOrderingConfiguration(rangeField);

    configureSpinner(dropDownFrom);
    configureSpinner(dropDownTo);
    setSelectionDropDown();
  }

  private void updateDropdownOrderingConfiguration(RangeField field) {
    isInverted = RangeFieldExtensionsKt.isInverted(field);
    containHintElement = RangeFieldExtensionsKt.containHintElement(field);
  }

  private void configureSpinner(Spinner spinner) {
    spinner.setAdapter(provideAdapter(getContext()));
    spinner.setOnItemSelectedListener(itemSelectedListener);
  }

  private AdapterView.OnItemSelectedListener provideOnItemSelectedListener() {
    return new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner that changed is passed on so that checkDropdownValues knows which side the
        // user moved.
        Spinner spinner = (Spinner) parent;

        checkDropdownValues(spinner);
        // Ordering runs first so that the reported string already includes any position given to
        // the other spinner.
        setValue();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    };
  }

  /**
   * Keeps From and To in order by position: when they cross, the side the user did not touch is
   * moved to the touched side's position. Non-inverted example: From is at 3 and To is at 1, and
   * the user changed From, so isFromBiggerThanTo holds and To is set to 3. Inverted lists reverse
   * the test, so From stays at or above To.
   */
  private void checkDropdownValues(Spinner spinner) {
    // While either spinner still shows the hint at position 0 there is no order to keep, so
    // nothing is adjusted.
    if (hasHint()
        && (dropDownFrom.getSelectedItemPosition() == 0
        || dropDownTo.getSelectedItemPosition() == 0)) {
      return;
    }

    if (containHintElement
        && (
          dropDownFrom.getSelectedItemPosition() == 0
            || dropDownTo.getSelectedItemPosition() == 0)
    ) {
      return;
    }

    // Moving the other spinner can fire this listener again. Both positions are then equal, so no
    // comparison holds and no further move follows.
    if (!isInverted) {
      if (spinner.equals(dropDownFrom) && isFromBiggerThanTo()) {
        dropDownTo.setSelection(dropDownFrom.getSelectedItemPosition());
      } else if (spinner.equals(dropDownTo) && isToSmallerThanFrom()) {
        dropDownFrom.setSelection(dropDownTo.getSelectedItemPosition());
      }
    } else {
      if (spinner.equals(dropDownFrom) && isFromSmallerThanTo()) {
        dropDownTo.setSelection(dropDownFrom.getSelectedItemPosition());
      } else if (spinner.equals(dropDownTo) && isToBiggerThanFrom()) {
        dropDownFrom.setSelection(dropDownTo.getSelectedItemPosition());
      }
    }
  }

  private boolean isFromBiggerThanTo() {
    return dropDownFrom.getSelectedItemPosition() > dropDownTo.getSelectedItemPosition();
  }

  private boolean isFromSmallerThanTo() {
    return dropDownFrom.getSelectedItemPosition() < dropDownTo.getSelectedItemPosition();
  }

  private boolean isToBiggerThanFrom() {
    return dropDownTo.getSelectedItemPosition() > dropDownFrom.getSelectedItemPosition();
  }

  private boolean isToSmallerThanFrom() {
    return dropDownTo.getSelectedItemPosition() < dropDownFrom.getSelectedItemPosition();
  }

  /**
   * A position at or past the list size gives an empty string instead of throwing.
   */
  private String getRangeValueForPosition(int position) {
    if (getFieldDataItems().size() > position) {
      return getFieldDataItems().get(position).getValue();
    } else {
      return "";
    }
  }

  private void setValue() {
    setValue(
        getRangeValueForPosition(dropDownFrom.getSelectedItemPosition())
            + RANGE_VALUES_SEPARATOR
            + getRangeValueForPosition(dropDownTo.getSelectedItemPosition())
    );
  }

  /**
   * Skips the write when nothing changed. It also skips when both sides resolve to empty values,
   * so the string is just ",", and the stored value is still empty; an untouched field is then not
   * set to a lone separator. Each write that goes through also hides the shown errors.
   */
  private void setValue(String value) {
    if (!value.equals(rangeField.getValue())
        && !(value.equals(RANGE_VALUES_SEPARATOR) && rangeField.getValue().isEmpty())) {
      hideException();
      fieldActions.setValueField(rangeField, value);
    }
  }

  private ArrayAdapter<DataItem> provideAdapter(Context context) {
    final ArrayAdapter<DataItem> adapter = new ArrayAdapter<DataItem>(
        context,
        R.layout.formbuilder_field_range_dropdown_item,
        getFieldDataItems()
    );

    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    return adapter;
  }

  /**
   * When a hint is set, each call builds a new list with a hint entry first, so spinner position n
   * maps to data item n-1. Without a hint the field's own list is returned.
   */
  private List<DataItem> getFieldDataItems() {
    if (rangeField.getHint() != null && !rangeField.getHint().isEmpty()) {
      List<DataItem> originalDataItems = rangeField.getDataItems();
      List<DataItem> mutableDataItems = new ArrayList<DataItem>();

      mutableDataItems.add(new DataItem("", rangeField.getHint(), ""));
      mutableDataItems.addAll(originalDataItems);

      return mutableDataItems;
    }

    return rangeField.getDataItems();
  }

  private boolean hasHint() {
    return rangeField != null
        && rangeField.getHint() != null
        && !rangeField.getHint().isEmpty();
  }

  private void setSelectionDropDown() {
    // String.split drops trailing empty parts, so "a," gives one part and To falls back to 0. ",b"
    // gives an empty first part, so From falls back to 0.
    String[] minmaxValues = rangeField.getValue().split(RANGE_VALUES_SEPARATOR);

    if (minmaxValues.length > 0 && hasValidSelectedValue(minmaxValues[0])) {
      dropDownFrom.setSelection(getDatalistPosition(getDataItemForValue(minmaxValues[0])));
    } else {
      dropDownFrom.setSelection(0);
    }
    if (minmaxValues.length > 1 && hasValidSelectedValue(minmaxValues[1])) {
      dropDownTo.setSelection(getDatalistPosition(getDataItemForValue(minmaxValues[1])));
    } else {
      dropDownTo.setSelection(0);
    }
  }

  /**
   * Rejecting empty or unknown values means a stale stored value selects position 0. It never
   * reaches the past-the-end result that getDatalistPosition gives when nothing matches.
   */
  private boolean hasValidSelectedValue(String selectedValue) {
    return !selectedValue.isEmpty() && getDataItemForValue(selectedValue) != null;
  }

  @Nullable
  private DataItem getDataItemForValue(String value) {
    for (DataItem item : getFieldDataItems()) {
      if (item.getValue().equals(value)) {
        return item;
      }
    }

    return null;
  }

  /**
   * Counts in the same list that the adapter gets, hint included. If no item is equal, the list
   * size is returned.
   */
  private int getDatalistPosition(DataItem dataItem) {
    int position = 0;

    for (DataItem item : getFieldDataItems()) {
      if (item.equals(dataItem)) {
        return position;
      }
      position++;
    }

    return position;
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
   * Joins the messages with newlines and removes the last one. showExceptions calls this only with
   * a non-empty list, so the builder is never empty.
   */
  private String getErrorText(List<String> errorMessages) {
    final StringBuilder errors = new StringBuilder();
    for (String error : errorMessages) {
      errors.append(error).append("\n");
    }
    return errors.substring(0, errors.length() - 1);
  }

  /**
   * Loading overrides the field's enabled flag: both spinners stay disabled and the progress bar
   * stays visible until a bind with loading off.
   */
  private void setVisibleStatus() {
    if (rangeField.isLoading()) {
      dropDownFrom.setEnabled(false);
      dropDownTo.setEnabled(false);
      loading.setVisibility(View.VISIBLE);
    } else {
      dropDownFrom.setEnabled(rangeField.isEnabled());
      dropDownTo.setEnabled(rangeField.isEnabled());
      loading.setVisibility(View.GONE);
    }
  }
}
