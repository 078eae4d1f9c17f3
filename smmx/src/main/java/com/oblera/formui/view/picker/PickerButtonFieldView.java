/*
 * Shows a PickerField as a row of selectable tags and sends the chosen item's value through
 * FieldActions. The constructors inflate the layout from getView, then init looks up the views and
 * builds the listeners. bindField fills the label, errors, tags and state from the field. Tags are
 * built from the data items in order, so a tag's click position is the index used to read the data
 * item back. An overlay, a spinner and a reload button reflect the loading, not-loaded and
 * disabled states, and the reload button asks FieldActions to reload the field.
 */
package com.oblera.formui.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.PickerField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;
import com.oblera.formui.tagview.OnTagClickListener;
import com.oblera.formui.tagview.SingleTagSelectorView;
import com.oblera.formui.tagview.Tag;

import java.util.ArrayList;
import java.util.List;

public class PickerButtonFieldView extends FrameLayout implements FieldView {
  protected PickerField pickerField;
  protected FieldActions fieldActions;
  protected TextView errors;
  protected TextView label;
  protected ProgressBar loading;
  protected SingleTagSelectorView singleTagSelectorView;
  protected ImageView reload;
  /**
   * Overlay shown over the tags when the field is disabled, loading or not loaded.
   */
  protected View disabled;

  private OnTagClickListener itemSelectedListener;
  private View.OnClickListener onClickListenerReload;

  public PickerButtonFieldView(Context context) {
    super(context);
    init(getView(context));
  }

  public PickerButtonFieldView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(getView(context));
  }

  public PickerButtonFieldView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(getView(context));
  }

  @Override public void bindField(Field field, FieldActions fieldActions) {
    this.pickerField = (PickerField) field;
    this.fieldActions = fieldActions;
    initFieldView();
    BaseFieldHook.onBind(field, this);
  }

  protected View getView(Context context) {
    return LayoutInflater.from(context).inflate(R.layout.formbuilder_field_picker_button, this, true);
  }

  /**
   * Protected so the layout variants reuse the same lookup. The listener objects are built once
   * here and attached again on each bind.
   */
  protected void init(View view) {
    label = (TextView) view.findViewById(R.id.label_text);
    errors = (TextView) view.findViewById(R.id.errors_text);
    loading = (ProgressBar) view.findViewById(R.id.drop_down_loading);
    reload = (ImageView) view.findViewById(R.id.reload);
    disabled = view.findViewById(R.id.disabled);
    singleTagSelectorView = (SingleTagSelectorView) view.findViewById(R.id.tag_group);
    itemSelectedListener = provideOnItemSelectedListener();
    onClickListenerReload = provideOnClickListenerReload();
  }

  /**
   * Runs in this order: label, errors, state, then the tags with their click listener, the
   * preselection and the view setup. showEnabled comes last and overrides whatever overlay
   * visibility setVisibleStatus chose.
   */
  private void initFieldView() {
    label.setText(pickerField.getLabel());
    showExceptions(pickerField.getErrorMessages());
    setVisibleStatus();
    singleTagSelectorView.addTags(provideTags());
    singleTagSelectorView.setTagClickListener(itemSelectedListener);
    selectTag();
    singleTagSelectorView.initializeViews();
    showEnabled(pickerField);
    reload.setOnClickListener(onClickListenerReload);
  }

  private OnTagClickListener provideOnItemSelectedListener() {
    // The position is the tag index, which matches the data item index because provideTags keeps
    // the list order.
    return (tag, position) -> setValue(position);
  }

  private View.OnClickListener provideOnClickListenerReload() {
    return view -> reloadField();
  }

  private void reloadField() {
    fieldActions.reloadField(pickerField);
  }

  /**
   * Builds one tag per data item, in order. Tags carry only text and image, not the value.
   */
  private List<Tag> provideTags() {
    List<Tag> tags = new ArrayList<>();
    for (DataItem dataItem : pickerField.getDataItems()) {
      Tag tag = new Tag(dataItem.getText(), dataItem.getImage());
      tags.add(tag);
    }
    return tags;
  }

  /**
   * Finds the display text of the item whose value equals the field's value and selects that tag.
   * If several items match, the last one wins. If none match but the value is non-empty, an empty
   * string is passed as the selected tag. An empty value with no matching item leaves the
   * selection untouched.
   */
  private void selectTag() {
    String defaultValue = "";
    if (!pickerField.getValue().isEmpty() || isValueInDataItems()) {
      for (DataItem dataItem : pickerField.getDataItems()) {
        if (pickerField.getValue().equals(dataItem.getValue())) {
          defaultValue = dataItem.getText();
        }
      }
      singleTagSelectorView.setSelectedTag(defaultValue);
    }
  }

  private boolean isValueInDataItems() {
    for (DataItem dataItem : pickerField.getDataItems()) {
      if (dataItem.getValue().equals(pickerField.getValue())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Joins the messages with newlines and drops the last one; it is called only with a non-empty
   * list.
   */
  private String getErrorText(List<String> errorMessages) {
    StringBuilder stringBuilder = new StringBuilder();
    for (String error : errorMessages) {
      stringBuilder.append(error);
      stringBuilder.append("\n");
    }
    return stringBuilder.substring(0, stringBuilder.length() - 1);
  }

  /**
   * Hides the error as soon as the user picks an item. The empty-list check skips the lookup when
   * no items are loaded.
   */
  private void setValue(int position) {
    hideException();
    if (!pickerField.getDataItems().isEmpty()) {
      String value = pickerField.getDataItems().get(position).getValue();
      fieldActions.setValueField(pickerField, value);
    }
  }

  private void hideException() {
    errors.setVisibility(View.GONE);
  }

  private void showExceptions(List<String> errorMessages) {
    if (!errorMessages.isEmpty()) {
      errors.setText(getErrorText(errorMessages));
      errors.setVisibility(View.VISIBLE);
    } else {
      errors.setVisibility(View.GONE);
    }
  }

  private void setViewDisabled() {
    disabled.setVisibility(View.VISIBLE);
    loading.setVisibility(View.GONE);
    reload.setVisibility(View.GONE);
  }

  private void setViewEnabled() {
    disabled.setVisibility(View.GONE);
    loading.setVisibility(View.GONE);
    reload.setVisibility(View.GONE);
  }
  private void setViewLoading() {
    disabled.setVisibility(View.VISIBLE);
    loading.setVisibility(View.VISIBLE);
    reload.setVisibility(View.GONE);
  }

  private void setViewNotLoaded() {
    disabled.setVisibility(View.VISIBLE);
    loading.setVisibility(View.GONE);
    reload.setVisibility(View.VISIBLE);
  }

  /**
   * The checks run in priority order. Loading shows the overlay and spinner, not loaded shows the
   * overlay and reload button, and disabled shows the overlay alone; otherwise all three are
   * hidden. The tag selector's enabled state follows isEnabled separately.
   */
  private void setVisibleStatus() {
    singleTagSelectorView.setEnabled(pickerField.isEnabled());
    if (pickerField.isLoading()) {
      setViewLoading();
    } else if (!pickerField.isLoading() && !pickerField.isLoaded()) {
      setViewNotLoaded();
    } else if (pickerField.isDisabled()) {
      setViewDisabled();
    } else {
      setViewEnabled();
    }
  }

  /**
   * Sets the overlay from isDisabled alone. After initFieldView, a loading or not-loaded field
   * that is not disabled therefore ends with the overlay hidden, while the spinner or reload
   * button keeps what setVisibleStatus set.
   */
  private void showEnabled(Field field) {
    disabled.setVisibility(field.isDisabled() ? View.VISIBLE : View.GONE);
  }
}
