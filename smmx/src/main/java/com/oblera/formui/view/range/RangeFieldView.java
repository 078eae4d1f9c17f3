/*
 * Shows a range field as a two-thumb seek bar whose values are indices into the field's data
 * items, with the selected items' texts beside it. bindField keeps the field and its FieldActions.
 * initFieldView then builds a new bar at the stored positions, or empties and disables the
 * container when there are too few items. While the user drags, the change listener keeps
 * minPosition, maxPosition and the texts current. On finger release, the touch listener sends
 * "minValue,maxValue" through FieldActions.setValueField.
 */
package com.oblera.formui.view.range;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.RangeField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.rangeseekbar.RangeSeekBar;
import com.oblera.formui.utils.ThemeUtils;

import java.util.List;

/**
 * Implements a seekbar Field.
 *
 */
public class RangeFieldView extends FrameLayout implements FieldView {

  private TextView label;
  private LinearLayout rangeBar;
  private TextView startRangeText;
  private TextView endRangeText;
  private TextView errors;

  private RangeField rangeField;
  private FieldActions fieldActions;
  /**
   * The change listener writes these indices during a drag, and the touch listener reads them on
   * release.
   */
  private int minPosition;
  private int maxPosition;

  private RangeSeekBar.OnRangeSeekBarChangeListener changeListener;
  private OnTouchListener touchListener;

  /**
   * The bar is built only when the list has more than this many items, meaning three or more.
   */
  private static final int RANGE_DATA_LIST_MIN = 2;

  public RangeFieldView(Context context) {
    super(context);
    init(context);
  }

  public RangeFieldView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public RangeFieldView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    final View view = LayoutInflater.from(context).inflate(R.layout.formbuilder_field_range, this, true);
    label = view.findViewById(R.id.label_range);
    errors = view.findViewById(R.id.errors_text);
    rangeBar = view.findViewById(R.id.range_bar);
    startRangeText = view.findViewById(R.id.startRange);
    endRangeText = view.findViewById(R.id.endRange);

    changeListener = provideOnRangeSeekBarChangeListener();
    touchListener = provideOnTouchListener();
  }

  /**
   * {@inheritDoc}
   */
  @Override public void bindField(Field field, FieldActions fieldActions) {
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

    // Example: with exactly two items the bar is removed and disabled; with three items it spans
    // indices 0 to 2.
    if (rangeField.getDataItems().size() > RANGE_DATA_LIST_MIN) {
      enableFieldView();
    } else {
      disableFieldView();
    }
  }

  /**
   * Disables the view of field because a seek bar with too few items makes no sense.
   */
  private void disableFieldView() {
    // Removing the views also drops any bar left from an earlier bind.
    rangeBar.removeAllViews();
    rangeBar.setEnabled(false);
  }

  /**
   * Enables the view of field.
   */
  private void enableFieldView() {
    // Positions are resolved first because provideRangeSeekBar and setRangeText both read them.
    initMinAndMaxValues();
    rangeBar.removeAllViews();
    rangeBar.addView(provideRangeSeekBar());
    setRangeText(minPosition, maxPosition);
    rangeBar.setEnabled(true);
  }

  private void initMinAndMaxValues() {
    int pos = 0;
    minPosition = 0;
    maxPosition = rangeField.getDataItems().size() - 1;

    //  gets datalist position based on value
    String[] rangeValues = rangeField.getValue().split(",", -1);
    if (rangeValues.length == 2) {
      // Example: items x, y, z with the stored value "y,z" give minPosition 1 and maxPosition 2. A
      // side with no match keeps its default, and if a value occurs twice the later index wins.
      for (DataItem item : rangeField.getDataItems()) {
        if (rangeValues[0].equals(item.getValue())) {
          minPosition = pos;
        }
        if (rangeValues[1].equals(item.getValue())) {
          maxPosition = pos;
        }
        pos++;
      }
    }
  }

  private RangeSeekBar provideRangeSeekBar() {
    final RangeSeekBar rangeSeekBar = new RangeSeekBar(
        0, rangeField.getDataItems().size() - 1, label.getContext());
    rangeSeekBar.setSelectedMinValue(minPosition);
    rangeSeekBar.setSelectedMaxValue(maxPosition);
    rangeSeekBar.setOnRangeSeekBarChangeListener(changeListener);
    rangeSeekBar.setOnTouchListener(touchListener);
    rangeSeekBar.setEnabled(rangeField.isEnabled());
    rangeSeekBar.setBarColor(ThemeUtils.getPrimaryColor(rangeBar.getContext()));

    return rangeSeekBar;
  }

  private RangeSeekBar.OnRangeSeekBarChangeListener<Integer> provideOnRangeSeekBarChangeListener() {

    return (bar, minValueCandidate, maxValueCandidate) -> {
      // Acts only when a thumb index changed, and refreshes the texts but not the field value.
      if (minPosition != minValueCandidate || maxPosition != maxValueCandidate) {
        minPosition = minValueCandidate;
        maxPosition = maxValueCandidate;
        setRangeText(minValueCandidate, maxValueCandidate);
      }
    };
  }

  private OnTouchListener provideOnTouchListener() {
    return (v, event) -> {
      // Sends the value on every release, even if no thumb moved, using the positions from the
      // last change event.
      if (event.getAction() == MotionEvent.ACTION_UP) {
        final String value =
            rangeField.getDataItems().get(minPosition).getValue() + ","
                + rangeField.getDataItems().get(maxPosition).getValue();

        hideException();
        fieldActions.setValueField(rangeField, value);
      }
      // Returning false leaves the event unconsumed, so the seek bar still handles the drag
      // itself.
      return false;
    };
  }

  private void setRangeText(int minValue, int maxValue) {
    startRangeText.setText(rangeField.getDataItems().get(minValue).getText());
    endRangeText.setText(rangeField.getDataItems().get(maxValue).getText());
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
   * a non-empty list.
   */
  private String getErrorText(List<String> errorMessages) {
    final StringBuilder errors = new StringBuilder();
    for (String error : errorMessages) {
      errors.append(error).append("\n");
    }
    return errors.substring(0, errors.length() - 1);
  }

}
